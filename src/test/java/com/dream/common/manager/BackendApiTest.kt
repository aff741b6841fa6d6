/*
 * Calls NetDataManager's backend methods and the start coroutine against a local StandInServer,
 * then checks what the server recorded and what was cached locally. Before each test, MMKV is set
 * up again and the network client and ApiService are rebuilt through connectTo, which also lets a
 * test aim the client at a port with nothing listening. Successful calls are checked field by
 * field against the JSON the server recorded. Error replies and an unreachable server are expected
 * to end in null, false or default values, with cached policy links still readable.
 */
package com.dream.common.manager

import com.bumptech.glide.LogUtils
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.AppStartCoroutine
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager
import com.dream.common.api.ApiService
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.OpinionFeedbackRequest
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.api.model.RiskRequest
import com.dream.common.api.model.obtain
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.ServerSocket

/** The backend calls of NetDataManager and the start coroutine, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port; connectTo sets the URL property again
            // before each test.
            server = StandInServer(0).start()
            System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so later test classes do not build clients on this stopped server.
            System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        }
    }

    private val backend get() = server.backend

    @Before
    fun connect() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KvStore.kv = MMKV.defaultMMKV()
        connectTo(server.baseUrl)
    }

    /** As App does: the default client on the configured backend, and ApiService on it. */
    private fun connectTo(url: String) {
        // The URL goes through the system property before NetworkClient.init, so changing servers
        // means rebuilding both the client and ApiService.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, url)
        NetworkClient.init(false) { }
        NetDataManager.apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
    }

    @Test
    fun startCoroutineCachesAdPlacesAndPolicyLinks() = runBlocking {
        // coroutineScope returns only after every job launched in it has finished, so the caches
        // are filled before the checks.
        coroutineScope { AppStartCoroutine()(this) }

        assertEquals("standin-splash-cold", AdController.adLocationData.openScreen)
        assertEquals("standin-half-tab", AdController.adLocationData.tabHalfScreen)
        // The ad places are also cached as JSON under "ad_location"; parsing that cache must give
        // the object AdController holds.
        val cachedPlaces = SpUtil.getJson("ad_location")
        assertEquals(AdController.adLocationData, GsonUtils.gson.fromJson(cachedPlaces, AdLocationResponse::class.java))
        // the policy links, on this server, where PrivacyUtils' reader finds them
        val links = LogUtils.getPolicyLinks()!!
        assertEquals(server.baseUrl + "page/privacy_policy.html", links.privacyPolicy)
        assertEquals(server.baseUrl + "page/user_agreement.html", links.userAgreement)
    }

    @Test
    fun adConfigIsFetchedForThisDeviceAndReadByAdManager() = runBlocking {
        // Stored first so the ad config request carries this OAID, recorded by the server as guid.
        KvStore.put("oaid-1", "OAID")
        val config = NetDataManager.getAdConfig()

        assertEquals("oaid-1", backend.adConfigRequests.last()["guid"].asString)
        // getAdConfig both returns the config and stores it in AdManager.adConfig.
        assertEquals(config, AdManager.adConfig)
        assertTrue(AdManager.queryKeyState("personalized_switch"))
        assertFalse(AdManager.queryKeyState("lowValueUser"))
        assertEquals(5, AdManager.queryKeyValue("lowValueUser"))
        // amap_key reads as an empty string from this server's config.
        assertEquals("", AdManager.queryExtInfo("amap_key"))
    }

    @Test
    fun reportsReachTheServerWithTheirFields() = runBlocking {
        KvStore.put("android-7", "android_id")
        // The value 5 arrives as num; with an android id stored, the user is sent as type OTHER
        // with that id.
        val reply = NetDataManager.sendBehavior(BehaviorRequest().obtain(event = "AD_UP", value = 5))!!
        val behavior = backend.behaviors.last()
        assertEquals("AD_UP", behavior["cvType"].asString)
        assertEquals(5, behavior["num"].asInt)
        assertEquals("OTHER", behavior["userIdType"].asString)
        assertEquals("android-7", behavior["userId"].asString)
        assertEquals(listOf("AD_UP", "AD_LTV"), reply.tracks!!.map { it.mapType })

        // The arguments arrive as sdkName, ecpm, advType and slotId, as checked below; the empty
        // fourth one is not checked.
        NetDataManager.reportEarnings(EarningsInfoRequest("pangle", 12.5, "Splash", "", "slot-1"))
        val earning = backend.earnings.last()
        assertEquals("pangle", earning["sdkName"].asString)
        assertEquals(12.5, earning["ecpm"].asDouble, 0.0)
        assertEquals("Splash", earning["advType"].asString)
        assertEquals("slot-1", earning["slotId"].asString)

        // shieldRecord and reportTag return true on success, and the request's value is recorded
        // as type.
        assertTrue(NetDataManager.shieldRecord(RiskRequest("vpnFront")))
        assertEquals("vpnFront", backend.shieldRecords.last()["type"].asString)

        assertTrue(NetDataManager.reportTag("uninstall"))
        assertEquals("uninstall", backend.tags.last()["type"].asString)

        val feedback = OpinionFeedbackRequest("the songs do not load", true, "13800000000", "")
        // Sent straight through ApiService inside safeApiCall, with no NetDataManager wrapper.
        safeApiCall { NetDataManager.apiService.addOpinionFeedback(feedback) }
        val kept = backend.feedbacks.last()
        assertEquals("the songs do not load", kept["content"].asString)
        assertEquals("13800000000", kept["contact"].asString)
    }

    @Test
    fun errorReplyEndsInTheErrorPath() = runBlocking {
        // no OAID and no android id: the server refuses the incomplete request
        AdManager.adConfig = null
        assertNull(NetDataManager.getAdConfig())
        assertNull(AdManager.adConfig)
        // A blank type gives false, and an empty cvType gives a null reply.
        assertFalse(NetDataManager.shieldRecord(RiskRequest(" ")))
        assertNull(NetDataManager.sendBehavior(BehaviorRequest(cvType = "")))
    }

    @Test
    fun unreachableServerEndsInTheErrorPath() = runBlocking {
        val cached = PolicyLinksResponse("http://cached/ua", "http://cached/pp")
        SpUtil.putJson(cached, "PRIVACY_POLICY")
        // Binds a free port and closes the socket at once, leaving a port with nothing listening.
        val port = ServerSocket(0).use { it.localPort }
        connectTo("http://127.0.0.1:$port/")

        coroutineScope { AppStartCoroutine()(this) }
        // After the failed call, adLocationData equals a default AdLocationResponse.
        assertEquals(AdLocationResponse(), AdController.adLocationData)
        // The policy links fall back to the copy cached above under "PRIVACY_POLICY".
        assertEquals(cached, LogUtils.getPolicyLinks())
        assertFalse(NetDataManager.shieldRecord(RiskRequest("vpnFront")))
        assertNull(NetDataManager.getBehaviorConfig())
        // reportEarnings returns nothing; the test only requires that it does not throw when the
        // connection fails.
        NetDataManager.reportEarnings(EarningsInfoRequest("pangle", 1.0, "Banner", "", ""))
    }
}
