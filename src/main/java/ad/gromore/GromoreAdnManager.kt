/*
 * Wraps the mediation ad SDK behind AdProvider as one lazily created instance. init builds a
 * TTAdConfig with mediation and a channel segment, starts the SDK, and records the outcome in
 * isInit. Every show method returns false without making a request until isInit is true. Otherwise
 * it builds an AdSlot with a code id from AdController and hands the load to a listener for that
 * format, or posts a runnable on the ad container. A true return only means a request was issued,
 * not that an ad was shown.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.ShowSplashRunnable
import androidx.media3.common.util.InfoStreamRunnable
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType
import com.dream.common.ads.AdProvider
import com.dream.common.ads.FullScreenAdCallback
import com.dream.common.ads.HalfScreenAdCallback
import com.dream.common.ads.MotivationalVideoAdCallback
import kotlinx.coroutines.SpUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor means the only way to get an instance is the companion's getInstance, so
 * isInit and defaultParams are shared by every caller.
 */
class GromoreAdnManager private constructor() : AdProvider {
    val TAG = "GromoreAdnManager"
    /**
     * Assigned only when init gets past the isInit check; reading it before that throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var androidIdStr: String
    /**
     * Written only by the SDK start callbacks and read by every show method as its gate, so show
     * calls made before start reports back return false.
     */
    var isInit = false

    /**
     * Built once on first access; genDefaultParams hands out this same mutable map, so an entry
     * one caller adds or changes is seen by every later caller.
     */
    val defaultParams: MutableMap<String, Any> by lazy {
        val defaults: MutableMap<String, Any> = mutableMapOf<String, Any>()
        defaults["installUninstallListen"] = "0"
        defaults
    }

    override fun init(
        context: Context,
        isDebug: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // init runs at most once after a successful start (a later call just hears it again); a
        // failed start leaves isInit false, so a later call retries the whole SDK setup.
        if (isInit) return callback(isInit)
        // Read before the SDK config is built, so the value is already set when buildAdConfig
        // passes this manager to GromoreCustomController.
        androidIdStr = KvStore.getString("android_id")

        LogUtils.d(TAG, "init: start ")
        // TTAdSdk.init must run before start; the config is rebuilt on every call, so a retry
        // after a failure picks up the current appId and channel.
        TTAdSdk.init(context, buildAdConfig(isDebug, context))

        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LogUtils.d(TAG, "success: " + TTAdSdk.isSdkReady())
                // A success callback alone is not taken as ready: if isSdkReady is still false, it
                // is reported as a failure and isInit stays false, so a later init retries.
                if (!TTAdSdk.isSdkReady()) {
                    isInit = false
                    callback(isInit)
                    return
                }

                isInit = true
                callback(isInit)
            }

