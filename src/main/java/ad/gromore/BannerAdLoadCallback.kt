package ad.gromore

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager as AdConstants
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

internal class BannerAdLoadCallback(
    val activity: Activity,
    val container: ViewGroup,
    val loadCallback: ((Boolean) -> Unit)?
) : TTAdNative.NativeExpressAdListener {
    /**
     * Every load error ends by reporting failure to loadCallback with false.
     */
    override fun onError(p0: Int, p1: String?) {
        com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("BannerAd", "onError:loadBanner  ExpressAd $p0  $p1")
        if (!o000u1a1o000u826u1a1_2.OOOoźOOOoօź()) com.bumptech.glide.oOoOu15eoOoOue53u15e.oOOooşoOOooವş(
            "onError:loadBanner  ExpressAd $p0  $p1",
            AdConstants.AdType.BANNER.toString()
        )
        LocalFileLogger.instance.error("BannerAd", "onError:loadBanner  ExpressAd $p0  $p1")
        if (com.bumptech.glide.oOoOu15eoOoOue53u15e.OoO0oƋOoO0oǯƋ()) {
            com.bumptech.glide.oOoOu15eoOoOue53u15e.`OoooƝOoooैƝ`("onError:loadBanner $p0  $p1")
        }
        this.loadCallback?.invoke(false)
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd?>?) {
        // Null or empty lists return without calling loadCallback, so the caller gets no result.
        if (p0.isNullOrEmpty()) return
        com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("BannerAd", "onNativeExpressAdLoad:  ")
        // Only the first ad is used; a null first element throws.
        val ad = p0[0]!!
        val mBannerContainer = container
        val act = this.activity
        // The load result callback is handed to the interaction listener, which reports on render.
        ad.setExpressInteractionListener(BannerExpressListener(ad, this.loadCallback))
        ad.setDislikeCallback(act, BannerDislikeListener(mBannerContainer))
        
        
        val adView: View? = ad.expressAdView
        Log.d("BannerAd", "showBannerView: $adView")
        // Existing views are cleared first so the container holds only this ad's view.
        if (adView != null) {
            mBannerContainer.removeAllViews()
            mBannerContainer.addView(adView)

        }
    }
}
