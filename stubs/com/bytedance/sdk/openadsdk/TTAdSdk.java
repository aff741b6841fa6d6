// Stand-in for the CSJ/GroMore ad SDK (com.pangle.cn:mediation-sdk), which no registry here serves.
// Ad services are not rebuilt: init keeps the config, start reports ready, and the loads answer with
// plain placeholder ads (see TTAdNative). Only the members the app calls are here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = TTAdNative::new;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    /** Starts the SDK once init has been given a config with an app id; the callback hears the result. */
    public static void start(Callback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            ready = false;
            callback.fail(4000, "TTAdSdk.init was not called with an app id");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
