// Stand-in for the ad SDK's feed ad (see TTAdSdk): an express ad whose render reports success on
// the main thread, and which shows when its placeholder view reaches the screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFeedAd {
    private final View adView;
    private final MediationBaseManager mediationManager;
    private MediationExpressRenderListener listener;

    TTFeedAd(View adView, MediationBaseManager mediationManager) {
        this.adView = adView;
        this.mediationManager = mediationManager;
        StubAds.onFirstShow(adView, () -> {
            if (listener != null) listener.onAdShow();
        });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        StubAds.MAIN.post(() -> {
            if (listener != null) listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true);
        });
    }

    public View getAdView() {
        return adView;
    }
}
