/*
 * Starts the live plugin when run: it registers the caller's init callback with LivePluginHelper,
 * may add a host init extra to the builder, then hands the context, app id, builder and process
 * flag to LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.baidu.mobads.sdk.api.oOooOu119oOooOu1051u119;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelperInitTask implements Runnable {
    final String appId;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final ILiveInitCallback liveInitCallback;
    final boolean runInLiveProcess;

    public LivePluginHelperInitTask(ILiveInitCallback iLiveInitCallback, ILiveHostContextParam.Builder builder2, Application application, String str, boolean z) {
        this.liveInitCallback = iLiveInitCallback;
        this.builder = builder2;
        this.context = application;
        this.appId = str;
        this.runInLiveProcess = z;
    }

    @Override
    public void run() {
        // The listener is added before initLiveInPlugin is called, so it is in place when
        // initialization starts.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Single-entry map telling the live plugin to stop app logging in background
            HashMap hostInitExtra = oOooOu119oOooOu1051u119.OOo0ŻOOo0૭Ż("stop_applog_on_background", "1");
            // This changes the caller's builder, so it must happen before the builder is passed on
            // below.
            this.builder.addHostInitExtra(hostInitExtra);
        }
        // The shared LiveInitCallback.INSTANCE is passed here; the caller's callback was only
        // given to addInitListener.
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, com.bytedance.android.openliveplugin.LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
