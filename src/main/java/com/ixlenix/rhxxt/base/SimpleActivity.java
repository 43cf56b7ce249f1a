/*
 * Base for every activity. onCreate sets the layout from getLayout, binds ButterKnife views,
 * registers with App, then calls the onViewCreated hook and initEventAndData in that order.
 * onDestroy unregisters and unbinds. Subclasses may also color the status and navigation bars.
 */
package com.ixlenix.rhxxt.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无MVP的activity基类
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected SimpleActivity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Bound right after setContentView so the views exist before onViewCreated and
        // initEventAndData use them.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Registered so that App.exitApp can finish this page.
        App.getInstance().addActivity(this);
        // MVP subclasses inject and attach their presenter here, before initEventAndData runs.
        onViewCreated();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    /**
     * 状态栏使用主题色
     */
    protected void setStatusBar() {
        // Window bar colors exist only from API 21; older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * 导航栏使用主题色
     */
    protected void setNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onBackPressedSupport so subclasses can override that method
        // instead.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        // Unbinds after super.onDestroy; bound views must not be touched after this.
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
