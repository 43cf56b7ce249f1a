/*
 * MVP base for activities. SimpleActivity.onCreate calls onViewCreated after the layout is bound,
 * and here the subclass injects its presenter through initInject, usually with
 * getActivityComponent, and the activity is attached as its view. onDestroy detaches the presenter
 * and closes the dialog. Subclasses share one reusable progress dialog.
 */
package com.ixlenix.rhxxt.base;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatDelegate;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.di.component.ActivityComponent;
import com.ixlenix.rhxxt.di.component.DaggerActivityComponent;
import com.ixlenix.rhxxt.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * MVP activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    /**
     * Set by Dagger inside initInject; the null checks let a subclass skip injection.
     */
    @Inject
    protected T mPresenter;
    private ProgressDialog mDialog;

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, tied to this activity and to the app-wide
        // AppComponent.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        hideDialog();
        super.onDestroy();
    }

    @Override
    public void useNightMode(boolean isNight) {
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // recreate rebuilds this activity so the new default night mode takes effect.
        recreate();
    }

    protected void showDialog(String message) {
        // Created once and then reused. Because it cannot be cancelled, back does not close it, so
        // hideDialog must be called.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    protected void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected abstract void initInject();
}
