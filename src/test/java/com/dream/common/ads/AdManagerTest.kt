/*
 * Exercises AdManager's half-screen and splash show paths in Robolectric against a local
 * StandInServer, checking the views added to the activity's content view, the earnings and
 * behaviour reports the server records, and the counters kept in KvStore. Setup repeats app start
 * in order: storage, a network client aimed at the server through a system property, reset static
 * flags, advertiser creation and pre-init, the ad config, the start coroutine, and an activation
 * behaviour whose reply is cached. Reports travel on background threads, so assertions poll the
 * server's lists while idling the main looper. The server lives for the whole class, so each test
 * counts only entries recorded after its start.
 */
package com.dream.common.ads

import ad.gromore.AdShowFlags
import ad.gromore.BannerEarningsReporter
import ad.gromore.reportInforStreamEarnings
import ad.gromore.SplashAdListener
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.AppStartCoroutine
import com.dream.common.ads.AdManager.AdType
import com.dream.common.ads.AdManager.CloseType
import com.dream.common.api.ApiService
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.AdOpVo
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowCountManager
import com.dream.common.manager.NetDataManager
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/** Ads through AdManager and GroMore on the ad SDK's stand-in, reporting to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    companion object {
        /**
         * One server for the whole class, on port 0 so the system picks a free port; its recorded
         * lists grow across tests.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so a later test class does not build its client on this stopped server.
            System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        }
    }

    /**
     * A getter, so each read goes to the current server's backend.
     */
    private val backend get() = server.backend

    /** As the app starts: clients on the backend, the ad provider, the start coroutine (ad places, SDK init), and the behaviour tracks kept after activation. */
    @Before
    fun startAds() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        MMKV.initialize(app)
        KvStore.kv = MMKV.defaultMMKV()
        KvStore.put("android-1", "android_id") // kept on agreeing to the privacy policy
        // Set before NetworkClient.init so the client is built on this server's base URL.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        NetworkClient.init(false) { }
        NetDataManager.apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
        // These statics outlive each test; riskEventSwitchesAdsOff sets riskFlag, so it is reset
        // here.
        AdManager.riskFlag = false
        AdShowCountManager.adUpCommitted = false
        // as in a new process: no LTV target read and no LTV reported by a test class run before this one
        AdPriceCountManager::class.java.getDeclaredField("ltvTarget").apply { isAccessible = true }.set(null, null)
        AdPriceCountManager::class.java.getDeclaredField("isLtvCommitted").apply { isAccessible = true }.set(null, false)
        AdManager.createAdvertiser()
        AdManager.preInit(app)
        NetDataManager.getAdConfig()
        coroutineScope { AppStartCoroutine()(this) }
        // The !! fails setup if the server sends no reply; the reply is cached as JSON under
        // "BEHAVIOR".
        NetDataManager.sendBehavior(BehaviorRequest().obtain(event = "ACTIVATION"))!!
            .let { SpUtil.putJson(it, "BEHAVIOR") }
        // adInit must be true by now, after the start coroutine has finished inside
        // coroutineScope.
        assertTrue(AdManager.adInit)
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun content(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    /** Runs the main thread until [done] holds; the reports travel on background threads. */
    private fun waitFor(done: () -> Boolean) {
        // Ten-second limit; past it the assertion fails with "timed out" instead of the test
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Runs callbacks that background work has posted to the main thread; the sleep gives
            // those threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Drops the first [from] entries so records from earlier tests are not counted, then keeps one
     * ad type.
     */
    private fun reports(type: String, from: Int = 0): List<JsonObject> =
        backend.earnings.drop(from).filter { it["advType"].asString == type }

    /**
     * Counts all recorded behaviours of the event since the server started, so tests compare
     * against a count taken earlier.
     */
    private fun behaviors(event: String) = backend.behaviors.count { it["cvType"].asString == event }

    @Test
    fun halfScreenAdShowsCountsReportsAndCloses() {
        val key = "ad_interstitial_on_song_preview"
        // The place id AdController gives this key for half-screen ads; the earnings report must
        // carry it as slotId.
        val place = AdController.obtainAdTypeId(AdType.HALF, key)
        // Starting the total at 4 means one show brings it to 5, as checked below.
        KvStore.put(4, "ad_show_count_total")
        val earningsBefore = backend.earnings.size
        val adUpBefore = behaviors("AD_UP")
        val activity = activity()

        assertTrue(AdManager.showHalfScreenAd(key, activity, null))
        // The ad view is attached through the main looper, so it is idled before the content view
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = content(activity).getChildAt(0)
        assertEquals(1, content(activity).childCount)

        // the show: the earnings of this place, and the fifth show (the AD_UP target) reported
        waitFor { reports("Half", earningsBefore).isNotEmpty() && behaviors("AD_UP") > adUpBefore }
        // single() also fails if the show was reported twice.
        val report = reports("Half", earningsBefore).single()
        assertEquals(place, report["slotId"].asString)
        assertEquals("pangle", report["sdkName"].asString)
        assertEquals(5, KvStore.getInt("ad_show_count_total", 0))

        // Clicking the added view closes the ad; after idling the content view is empty.
        ad.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, content(activity).childCount)
    }

    @Test
    fun adPricesReachingTheLtvTargetAreReportedOnce() {
        // past the first half-screen ad, a tab key takes the tab place
        AdController.disableAdType(AdType.HALF)
        val earningsBefore = backend.earnings.size
        val ltvBefore = behaviors("AD_LTV")
        // 3000 per mille is 3.0 a show: the stand-in server's AD_LTV target
        System.setProperty("adsdk.ecpm", "3000")
        try {
            val activity = activity()
            assertTrue(AdManager.showHalfScreenAd("ad_interstitial_on_tab_1_primary_tab", activity, null))
            // the report's reply sets the flag; a price already queued on the lock would still be added
            waitFor { behaviors("AD_LTV") > ltvBefore && KvStore.getBoolean("IS_COMMIT_AD_LTV", false) }
            assertEquals("standin-half-tab", reports("Half", earningsBefore).single()["slotId"].asString)
            assertEquals(3000.0, reports("Half", earningsBefore).single()["ecpm"].asDouble, 0.0)

            assertTrue(AdManager.showHalfScreenAd("ad_interstitial_on_tab_1_primary_tab", activity(), null))
            waitFor { reports("Half", earningsBefore).size == 2 }
            // Gives a late, asynchronous second AD_LTV report time to arrive before the count is
            // checked.
            Thread.sleep(300)
            // once reported, later prices are no longer counted
            assertEquals(ltvBefore + 1, behaviors("AD_LTV"))
            // Only the first show's 3.0 is in the total; counting the second would have made it
            // 6.0.
            assertEquals(3.0, KvStore.getDouble("ad_price_count_total"), 0.0)
        } finally {
            // Cleared in finally so a failed assertion does not leave this ecpm for later tests.
            System.clearProperty("adsdk.ecpm")
        }
    }

    @Test
    fun showsWithoutEcpmFieldsAreStillReported() = runBlocking {
        val earningsBefore = backend.earnings.size
        // With all-null arguments both reporters still send a report, each recorded with an ecpm
        // of -1.0.
        reportInforStreamEarnings(null, null, null)
        BannerEarningsReporter.report(null, null, null)
        assertEquals(-1.0, reports("InforStream", earningsBefore).single()["ecpm"].asDouble, 0.0)
        assertEquals(-1.0, reports("Banner", earningsBefore).single()["ecpm"].asDouble, 0.0)
    }

    @Test
    fun riskEventSwitchesAdsOff() {
        // The event is delivered on the main looper, so it is idled before riskFlag is read.
        LiveEventBus.get<Boolean>("risk_event").post(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.riskFlag)

        val activity = activity()
        // With riskFlag set, showHalfScreenAd returns false and adds no view.
        assertFalse(AdManager.showHalfScreenAd("ad_interstitial_on_song_preview", activity, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, content(activity).childCount)
    }

    @Test
    fun splashAdClosingHandsControlBack() {
        val results = mutableListOf<Boolean>()
        val closes = mutableListOf<CloseType>()
        val caller = object : FullScreenAdCallback {
            override fun onAdResult(shown: Boolean) {
                results += shown
            }

            override fun onSplashClosed(type: CloseType) {
                closes += type
            }
        }
        val earningsBefore = backend.earnings.size
        val activity = activity()

        // True once the show starts; onAdResult(true) comes with the first report, and no close
        // has been reported yet.
        assertTrue(AdManager.showFullScreenAd("splash_ad", activity, caller))
        waitFor { reports("Splash", earningsBefore).isNotEmpty() }
        assertEquals(listOf(true), results)
        assertEquals(1, content(activity).childCount)
        assertEquals(emptyList<CloseType>(), closes)

        // the splash counts down, then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf(CloseType.COUNT_DOWN_OVER), closes)
    }

    @Test
    fun splashRenderFailWithoutAnErrorIsNoRisk() {
        // A config with the lowValueUser switch on; the render failure is called with no error
        // object, and both flags are expected to stay as set.
        AdManager.adConfig = AdConfigResponse(listOf(AdOpVo("lowValueUser", true, 5)), emptyList(), true)
        AdShowFlags.riskCheckEnabled = true
        SplashAdListener(activity(), null).onSplashRenderFail(null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdShowFlags.riskCheckEnabled)
        assertFalse(AdManager.riskFlag)
    }
}
