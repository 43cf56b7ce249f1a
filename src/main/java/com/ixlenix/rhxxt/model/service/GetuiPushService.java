/*
 * Bare Android service whose onBind returns null, so clients cannot bind to it; it can only be
 * started.
 */
package com.ixlenix.rhxxt.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：交给 PushManager.initialize 启动，推送连接由SDK维护
 */
public class GetuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
