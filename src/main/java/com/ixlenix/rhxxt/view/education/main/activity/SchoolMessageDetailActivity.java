/*
 * Displays one school announcement: its title, body, sender and time. Callers fill a Builder and
 * pass it to launch, which copies those four strings into intent extras and starts this activity.
 * It adds a shared-element scene transition when a view was given and the device runs Android 5.0
 * or later. initEventAndData reads the same four extra keys back into the text views, so the key
 * strings in launch and initEventAndData must stay identical.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleActivity;

public class SchoolMessageDetailActivity extends SimpleActivity {

    //相关控件
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;

    @BindView(R.id.home_devicename)
    TextView actionbarName;
    ////////////////////////////////////////////////////////////////////////////////////////////////

    //使用butterknife
    @BindView(R.id.message_title)
    TextView TitleView;

    @BindView(R.id.message_info)
    TextView InfoView;

    @BindView(R.id.message_from)
    TextView FromView;

    @BindView(R.id.message_time)
    TextView TimeView;

    //使用建造者模式传入参数
    public static class Builder{
        /**
         * Each setter returns the builder so calls can chain, and launch reads these private
         * fields directly. mContext is required on both launch paths, because startActivity is
         * called on it.
         */
        private Context mContext;
        private String title;
        private String info;
        private String from;
        private String time;
        /**
         * setAnimConfig sets mActivity and shareView together, and launch takes the transition
         * path only when shareView is non-null.
         */
        private Activity mActivity;
        private View shareView;

        public Builder setContext(Context context){
            this.mContext = context;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setInfo(String info){
            this.info = info;
            return this;
        }

        public Builder setFrom(String from){
            this.from = from;
            return this;
        }

        public Builder setTime(String time){
            this.time = time;
            return this;
        }

        /**
         * The activity provides the window for the scene transition, and the view becomes the
         * shared element, paired under the transition name "shareView".
         */
        public Builder setAnimConfig(Activity activity,View view){
            this.mActivity = activity;
            this.shareView = view;
            return this;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_message_detail;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        setNavigationBar();

        actionbarName.setText("公告详情");
        actionbarMenue.setVisibility(View.GONE);
        // getStringExtra returns null for any key the launching intent did not set.
        Intent intent = getIntent();

        if(intent != null){
            TitleView.setText(intent.getStringExtra("message_title"));
            InfoView.setText(intent.getStringExtra("message_info"));
            FromView.setText(intent.getStringExtra("message_from"));
            TimeView.setText(intent.getStringExtra("message_time"));
        }

    }

    //返回
    @OnClick(R.id.home_back)
    void back(){
        finish();
    }

    //启动Activity方法
    public static void launch(Builder builder){

        //版本兼容问题,android 5.0之上
        if(builder.shareView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Both branches build the same intent with the same four extras; this one only adds
            // the scene-transition options bundle.
            Intent intent = new Intent();
            intent.setClass(builder.mContext, SchoolMessageDetailActivity.class);

            intent.putExtra("message_title",builder.title);
            intent.putExtra("message_info",builder.info);
            intent.putExtra("message_from",builder.from);
            intent.putExtra("message_time",builder.time);

            // This call takes an Activity rather than a Context, so mActivity must have been
            // supplied through setAnimConfig whenever shareView is set.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    builder.mActivity,builder.shareView,"shareView");


            builder.mContext.startActivity(intent,options.toBundle());

        }else {
            // Taken when no shared view was given or the device is below Android 5.0; the activity
            // starts with its default animation.
            Intent intent = new Intent();
            intent.setClass(builder.mContext, SchoolMessageDetailActivity.class);

            intent.putExtra("message_title",builder.title);
            intent.putExtra("message_info",builder.info);
            intent.putExtra("message_from",builder.from);
            intent.putExtra("message_time",builder.time);
            builder.mContext.startActivity(intent);
        }

    }


}
