/*
 * getRongYunToken takes the caller's Context, and the view's showResult takes no argument, so no
 * token value passes through this contract.
 */
package com.ixlenix.rhxxt.presenter.contract;

import android.content.Context;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface EducationMessageContract {
    interface View extends BaseView{
        void showResult();
    }

    interface Presenter extends BasePresenter<View>{
        void getRongYunToken(Context context);
    }
}
