/*
 * The view adds nothing to BaseView, so results of getTopPicture have no dedicated callback in
 * this contract.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface EducationMainContract {
    interface  View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{
        void getTopPicture();
    }
}
