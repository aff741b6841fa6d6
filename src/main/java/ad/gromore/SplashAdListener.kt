/*
 * Receives the CSJ splash ad's load and render results and passes each outcome as a Boolean to the
 * optional FullScreenAdCallback. Both failure paths report false and log the error to logcat, a
 * debug-only toast, the local file log and, outside release builds, a custom log. A matching
 * render error can also turn off the shared AdShowFlags.riskCheckEnabled, record a "lowLtv" risk
 * and post true on "risk_event". Render success reports true, attaches a SplashAdCallback and
 * shows the ad's view in the activity's ad container.
 */
package ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager
import com.dream.common.ads.AdManager as AdConstants
import com.dream.common.ads.FullScreenAdCallback
import com.dream.common.manager.NetDataManager
import com.dream.common.api.model.RiskRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.SpUtil

class SplashAdListener(
    private val activity: Activity,
    private val callback: FullScreenAdCallback?,
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(error: CSJAdError?) {
        callback?.onAdResult(false)
        LogUtils.e(
            "SplashAd",
            "onSplashLoadFail: jcihcqiwcqwscu8as9ucas  ${error?.code} ${error?.msg}"
        )
        if (AppUtils.isDebuggable()) {
            AppUtils.showToast("onError:SplashAd ${error?.code} ${error?.msg}")
        }
        // Record the error in the local log.
        LocalFileLogger.getInstance()
            .error("SplashAd", "onError:SplashAd ${error?.code} ${error?.msg}")

        if (!SpUtil.isReleaseBuild()) AppUtils.generateCustomLog(
            "onError:SplashAd_Load  ExpressAd ${error?.code} ${error?.msg}",
            AdConstants.AdType.SPLASH.toString()
        )
    }

    /**
     * A successful load alone reports nothing to the callback; the result waits for one of the
     * render callbacks.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        LogUtils.d(
            "SplashAd",
            "onSplashLoadSuccess: jcihcqiwcqwscu8as9ucas  $ad"
        )

    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        callback?.onAdResult(false)
        // Both conditions must hold, and turning the flag off below makes later render failures
        // skip this block.
        if (AdShowFlags.riskCheckEnabled && AdManager.queryKeyState("lowValueUser")) {
            // Codes 20005, 20001_106 and 20001_112 mark a risk hit; a null error or msg is none.
            if (error?.code == 20005 || error?.msg?.contains("20001_106") == true || error?.msg?.contains("20001_112") == true) {
                AdShowFlags.riskCheckEnabled = false
                val appContext = AppGlobals.getApplication()
                // The risk record runs in a launched coroutine, so the event below is posted
                // without waiting for it.
                AppGlobals.launch {
                    NetDataManager.shieldRecord(RiskRequest("lowLtv"))
                }
                LiveEventBus.get<Boolean>("risk_event").post(true)
            }
        }

        LogUtils.e(
            "SplashAd",
            "jcihcqiwcqws  onSplashRenderFail: ${error?.code} ${error?.msg}"
        )
        if (AppUtils.isDebuggable()) {
            AppUtils.showToast("onError:SplashAd ${error?.code} ${error?.msg}")
        }
        // Record the error in the local log.
        LocalFileLogger.getInstance()
            .error("SplashAd", "onError:SplashAd ${error?.code} ${error?.msg}")

        if (!SpUtil.isReleaseBuild()) AppUtils.generateCustomLog(
            "onError:SplashAd_Render  ExpressAd  ${error?.code} ${error?.msg}",
            AdConstants.AdType.SPLASH.toString()
        )
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        val adContainer = SpUtil.getAdContainer(activity)
        callback?.onAdResult(true)

        // A null ad still reports true but adds nothing to the container.
        if (ad != null) {
            ad.setSplashAdListener(SplashAdCallback(ad, callback))
            val mSplashView = ad.splashView

            // A view can have only one parent, so it is detached from any old one before addView.
            if (mSplashView.parent is ViewGroup) {
                (mSplashView.parent as ViewGroup).removeView(mSplashView)
            }
            // Clearing first leaves the splash view as the container's only child.
            adContainer.removeAllViews()
            adContainer.addView(mSplashView)
        }
    }
}
