package ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager.AdType
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

/**
 * Loads a feed ad and renders it into the given container, reporting failure through the optional
 * callback.
 */
class FeedAdLoadListener(
    val activity: Activity,
    val container: ViewGroup,
    val callback: ((Boolean) -> Unit)?
) : TTAdNative.FeedAdListener {
    /**
     * Every load error ends with callback(false), so a waiting caller is never left without an
     * answer.
     */
    override fun onError(code: Int, message: String?) {
        if (oOoOu15eoOoOue53u15e.OoO0oƋOoO0oǯƋ()) {
            oOoOu15eoOoOue53u15e.`OoooƝOoooैƝ`("onError:load_InfoStream " + code + " " + message)
        }
        if (!o000u1a1o000u826u1a1_2.OOOoźOOOoօź()) {
            oOoOu15eoOoOue53u15e.oOOooşoOOooವş("onError:load_InfoStream  ExpressAd $code  $message", AdType.INFOSTREAM.toString())
        }
        LocalFileLogger.getInstance().error("InforStreamAd", "onError:load_InfoStream $code $message")
        oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("InforStreamAd", "onError: " + code + " " + message)
        // callback is nullable; when it is null the failure only shows up in the logs.
        callback?.invoke(false)
    }

    /**
     * A null list is ignored silently and invokes no callback; an empty list is only logged.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (null != ads) {
            if (ads.size > 0) {
                // Only the first ad is used; any further ads in the list are dropped.
                val ad = ads.get(0)
                // Stores the ad in the shared InfoStreamAd.feedAd, so a later load overwrites the
                // previous one.
                InfoStreamAd.feedAd = ad
                if (InfoStreamAd.feedAd == null) {
                    oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ(
                        "InforStreamAd", "showFeedAd: 请先加载广告或等待广告加载完毕后再调用show方法"
                    )
                } else {
                    ad.setDislikeCallback(activity, AdDislikeListener())
                    // Only express ads are rendered here; for any other kind no render listener is
                    // set and this path never invokes the callback.
                    if (InfoStreamAd.feedAd!!.getMediationManager().isExpress()) {
                        //express广告
                        if (InfoStreamAd.feedAd != null) {
                            // InforStreamFeedListener holds the container and callback, so the render
                            // outcome decides whether the caller gets a result.
                            InfoStreamAd.feedAd!!.setExpressRenderListener(
                                InforStreamFeedListener(
                                    activity,
                                    container, callback
                                )
                            )
                            InfoStreamAd.feedAd!!.render()
                            oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("InforStreamAd", "showFeedAd:  ")
                        }
                    }
                }

                oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("InforStreamAd", "onFeedAdLoad:  ")
            } else {
                oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("InforStreamAd", "onFeedAdLoad: feed load success, but list is null")
            }
        }
    }

}
