/*
 * Event object carrying one boolean nightMode flag, read through getNightMode.
 */
package com.ixlenix.rhxxt.model.event;

/**
 * 夜间模式切换事件
 */
public class NightModeEvent {

    private boolean nightMode;

    public boolean getNightMode() {
        return nightMode;
    }
}
