/*
 * Handles one banner ad's SDK events: a render outcome reaches loadCallback as true or false, and
 * onAdShow uses the show-time eCPM from the ad's mediation manager to choose between a priced and
 * an empty earnings report.
 */
package ad.gromore

import android.view.View
import com.bumptech.glide.LogUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.launch
import com.dream.common.ads.AdManager.AdType
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowCountManager

/**
 * Banner render and show: the render result goes to loadCallback; a show is counted, priced and
 * reported as "Banner" earnings.
 */
class BannerExpressListener(
    private val ad: TTNativeExpressAd,
    private val loadCallback: ((Boolean) -> Unit)?
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        LogUtils.d(TAG, "onAdClicked:  ")
    }

    override fun onAdShow(view: View?, type: Int) {
        AdShowCountManager.recordAdShow(AdType.BANNER)
        // A null mediation manager and a null show eCPM both lead to the else branch.
        val showEcpm = ad.mediationManager?.showEcpm
        if (showEcpm != null) {
            // Only a present eCPM is priced, while the report below runs for any non-null
            // showEcpm, even when its ecpm is null.
            showEcpm.ecpm?.let { AdPriceCountManager.recordAdPriceAsync(AdType.BANNER, it.toDouble()) }
            launch { BannerEarningsReporter.report(showEcpm.sdkName, showEcpm.ecpm, showEcpm.slotId) }
        } else {
            // The show was already counted above; without price data only an empty earnings record
            // is sent.
            launch { EmptyBannerEarningsReport.report() }
            LogUtils.d(TAG, "onAdShow: Banner无数据 ")
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        LogUtils.d(TAG, "onRenderFail: $code $msg")
        loadCallback?.invoke(false)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        LogUtils.d(TAG, "onRenderSuccess: $width $height")
        loadCallback?.invoke(true)
    }

    private companion object {
        const val TAG = "BannerAd"
    }
}
