/*
 * Handles a splash ad's show, close and click events. On show it disables further splash ads and
 * counts the show. When mediation supplies ecpm data, it records the price, may raise a
 * low-value-user risk check and reports earnings; otherwise it reports 0.0 under the channel name.
 * The shared AdShowFlags.splashShowing flag gates the risk check and is cleared afterward. Close
 * is acted on once per instance.
 */
package ad.gromore

import com.bumptech.glide.LogUtils
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager
import com.dream.common.ads.AdManager as AdConstants
import com.dream.common.ads.SplashAdCloseCallback
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowCountManager
import com.dream.common.manager.NetDataManager
import com.dream.common.server.RiskService
import com.bumptech.glide.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 头条开屏广告返回监听
 */
internal class SplashAdCallback(val splashAd: CSJSplashAd, val callback: SplashAdCloseCallback?) : CSJSplashAd.SplashAdListener {

    /**
     * Counts handled closes; any non-zero value makes later onSplashAdClose calls return early.
     */
    private var closeHandled = 0

    override fun onSplashAdShow(p0: CSJSplashAd?) {

        AdController.disableAdType(AdConstants.AdType.SPLASH)
        AdShowCountManager.recordAdShow(AdConstants.AdType.SPLASH)

        val mediationManager = splashAd.mediationManager
        if (mediationManager?.showEcpm != null) {
            val ecpm = mediationManager.showEcpm?.ecpm
            val sdkName = mediationManager.showEcpm?.sdkName
            val slotId = mediationManager.showEcpm?.slotId
            // Price recording and the low-value check run only when ecpm is non-null; the report
            // below still goes, with -1.0 for a null ecpm and "" for a null name or slot.
            ecpm?.let {
                // A non-numeric ecpm string throws here, before the price is recorded, earnings
                // are reported or splashShowing is cleared.
                val doubleecpm = it.toDouble()
                LocalFileLogger.instance.error("SplashAd", "onError:SplashAd 价格 $ecpm")
                AdPriceCountManager.recordAdPriceAsync(AdConstants.AdType.SPLASH, doubleecpm)
                // 校验低价值用户风控
                if (AdShowFlags.splashShowing && AdManager.queryKeyState("lowValueUser") && doubleecpm < AdManager.queryKeyValue("lowValueUser")) {
                    // Reached only for an ecpm strictly below the threshold: with a threshold of
                    // 5.0, an ecpm of 3.0 gets here and 5.0 does not.
                    AppGlobals.launch {
                        RiskService.enqueueCheckLowLtvRisk()
                    }
                    LiveEventBus.get<Boolean>("risk_event").post(true)
                }

            }
            AppGlobals.launch {
                NetDataManager.reportEarnings(EarningsInfoRequest(sdkName ?: "", ecpm?.toDouble() ?: -1.0, "Splash", "", slotId ?: ""))
            }

            LogUtils.d("SplashAd", "aasda ecpm  $ecpm $sdkName $slotId")
            AppUtils.logEcpmInfo("SplashAd", mediationManager.showEcpm)
        } else {
            AppGlobals.launch {
                NetDataManager.reportEarnings(EarningsInfoRequest(AppUtils.getUmengChannel(AppGlobals.globalContext), 0.0, "Splash", "", ""))
            }
            LogUtils.d("SplashAd", "onAdShow: Splash无数据 ")
        }
        // Cleared at the end of each show that completes without throwing, so later risk checks
        // need the flag set again.
        AdShowFlags.splashShowing = false
    }

    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
        // Only the first call on this instance notifies the caller and destroys the mediation
        // manager.
        if (closeHandled != 0) return
        closeHandled++

        when (p1) {
            1 -> Log.d("SplashAd", "开屏广告点击跳过")
            2 -> Log.d("SplashAd", "开屏广告点击倒计时结束")
            3 -> Log.d("SplashAd", "点击跳转")
        }
        // Codes 1 to 4 map to specific close types; any other code, such as 0 or 5, becomes
        // VIDEO_PLAYER_UNKNOW.
        val closeType = when (p1) {
            1 -> AdConstants.CloseType.CLICK_SKIP // 开屏广告点击跳过
            2 -> AdConstants.CloseType.COUNT_DOWN_OVER // 开屏广告点击倒计时结束
            3 -> AdConstants.CloseType.CLICK_JUMP // 开屏广告点击跳转
            4 -> AdConstants.CloseType.VIDEO_PLAYER_COMPLETE //  开屏广告视频播放完成
            else -> AdConstants.CloseType.VIDEO_PLAYER_UNKNOW
        }
        callback?.onSplashClosed(closeType)
        // Destroyed after the caller is notified, using the ad passed in rather than the
        // constructor's splashAd.
        p0?.mediationManager?.destroy()
    }

    override fun onSplashAdClick(p0: CSJSplashAd?) {
        LogUtils.d("SplashAd", "onSplashAdClick:  ")

    }
}
