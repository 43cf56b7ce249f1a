/*
 * Shows one homework item (title, description, start and end time and an optional photo) from
 * string extras on the launching intent. The static Builder gathers these values, and launch
 * writes them under the same keys that initEventAndData reads, with a shared-element transition
 * when one is configured. The photo is fetched by URL only when a photo path was passed and a user
 * is logged in. A tap then shows it in a popup, and a long press opens a popup that saves it to
 * the gallery. Each popup is built on first use and reused after that.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.SimpleActivity;
import com.ixlenix.rhxxt.utils.ImageUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.MyPopupWindow;

public class HomeworkSearchDetailActivity extends SimpleActivity {
    @BindView(R.id.home_devicename)TextView actionbarName;
    @BindView(R.id.home_menue)ImageView actionbarMenue;
    @BindView(R.id.message_title)TextView TitleView;
    @BindView(R.id.message_info)TextView InfoView;
    @BindView(R.id.img_homework)ImageView photoImg;
    @BindView(R.id.message_start)TextView StartView;
    @BindView(R.id.message_end)TextView EndView;
    /**
     * Anchor for both popups; it is looked up by id in initEventAndData because it has no binding.
     */
    private View rootview;

    /** 查看/保存图片 的弹出框 */
    private PopupWindow imageviewPopup,imageviewSavePopup;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected int getLayout() {
        return R.layout.activity_homework_search_detail;
    }

    @Override protected void initEventAndData() {
        setStatusBar();
        actionbarName.setText("作业详情");
        actionbarMenue.setVisibility(View.GONE);
        rootview = findViewById(R.id.rootview);
        // The photo stays unclickable unless a URL is loaded below, so a tap on an image that
        // never loads does nothing.
        photoImg.setClickable(false);

        Intent intent = getIntent();
        if (intent != null) {
            TitleView.setText(intent.getStringExtra("message_title"));
            InfoView.setText(intent.getStringExtra("message_info"));
            // A missing extra gives null, which string concatenation turns into the text "null"
            // after the label.
            StartView.setText("发布时间:" +intent.getStringExtra("message_start"));
            EndView.setText("完成时间:" +intent.getStringExtra("message_end"));
            String photoUrl = intent.getStringExtra("message_img");
            // Both the photo path and a logged-in user are required, since the URL carries that
            // user's access token. The trailing slash is stripped from baseUrl because photoUrl is
            // appended directly after it, and the token is joined with '&', not '?'.
            if(photoUrl != null && App.getInstance().getLoginUser() != null) {
                // From the API's own server (https, or the rhxxt.host setting), so the token is not sent in clear.
                ImageLoader.getInstance().displayImage(App.getAppComponent().baseUrl().replaceAll("/$", "")+photoUrl + "&accessToken=" + App.getInstance().getLoginUser().getAccessToken(), photoImg);
                // Only from here on does a tap reach shortClick.
                photoImg.setClickable(true);
            }
        }
    }

    ///返回按钮监听事件
    @OnClick({R.id.home_back})
    void back() {
        finish();
    }

    @OnClick(R.id.img_homework)
    void shortClick(){
        onShortClickedImageView();
    }

    @OnLongClick(R.id.img_homework)
    boolean longClick(){
        onLongClickedImageView(rootview);
        return true;
    }

    private void onShortClickedImageView(){
        // Nothing to show until the photo has loaded.
        if (!(photoImg.getDrawable() instanceof BitmapDrawable)) return;
        // The bitmap is read on every tap, but it is put into the popup's image only when the
        // popup is first built, so later taps show the first bitmap again.
        final Bitmap bp = ((BitmapDrawable) photoImg.getDrawable()).getBitmap();
        if(imageviewPopup == null){
            imageviewPopup = new MyPopupWindow(this);
            View v = getLayoutInflater().inflate(R.layout.view_imagedetail, null);
            imageviewPopup.setContentView(v);

            ImageView img = (ImageView) v.findViewById(R.id.imageview);
            img.setImageBitmap(bp);
            // A long press inside the popup opens the save popup over the same root view.
            img.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v) {
                    onLongClickedImageView(rootview);
                    return true;
                }
            });
            // A tap on the popup's image closes the popup.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageviewPopup.dismiss();
                }
            });

            imageviewPopup.setAnimationStyle(R.style.PopupFadeAnimStyle);
        }

        // Shown at the bottom of rootview with no offset; each tap shows the same instance again.
        imageviewPopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Both callers pass the rootview field as the anchor.
     */
    private void onLongClickedImageView(View rootView){
        // Nothing to save without a loaded photo.
        if (!(photoImg.getDrawable() instanceof BitmapDrawable)) return;
        if(imageviewSavePopup == null){
            imageviewSavePopup = new MyPopupWindow(this);
            View v = getLayoutInflater().inflate(R.layout.view_imagesave, null);
            imageviewSavePopup.setContentView(v);

            v.findViewById(R.id.imagesave_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bitmap is read when save is tapped, not when the popup was built, so it
                    // saves whatever the photo view shows at that moment.
                    Bitmap bp = ((BitmapDrawable) photoImg.getDrawable()).getBitmap();
                    ImageUtil.saveImageToGallery(mContext, bp);

                    imageviewSavePopup.dismiss();
                    ToastUtil.shortShow("保存成功");
                }
            });

            imageviewSavePopup.setAnimationStyle(R.style.PopupFadeAnimStyle);
        }

        imageviewSavePopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }



    /**
     * Collects the display values for launch through chained setters that each return this.
     * mContext is used in every case, while mActivity and shareView are used only for the
     * transition path.
     */
    public static class Builder {
        private String title;
        private String info;
        private String img;
        private String startTime;
        private String endTime;
        private Context mContext;
        private Activity mActivity;
        private View shareView;

        public Builder setContext(Context context){
            this.mContext=context;
            return this;
        }

        public Builder setTitle(String title){
            this.title=title;
            return this;
        }

        public Builder setInfo(String info){
            this.info=info;
            return this;
        }

        public Builder setImg(String img){
            this.img=img;
            return this;
        }

        public Builder setStartTime(String startTime){
            this.startTime=startTime;
            return this;
        }

        public Builder setEndTime(String endTime){
            this.endTime=endTime;
            return this;
        }

        /**
         * Supplies the activity that owns the transition and the view animated into the new
         * screen; leave it unset for a plain start.
         */
        public Builder setAnimConfig(Activity activity, View view){
            this.mActivity=activity;
            this.shareView=view;
            return this;
        }

    }

    /**
     * The transition is used only when a shared view was set and the device runs API 21 (Lollipop)
     * or later, where makeSceneTransitionAnimation exists. Otherwise the same five extras are sent
     * without animation.
     */
    public static void launch(Builder builder) {
        if (builder.shareView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setClass(builder.mContext, HomeworkSearchDetailActivity.class);
            intent.putExtra("message_title", builder.title);
            intent.putExtra("message_info", builder.info);
            intent.putExtra("message_start", builder.startTime);
            intent.putExtra("message_end", builder.endTime);
            intent.putExtra("message_img", builder.img);
            // For the views to be paired in the animation, the name "shareView" must equal the
            // transitionName of a view in the started activity.
            ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(builder.mActivity, builder.shareView, "shareView");
            // The activity is started through mContext, not mActivity, so mContext must be set on
            // this path as well.
            builder.mContext.startActivity(intent, optionsCompat.toBundle());
        } else {
            Intent intent = new Intent();
            intent.setClass(builder.mContext, HomeworkSearchDetailActivity.class);
            intent.putExtra("message_title", builder.title);
            intent.putExtra("message_info", builder.info);
            intent.putExtra("message_start", builder.startTime);
            intent.putExtra("message_end", builder.endTime);
            intent.putExtra("message_img", builder.img);
            builder.mContext.startActivity(intent);
        }
    }

}
