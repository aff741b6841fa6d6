/*
 * Receives the result of a banner express-ad request and shows the loaded ad in the given
 * container. On failure it logs the error to logcat, a local file and, outside release builds, a
 * custom log. It also toasts when debuggable, then passes false to loadCallback. On success the
 * first ad gets listeners tied to the same callback and container, and its view replaces the
 * container's contents.
 */
package ad.gromore

import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager as AdConstants
import kotlinx.coroutines.SpUtil

internal class BannerAdLoadCallback(
    val activity: Activity,
    val container: ViewGroup,
    val loadCallback: ((Boolean) -> Unit)?
) : TTAdNative.NativeExpressAdListener {
    override fun onError(p0: Int, p1: String?) {
        LogUtils.e("BannerAd", "onError:loadBanner  ExpressAd $p0  $p1")
        if (!SpUtil.isReleaseBuild()) AppUtils.generateCustomLog(
            "onError:loadBanner  ExpressAd $p0  $p1",
            AdConstants.AdType.BANNER.toString()
        )
        LocalFileLogger.instance.error("BannerAd", "onError:loadBanner  ExpressAd $p0  $p1")
        if (AppUtils.isDebuggable()) {
            AppUtils.showToast("onError:loadBanner $p0  $p1")
        }
        this.loadCallback?.invoke(false)
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd?>?) {
        // A null or empty list returns without invoking loadCallback, so the caller hears neither
        // true nor false.
        if (p0.isNullOrEmpty()) return
        LogUtils.d("BannerAd", "onNativeExpressAdLoad:  ")
        // Only the first ad is used; a null first element throws.
        val ad = p0[0]!!
        val mBannerContainer = container
        val act = this.activity
        // loadCallback is handed on to the interaction listener; this class itself only ever
        // invokes it with false, from onError.
        ad.setExpressInteractionListener(BannerExpressListener(ad, this.loadCallback))
        ad.setDislikeCallback(act, BannerDislikeListener(mBannerContainer))
        
        
        val adView: View? = ad.expressAdView
        Log.d("BannerAd", "showBannerView: $adView")
        // A null view leaves the container's current contents untouched.
        if (adView != null) {
            mBannerContainer.removeAllViews()
            mBannerContainer.addView(adView)

        }
    }
}