            // The caller's callback runs before the error code and message are logged.
            override fun fail(p0: Int, p1: String?) {
                isInit = false
                callback(isInit)
                LogUtils.d(
                    TAG,
                    "initAd: fail $p0 $p1"
                )
            }
        })
    }

    /**
     * 构建广告配置
     */
    private fun buildAdConfig(isDebug: Boolean, context: Context): TTAdConfig =
        TTAdConfig.Builder()
            .appId(AdController.adLocationData.appId) // 配置应用ID
            .appName(AppUtils.getAppName(context)) // 配置应用
            .useMediation(true)
            .debug(isDebug)
            .themeStatus(0)
            .supportMultiProcess(false)

            .setMediationConfig(
                mediationConfig
            )
            .customController(GromoreCustomController(this))

            .build()

    /**
     * 构建自定义配置
     */
    private fun getCustomLocalConfig(localConfig: String): JSONObject? {
        // Returns null both for an empty string and for text JSONObject can't parse, so callers
        // can't tell the two apart: "{}" gives an empty object, while "abc" prints a stack trace
        // and gives null.
        if (TextUtils.isEmpty(localConfig)) {
            return null
        }
        try {
            return JSONObject(localConfig)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    private val mediationConfig: MediationConfig
        /**
         * The getter builds a new MediationConfig on each read; buildAdConfig reads it once per
         * init.
         */
        private get() = MediationConfig.Builder()
            .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
            .build()

    private val mediationConfigUserInfoForSegment: MediationConfigUserInfoForSegment
        private get() {
            // The channel is looked up again on every read, using the global application context
            // rather than the context passed to init.
            val userInfo = MediationConfigUserInfoForSegment()
            userInfo.channel =
                AppUtils.getUmengChannel(AppGlobals.globalContext)
            return userInfo
        }

    override fun preInit(context: Context) {
        // Fills the companion's screenWidth and screenHeight, which stay 0 until this runs; width
        // comes from LogUtils and height from the default display's metrics.
        LogUtils.w(TAG, "preInit: I am G")
        ///获取当前屏幕的宽高
        screenWidth = LogUtils.getScreenWidth(context)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(dm)
        screenHeight = dm.heightPixels
    }

    /**
     * 展示
     */

    override fun showBannerAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        if (!isInit) {
            return false
        }
        // Falls back to the activity's shared ad container when the caller passes none.
        val adContainer = container ?: SpUtil.getAdContainer(act)
        LogUtils.d(
            "BannerAd",
            "loadBannerAd:  ${adContainer.height} ${adContainer.width}"
        )

        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        LocalFileLogger.getInstance().error("BannerAd", "gromore request loadBanner  ")
        // The accepted image size is the container's current size in pixels; a view that has not
        // been laid out yet reports 0 by 0, and that is what gets sent.
        val params = AdSlot.Builder()
            .setCodeId(
                AdController.obtainAdTypeId(AdType.BANNER, "")
            )
            .setImageAcceptedSize(
                adContainer.width,
                adContainer.height
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .build()

        // Returns true as soon as the request is queued; BannerAdLoadCallback reports the outcome
        // through callback and places the ad in adContainer.
        ttAdNative.loadBannerExpressAd(params, BannerAdLoadCallback(act, adContainer, callback))
        return true
    }


    override fun showFullScreenAd(
        key: String,
        act: Activity,
        result: FullScreenAdCallback?
    ): Boolean {

        if (!isInit) {
            return false
        }
        LocalFileLogger.getInstance().error("SplashAd", "gromore request loadSplash  ")
        // 加载当前父容器
        val container: ViewGroup = SpUtil.getAdContainer(act)
        LogUtils.d("SplashAd", "loadShowSplashAd:  ")
        // The splash work is posted to the container's message queue instead of running now, so it
        // runs after the view's pending work.
        container.post(
            ShowSplashRunnable(
                14,
                act,
                result,
            )
        )
        return true
    }

    override fun showHalfScreenAd(
        key: String,
        act: Activity,
        result: HalfScreenAdCallback?
    ): Boolean {
        if (!isInit) {
            return false
        }
        LogUtils.d(
            "HalfScreenAd",
            "loadInterstitialFullAd: 实际类型" + act::class.java.getName() + " "
        )

        // Shared timestamp that HalfScreenAdListener subtracts when the ad is cached to log load
        // time; a second half-screen request started before the first is cached overwrites it.
        AdLoadTimer.loadStartTime = System.currentTimeMillis()
        LocalFileLogger.getInstance().error("HalfScreenAd", "gromore request loadHalf  ")
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        val params = AdSlot.Builder()
            .setCodeId(
                AdController.obtainAdTypeId(AdType.HALF, key)
            )

            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()

        // HalfScreenAdListener shows the ad itself once it is cached, so nothing is returned to
        // the caller besides true.
        ttAdNative.loadFullScreenVideoAd(params, HalfScreenAdListener(key, act))
        return true
    }

    override fun showInforStreamAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        if (!isInit) {
            return false
        }
        LocalFileLogger.getInstance().error("InforStreamAd", "gromore request loadInfoStream  ")
        val adRootContainer: ViewGroup = container ?: SpUtil.getAdContainer(act)
        LogUtils.d(
            "InforStreamAd",
            "loadNativeAd:height1: " + adRootContainer.height + "  "
        )

        // The native ad load is deferred to the container's queue, and the callback is passed
        // through to the runnable.
        adRootContainer.post(InfoStreamRunnable(9, act, adRootContainer, callback))
        return true
    }

    override fun showMotivationalVideoAd(
        key: String,
        act: Activity,
        result: MotivationalVideoAdCallback?
    ): Boolean {
        if (!isInit) {
            return false
        }

        // Cleared before the request is issued, so an earlier value does not carry over into this
        // load.
        VideoAdState.loaded = false// 重置视频加载状态
        LocalFileLogger.getInstance().error("MotivationalVideoAd", "gromore request loadVideo  ")
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = AdSlot.Builder()
            .setCodeId(
                AdController.obtainAdTypeId(AdType.VIDEO, "")
            )
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()

        // The key goes to the listener, not into the AdSlot; the code id always comes from the
        // empty key.
        ttAdNative.loadRewardVideoAd(adSlot, RewardVideoLoadListener(key, act))
        return true
    }

    companion object {

        @Volatile
        private var instance: GromoreAdnManager? = null

        fun getInstance(): GromoreAdnManager {
            // The first check avoids locking once the instance exists; the second, inside
            // synchronized, makes sure two threads racing on the first call create only one
            // manager.
            return instance ?: synchronized(this) {
                instance ?: GromoreAdnManager().also { instance = it }
            }
        }

        /**
         * Global screen size in pixels, written only by preInit.
         */
        var screenWidth = 0 ///全局屏幕宽

        var screenHeight = 0 ///全局屏幕高

        /** The SDK's default extra parameters (see defaultParams). */
        @JvmStatic
        fun genDefaultParams(): MutableMap<String, Any> = getInstance().defaultParams

    }
}
