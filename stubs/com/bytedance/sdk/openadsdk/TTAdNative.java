// Stand-in for the ad SDK's TTAdNative (see TTAdSdk): each load answers on the main thread with
// one placeholder ad for the code id asked for, or with an error when the SDK has not started or
// the code id is empty.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        StubAds.MAIN.post(() -> {
            CSJAdError error = StubAds.check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            // Every load that passes check gets a placeholder built locally, whereas the real SDK
            // requests ads over the network and can fail for lack of fill.
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(
                    StubAds.placeholder(context, slot.width, slot.height), StubAds.manager(slot, "banner", true))));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StubAds.MAIN.post(() -> {
            CSJAdError error = StubAds.check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(StubAds.manager(slot, "full_screen_video", false));
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StubAds.MAIN.post(() -> {
            CSJAdError error = StubAds.check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(StubAds.manager(slot, "reward_video", false));
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout is ignored and the answer comes on the next main-thread turn, whereas the real
     * SDK reports onSplashLoadFail when the timeout runs out first.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StubAds.MAIN.post(() -> {
            CSJAdError error = StubAds.check(slot);
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(StubAds.placeholder(context, slot.width, slot.height),
                    StubAds.manager(slot, "splash", false));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StubAds.MAIN.post(() -> {
            CSJAdError error = StubAds.check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(
                    StubAds.placeholder(context, slot.width, slot.height), StubAds.manager(slot, "feed", true))));
        });
    }
}
