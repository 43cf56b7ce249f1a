/*
 * A presenter for the address list view that Dagger builds with a RetrofitHelper, which it keeps
 * in a field.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.MyAddressListContract;

import javax.inject.Inject;

public class MyAddressListPresenter extends RxPresenter<MyAddressListContract.View> implements MyAddressListContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    /**
     * MyAddressListPresenter_Factory calls this constructor with the helper from its provider.
     */
    @Inject
    public MyAddressListPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getMyAddressList() {

    }
}
