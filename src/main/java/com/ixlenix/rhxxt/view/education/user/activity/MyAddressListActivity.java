/*
 * Shows the contact list. On setup it makes back finish the activity and asks the presenter for
 * the addresses. showContent puts the beans in a plain one-line ListView, and showError shows the
 * message in a snackbar.
 */
package com.ixlenix.rhxxt.view.education.user.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.AddressBean;
import com.ixlenix.rhxxt.presenter.MyAddressListPresenter;
import com.ixlenix.rhxxt.presenter.contract.MyAddressListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;

import java.util.List;

/**
 * 通讯录
 */
public class MyAddressListActivity extends BaseActivity<MyAddressListPresenter> implements MyAddressListContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_address_list;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        findViewById(R.id.home_back).setOnClickListener(v -> finish());
        // The request starts after the back handler is set, so the user can leave while it is
        // pending.
        mPresenter.getMyAddressList();
    }

    /**
     * Each row's text is the bean's toString(), because ArrayAdapter with simple_list_item_1 shows
     * String.valueOf for each item.
     */
    @Override
    public void showContent(List<AddressBean> addressBeanList) {
        ((ListView) findViewById(R.id.address_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addressBeanList));
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }
}
