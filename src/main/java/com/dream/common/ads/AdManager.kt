package com.dream.common.ads

import ad.gromore.GromoreAdnManager
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.ContinuationResumer
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.broadcast.RiskReceiver
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The ad glue that the screens call: the ad types that AdController picks places for, the ad config
 * that NetDataManager.getAdConfig fetches with its readers, the ad provider (GroMore) and its init,
 * the risk flag, and the show calls, which show nothing while a risk is flagged or the config
 * switches the place off.
 */
object AdManager {

    /**
     * Each type carries a fixed string, kept as spelled; INFOSTREAM's is "InforStream".
     */
    enum class AdType(val type: String) {
        BANNER("Banner"), SPLASH("Splash"), INFOSTREAM("InforStream"), VIDEO("Video"), HALF("Half")
    }

    /** How a splash ad closed (CSJ's close types 1 to 4, and any other). */
    enum class CloseType {
        CLICK_SKIP, COUNT_DOWN_OVER, CLICK_JUMP, VIDEO_PLAYER_COMPLETE, VIDEO_PLAYER_UNKNOW
    }

    /** Set once the ad SDK's init has answered (see awaitInit). */
    @JvmField
    var adInit = false

    /** Set by a "risk_event" (VPN, emulator, low value, privacy policy read): true → no ads. */
    @JvmField
    var riskFlag = false

    private var advertiser: AdProvider? = null

    /**
     * Creates the ad provider (GroMore), and listens for risk events: on "risk_event" and, for the
     * VPN and emulator checks, on network changes (RiskReceiver).
     */
    fun createAdvertiser() {
        // Repeat calls return here, so the observer and the receiver are registered only once.
        if (advertiser != null) return
        advertiser = GromoreAdnManager.getInstance()
        // observeForever is not tied to any lifecycle, and nothing here removes this observer.
        LiveEventBus.get<Any>("risk_event").observeForever(AdEventObserver(0))
        ContextCompat.registerReceiver(
            AppGlobals.globalContext, RiskReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun preInit(context: Context) {
        advertiser?.preInit(context)
    }

    /** Initialises the ad SDK (it needs the ad places) and waits for its answer. */
    suspend fun awaitInit(context: Context, isDebug: Boolean): Boolean {
        // With no provider yet, this returns false without waiting.
        val provider = advertiser ?: return false
        return suspendCancellableCoroutine<Any?> { cont ->
            val resumer = ContinuationResumer(cont, 1)
            // Whatever init passes is resumed through the resumer and then cast to Boolean. A null
            // or non-Boolean value throws at the cast.
            provider.init(context, isDebug) { resumer(it) }
        } as Boolean
    }

    @JvmStatic
    fun onRiskFlagEvent(flag: Boolean?) {
        // Null counts as false, which clears the flag.
        riskFlag = flag == true
    }

    /** The ad config from the backend; null until it has been fetched. */
    @JvmField
    var adConfig: AdConfigResponse? = null

    /** Whether switch [key] is on; off when the config doesn't name it. */
    fun queryKeyState(key: String): Boolean =
        adConfig?.adOpVos?.firstOrNull { it.opKey == key }?.opState ?: false

    /**
     * The value is 0 when the config is missing or does not contain key.
     */
    fun queryKeyValue(key: String): Int =
        adConfig?.adOpVos?.firstOrNull { it.opKey == key }?.opValue ?: 0

    /** Text value [key] of the config, "" when absent. */
    fun queryExtInfo(key: String): String =
        adConfig?.adInfoVos?.firstOrNull { it.infoKey == key }?.infoValue ?: ""

    /** An ad shows only while no risk is flagged and the config switches its place [key] on. */
    private fun canShow(key: String): Boolean = !riskFlag && queryKeyState(key)

    /**
     * canShow is checked first, so a flagged risk or a place switched off never reaches the
     * provider. A missing provider also gives false.
     */
    fun showHalfScreenAd(key: String, activity: Activity, callback: HalfScreenAdCallback?): Boolean =
        canShow(key) && advertiser?.showHalfScreenAd(key, activity, callback) == true

    fun showFullScreenAd(key: String, activity: Activity, callback: FullScreenAdCallback?): Boolean =
        canShow(key) && advertiser?.showFullScreenAd(key, activity, callback) == true
}
