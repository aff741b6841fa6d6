// Stand-in for the ad SDK's reward video ad (see TTAdSdk and StubAds.FullScreen): the reward is
// granted when the video completes, not when it is skipped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new StubAds.FullScreen() {
            @Override
            void shown() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            void completed() {
                if (listener == null) return;
                listener.onVideoComplete();
                // The reward amount 1, empty name and reward type 0 are fixed here, whereas the
                // real SDK passes the reward set up for the code id.
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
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
