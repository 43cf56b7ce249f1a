/*
 * getMyAddressList takes no arguments, and its AddressBean list reaches the view through
 * showContent, the view's only method.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.AddressBean;

import java.util.List;

public interface MyAddressListContract {
    interface  View extends BaseView{
        void showContent(List<AddressBean> addressBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getMyAddressList();
    }
}
