// Stand-in for the ad SDK's express (banner) ad (see TTAdSdk): the mediation SDK renders it
// itself, so when its placeholder view reaches the screen it reports render success, then shows.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {
    private final View expressAdView;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View expressAdView, MediationBaseManager mediationManager) {
        this.expressAdView = expressAdView;
        this.mediationManager = mediationManager;
        StubAds.onFirstShow(expressAdView, () -> {
            if (listener == null) return;
            listener.onRenderSuccess(expressAdView, expressAdView.getWidth(), expressAdView.getHeight());
            listener.onAdShow(expressAdView, 1);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The callback is dropped, so onShow, onSelected and onCancel never fire here, whereas the
     * real SDK calls them from its dislike menu.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return expressAdView;
    }
}
