/*
 * Handles the result of a feed ad load. On failure it reports the error and passes false to the
 * callback. On success it keeps the first ad in InfoStreamAd.feedAd and attaches a dislike
 * listener. For express ads it then renders the ad with an InforStreamFeedListener, which holds
 * the container and callback. Outside the error path, the callback is answered only through that
 * render listener; a null or empty list, or a non-express ad, leaves it uninvoked.
 */
package ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager.AdType
import kotlinx.coroutines.SpUtil

class FeedAdLoadListener(
    val activity: Activity,
    val container: ViewGroup,
    val callback: ((Boolean) -> Unit)?
) : TTAdNative.FeedAdListener {
    /**
     * The toast appears only in debuggable builds and the custom log only outside release builds.
     * The file and logcat entries are always written, then the callback, if set, gets false.
     */
    override fun onError(code: Int, message: String?) {
        if (AppUtils.isDebuggable()) {
            AppUtils.showToast("onError:load_InfoStream " + code + " " + message)
        }
        if (!SpUtil.isReleaseBuild()) {
            AppUtils.generateCustomLog("onError:load_InfoStream  ExpressAd $code  $message", AdType.INFOSTREAM.toString())
        }
        LocalFileLogger.getInstance().error("InforStreamAd", "onError:load_InfoStream $code $message")
        LogUtils.e("InforStreamAd", "onError: " + code + " " + message)
        callback?.invoke(false)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // A null list is dropped silently: nothing is logged and the callback is not invoked.
        if (null != ads) {
            // Only the first ad is used; any others in the list are ignored.
            if (ads.size > 0) {
                val ad = ads.get(0)
                InfoStreamAd.feedAd = ad
                if (InfoStreamAd.feedAd == null) {
                    LogUtils.e(
                        "InforStreamAd", "showFeedAd: 请先加载广告或等待广告加载完毕后再调用show方法"
                    )
                } else {
                    ad.setDislikeCallback(activity, AdDislikeListener())
                    // Non-express ads get the dislike listener but no render call, so no result
                    // reaches the caller.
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
                            LogUtils.d("InforStreamAd", "showFeedAd:  ")
                        }
                    }
                }

                LogUtils.d("InforStreamAd", "onFeedAdLoad:  ")
            } else {
                LogUtils.e("InforStreamAd", "onFeedAdLoad: feed load success, but list is null")
            }
        }
    }

}
