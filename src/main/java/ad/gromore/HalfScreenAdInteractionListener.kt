/*
 * Handles the callbacks of a half-screen video ad, mostly by logging. On show it disables further
 * HALF ads, counts the show and reads sigleAd's eCPM. With data it records the price and reports
 * earnings. Without data it reports the empty Half record. Both reports run in coroutines. On
 * close it destroys listenerAd's mediation manager.
 */
package ad.gromore

import com.dream.common.ads.AdManager.AdType
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.launch
import com.dream.common.ads.AdController
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowCountManager

class HalfScreenAdInteractionListener(
    val startTime: Long,
    val sigleAd: TTFullScreenVideoAd,
    val listenerAd: TTFullScreenVideoAd
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdVideoBarClick() {
        LogUtils.d(TAG, "onAdVideoBarClick:  ")
    }

    override fun onAdShow() {
        // Runs before the eCPM lookup, so the HALF type is disabled even when no eCPM is
        // available.
        AdController.disableAdType(AdType.HALF)
        LogUtils.d(TAG, "onAdShow:  ${System.currentTimeMillis() - startTime}")
        AdShowCountManager.recordAdShow(AdType.HALF)
        // The eCPM is read from sigleAd, while onAdClose destroys listenerAd; the two may be
        // different ads.
        val showEcpm = sigleAd.mediationManager?.showEcpm
        if (showEcpm != null) {
            val ecpm = showEcpm.ecpm
            val sdkName = showEcpm.sdkName
            val slotId = showEcpm.slotId
            if (ecpm != null) {
                AdPriceCountManager.recordAdPriceAsync(AdType.HALF, ecpm.toDouble())
            }
            launch {
                reportHalfEarnings(sdkName, ecpm, slotId)
            }

            AppUtils.logEcpmInfo(TAG, showEcpm)
        }else{
            launch {
                reportEmptyHalfEarnings()
            }
            LogUtils.d("BannerAd", "onAdShow: Half无数据 ")
        }


    }

    override fun onAdClose() {
        LogUtils.d(TAG, "onAdClose:  ")
        listenerAd.mediationManager?.destroy()
    }

    override fun onVideoComplete() {
        LogUtils.d(TAG, "onVideoComplete:  ")
    }

    override fun onSkippedVideo() {
        LogUtils.d(TAG, "onSkippedVideo:  ")
    }

    private val TAG = "HalfScreenAd"
}
