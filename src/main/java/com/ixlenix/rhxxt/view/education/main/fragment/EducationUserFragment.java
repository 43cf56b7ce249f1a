/*
 * Builds the user page of the education area: four tappable rows open the address list, user info,
 * settings and a logout confirmation dialog. Clicks reach the @OnClick methods through
 * EducationUserFragment_ViewBinding. onAttach requires the host context to implement
 * OnFragmentInteractionListener and keeps it until onDetach.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.SimpleFragment;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ClassListActivity;
import com.ixlenix.rhxxt.view.education.user.activity.SettingActivity;
import com.ixlenix.rhxxt.view.education.user.activity.UserInfoActivity;
import com.ixlenix.rhxxt.view.widget.MyDialog;

public class EducationUserFragment extends SimpleFragment {

    private OnFragmentInteractionListener mListener;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_education_user;
    }

    @Override
    protected void initEventAndData() {

    }


    @OnClick(R.id.user_txt_myaddress_list)
    void myAddressList() {
        // Reuses ClassListActivity, marked by the myaddress extra.
        startActivity(new Intent(getActivity(), ClassListActivity.class)
                .putExtra("myaddress", "myaddress"));
    }

    @OnClick(R.id.user_txt_myinfo)
    void userInfo() {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
    }

    @OnClick(R.id.user_txt_setting)
    void setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.user_txt_logout)
    void logout() {
        // setNegative gets a null listener, so only the positive button runs the logout steps.
        new MyDialog(getActivity())
                .setMessage("您确定要退出当前账号？")
                .setPositive("退出", new MyDialog.PositiveListener() {
                    @Override
                    public void onClick(View contentView) {
                        // App state is cleared and exitApp is called before LoginActivity is
                        // started from this fragment's activity.
                        App.getInstance().clear();
                        App.getInstance().exitApp();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        ToastUtil.shortShow("已注销");
                    }
                }).setNegative("取消", null).show();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attaching fail at once with a
        // RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the fragment from holding the old host.
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
