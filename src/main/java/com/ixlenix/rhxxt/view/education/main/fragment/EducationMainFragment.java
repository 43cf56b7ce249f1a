/*
 * Drives the education home screen: an image carousel in a ViewPager with a row of dot indicators,
 * plus buttons that open the school notice, score, homework, course list and user info screens.
 * initEventAndData attaches the pager listeners, builds the adapter from a fixed image list and
 * creates one dot per adapter image. A Handler-posted Runnable advances the pager, first after 10
 * seconds and then every 2 seconds; touching the pager pauses it and lifting the finger resumes
 * it. onPageSelected keeps exactly one dot highlighted.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseFragment;
import com.ixlenix.rhxxt.presenter.EducationMainPresenter;
import com.ixlenix.rhxxt.presenter.contract.EducationMainContract;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.activity.ClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageActivity;
import com.ixlenix.rhxxt.view.education.main.adapter.MainPageViewAdapter;
import com.ixlenix.rhxxt.view.education.user.activity.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationMainFragment extends BaseFragment<EducationMainPresenter> implements EducationMainContract.View, ViewPager.OnPageChangeListener, View.OnTouchListener {
    private MainPageViewAdapter mainPageViewAdapter;
    /**
     * One indicator per adapter image, indexed the same way; null until testViewPage runs, which
     * onPageSelected checks.
     */
    private ImageView[] dian;


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpage_dianll)
    LinearLayout viewpage_dianll;






    /**
     * Bound to the looper of the thread that creates the fragment; the carousel Runnable and all
     * its re-posts go through it, so removeCallbacks on it stops the autoplay.
     */
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The null check ends the loop once viewpager is cleared, as unbinding does; otherwise
            // each run moves one page forward and schedules the next run 2000 ms later.
            if (viewpager != null) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                handler.postDelayed(runnable, 2000);
            }
        }
    };


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_education_main;
    }

    @Override
    protected void initEventAndData() {
        init();

        // The carousel source is a fixed list of four image links, passed straight to
        // testViewPage.
        List<String> result = new ArrayList<>();
        result.add("http://203.0.113.10/pic/20150526160220_4086.jpg");
        result.add("http://203.0.113.10/pic/20150526160325_0468.jpg");
        result.add("http://203.0.113.10/pic/20150527131602_5053.jpg");
        result.add("http://203.0.113.10/pic/20150527131844_2001.jpg");
        testViewPage(result);
    }

    private void init() {
        viewpager.setOnTouchListener(this);
        viewpager.setOnPageChangeListener(this);
    }

    private void testViewPage(List<String> result){
        if(result!=null){
            mainPageViewAdapter = new MainPageViewAdapter(getActivity(),result);
            viewpager.setAdapter(mainPageViewAdapter);

            // The dot count follows the adapter's mImageViews array rather than the result list.
            dian = new ImageView[mainPageViewAdapter.mImageViews.length];
            // Clearing the row first keeps dots from piling up if this runs again.
            viewpage_dianll.removeAllViews();
            for (int i = 0; i < mainPageViewAdapter.mImageViews.length; i++) {
                // Each dot is 25 by 25 pixels with 10 pixels on its left and right, so with four
                // images the row is 4 × 45 = 180 pixels wide.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
                params.setMargins(10, 0, 10, 0);
                ImageView dianview = new ImageView(getActivity());
                if (i == 0) {
                    dianview.setBackgroundResource(R.drawable.dian_on);
                } else {
                    dianview.setBackgroundResource(R.drawable.dian);
                }
                dianview.setLayoutParams(params);

                dian[i] = dianview;
                viewpage_dianll.addView(dianview);
            }
            // Removing any pending run before posting keeps a single autoplay chain alive; the
            // first advance comes 10 seconds after setup.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10000);
        }
    }


    @Override
    public void showError(String msg) {

    }






    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int selectItems) {
        if (dian != null) {
            for (int i = 0; i < dian.length; i++) {
                // The selected page is reduced modulo the image count, so with 4 images selecting
                // page 5 lights dot 1 and page 4 lights dot 0.
                if (i == selectItems % mainPageViewAdapter.mImageViews.length) {
                    dian[i].setBackgroundResource(R.drawable.dian_on);
                } else {
                    dian[i].setBackgroundResource(R.drawable.dian);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.btn_school_notice)
    void jumpToSchoolMessage() {
        startActivity(new Intent(getContext(), SchoolMessageActivity.class));
    }


    @OnClick(R.id.btn_score_search)
    void jumpToResultQuery() {
        startActivity(new Intent(getContext(), ClassListActivity.class));
    }

    @OnClick(R.id.btn_homework_search)
    void jumpToHomeworkSearch() {
        startActivity(new Intent(getContext(), HomeworkClassListActivity.class));
    }

    @OnClick(R.id.btn_person)
    void jumpToUserInfo() {
        startActivity(new Intent(getContext(), UserInfoActivity.class));
    }

    @OnClick(R.id.btn_more)
    void jumpToSafeSchool(){
        // Opens nothing; it only shows a short toast.
        ToastUtil.shortShow("敬请期待");
    }

    @OnClick(R.id.btn_course_list)
    void jumpToCourseList(){
        // Opens the same ClassListActivity as the score button, told apart by the courseList
        // extra.
        startActivity(
                new Intent(getContext(), ClassListActivity.class).putExtra("courseList","courseList"));
    }

    /**
     * Only touches on the pager itself are handled; other views fall to the default branch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.viewpager:
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // 接触到了ViewPager，不让图片进行自动轮播
                    handler.removeCallbacks(runnable);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {// 离开了ViewPager，
                    // 图片重新开始自动轮播
                    handler.postDelayed(runnable, 2000); // 延迟2秒发送handler
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) { // 在ViewPager中移动
                    handler.removeCallbacks(runnable);
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the ViewPager still performs its own
        // swipe handling.
        return false;
    }


}
