/*
 * Minimal view contract every MVP page implements: show an error message and switch night mode.
 */
package com.ixlenix.rhxxt.base;

/**
 * View基类
 */
public interface BaseView {

    void showError(String msg);

    void useNightMode(boolean isNight);
}
