package ad.gromore

import android.app.Activity
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

/**
 * Shows the reward video as soon as it is cached. slotId identifies the entry cleared from
 * AdController.
 */
class RewardVideoLoadListener(val slotId: String, val activity: Activity) : TTAdNative.RewardVideoAdListener {
    /**
     * Errors are only logged and reported; nothing is retried and the caller is not told.
     */
    override fun onError(code: Int, message: String?) {
        if (oOoOu15eoOoOue53u15e.OoO0oƋOoO0oǯƋ()) {
            oOoOu15eoOoOue53u15e.`OoooƝOoooैƝ`("onError:load_Video " + code + " " + message)
        }
        if (!o000u1a1o000u826u1a1_2.OOOoźOOOoօź()) {
            oOoOu15eoOoOue53u15e.oOOooşoOOooವş("onError:load_Video  ExpressAd $code  $message", AdType.VIDEO.toString())
        }
        LocalFileLogger.getInstance().error("MotivationalVideoAd", "onError:load_Video $code $message")
        oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("MotivationalVideoAd", "RewardVideoAdListener onError: $code $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("MotivationalVideoAd", "onRewardVideoAdLoad:  ")
    }

    override fun onRewardVideoCached() {
    }

    /**
     * The show happens here in the cached callback and not in onRewardVideoAdLoad, so the video is
     * ready before it plays.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("MotivationalVideoAd", "onRewardVideoCached:  ")

        // The slot entry is removed before the ready check, so it is cleared even when the ad is
        // null or not ready.
        AdController.recordAdCount(slotId)
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                // The same ad is passed twice, first for ecpm lookup and then for destroy on
                // close.
                ad.setRewardAdInteractionListener(RewardVideoInteractionListener(ad, ad))
                ad.showRewardVideoAd(activity)
            } else {
                oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("MotivationalVideoAd", "showRewardAD: RewardVideo is not ready")
            }
        }
    }
}
