/*
 * Loads a reward video and shows it as soon as it is cached. Load errors are only reported through
 * a toast, a custom log and the file log. A cached ad is counted for its slot, given a
 * RewardVideoInteractionListener, and shown in the activity if the mediation layer reports it
 * ready. The load callback itself only logs.
 */
package ad.gromore

import android.app.Activity
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType
import kotlinx.coroutines.SpUtil

class RewardVideoLoadListener(val slotId: String, val activity: Activity) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        if (AppUtils.isDebuggable()) {
            AppUtils.showToast("onError:load_Video " + code + " " + message)
        }
        if (!SpUtil.isReleaseBuild()) {
            AppUtils.generateCustomLog("onError:load_Video  ExpressAd $code  $message", AdType.VIDEO.toString())
        }
        LocalFileLogger.getInstance().error("MotivationalVideoAd", "onError:load_Video $code $message")
        LogUtils.e("MotivationalVideoAd", "RewardVideoAdListener onError: $code $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        LogUtils.d("MotivationalVideoAd", "onRewardVideoAdLoad:  ")
    }

    /**
     * This no-argument overload does nothing; only the overload receiving the ad shows it.
     */
    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        LogUtils.d("MotivationalVideoAd", "onRewardVideoCached:  ")

        // The count happens before the null and ready checks, so a cached ad that is never shown
        // is still counted.
        AdController.recordAdCount(slotId)
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                ad.setRewardAdInteractionListener(RewardVideoInteractionListener(ad, ad))
                ad.showRewardVideoAd(activity)
            } else {
                LogUtils.e("MotivationalVideoAd", "showRewardAD: RewardVideo is not ready")
            }
        }
    }
}
