/*
 * Backs a ViewPager carousel with one ImageView per URL, each created and passed to the image
 * loader in the constructor. getCount reports an almost unbounded page range, and instantiateItem
 * maps any position onto the fixed views by modulo, so paging wraps around.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页轮播图：页数不设上限，第 n 页显示第 n % 图片数 张图
 */
public class MainPageViewAdapter extends PagerAdapter {

    public ImageView[] mImageViews;

    public MainPageViewAdapter(Context context, List<String> urls) {
        mImageViews = new ImageView[urls.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(urls.get(i), imageView);
            mImageViews[i] = imageView;
        }
    }

    @Override
    public int getCount() {
        // With no images the count is 0, so no page is created and the modulo below never divides
        // by zero.
        return mImageViews.length == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 images, position 7 uses mImageViews[7 % 3], the second view.
        ImageView imageView = mImageViews[position % mImageViews.length];
        // With few images, one view can be requested for a nearby page while still attached
        // elsewhere, so it is detached first.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
