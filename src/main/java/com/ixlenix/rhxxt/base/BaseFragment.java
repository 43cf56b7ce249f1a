/*
 * MVP base for fragments. When the view exists, initInject lets the subclass inject its presenter,
 * which is attached before SimpleFragment binds views and runs initEventAndData. The presenter is
 * detached when the view is destroyed. There are no null checks here, so initInject must set
 * mPresenter.
 */
package com.ixlenix.rhxxt.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.di.component.DaggerFragmentComponent;
import com.ixlenix.rhxxt.di.component.FragmentComponent;
import com.ixlenix.rhxxt.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * MVP Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Inject and attach must come before super, because super calls initEventAndData, which
        // may use the presenter.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching first lets the presenter drop the view and its subscriptions before the views
        // are unbound.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    protected abstract void initInject();
}
