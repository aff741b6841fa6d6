// Stand-in for the ad SDK's full-screen video ad (see TTAdSdk and StubAds.FullScreen).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        /**
         * This stub never calls onAdVideoBarClick: a tap on the placeholder skips the video,
         * whereas the real SDK reports taps on the ad bar here.
         */
        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        new StubAds.FullScreen() {
            @Override
            void shown() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            void completed() {
                if (listener != null) listener.onVideoComplete();
            }

            @Override
            void skipped() {
                if (listener != null) listener.onSkippedVideo();
            }

            @Override
            void closed() {
                if (listener != null) listener.onAdClose();
            }
        }.play(activity);
    }
}
