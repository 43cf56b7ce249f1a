/*
 * Shows the fragment_education_found layout and does nothing else; initEventAndData is empty.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import android.net.Uri;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleFragment;

/**
 * 发现页
 */
public class EducationFoundFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_education_found;
    }

    @Override
    protected void initEventAndData() {
    }

    /**
     * Declared for host activities to implement; nothing in this class calls it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
