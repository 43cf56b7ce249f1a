/*
 * Presenter contract for a view that adds nothing to BaseView; connect and configImageLoader each
 * take a Context from the caller.
 */
package com.ixlenix.rhxxt.presenter.contract;

import android.content.Context;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface EducationContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{
        void connect(Context context);
        void configImageLoader(Context context);
    }
}
