// Stand-in for the ad SDK's splash ad (see TTAdSdk): once its placeholder view reaches the screen
// it shows, then closes when clicked (skip, type 1) or when its countdown ends (type 2).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    private final View splashView;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(View splashView, MediationBaseManager mediationManager) {
        this.splashView = splashView;
        this.mediationManager = mediationManager;
        splashView.setOnClickListener(v -> close(1));
        StubAds.onFirstShow(splashView, () -> {
            if (listener != null) listener.onSplashAdShow(this);
            splashView.postDelayed(() -> close(2), StubAds.PLAY_MS);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }
}
