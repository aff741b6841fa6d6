/*
 * Opens the common screens in Robolectric against a local StandInServer and follows their clicks:
 * the privacy list and its pages, feedback, uninstall retention and the info page. Each screen
 * started by a click is read from the shadow's next started intent, checked for its target class,
 * and built from that same intent, so its extras reach it. Setup stores a device id, aims the
 * network client at the server, and loads the ad config and policy links in a blocking call before
 * any screen opens, since the personalisation switch and the web pages depend on them. Background
 * work is awaited by polling while idling the main looper, with a ten-second limit.
 */
package com.dream.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.info.InfoActivity
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.awaitReceiver
import com.dream.common.R
import com.dream.common.api.ApiService
import com.dream.common.databinding.ActivityInfoBinding
import com.dream.common.databinding.ActivitySdkListBinding
import com.dream.common.databinding.ActivityWebCommonBinding
import com.dream.common.manager.AppLauncher
import com.dream.common.manager.NetDataManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File

/** The common screens as the mine page opens them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {

    companion object {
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
            System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        }
    }

    /**
     * Read from RuntimeEnvironment on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        AppGlobals.globalContext = app
        MMKV.initialize(app)
        KvStore.kv = MMKV.defaultMMKV()
        AppLauncher.homeIntentFactory = null // a new process: no splash has registered home yet
        // the device id that the agreement stored; the ad config is asked for by it
        KvStore.put("test-device", "android_id")
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        NetworkClient.init(false) { }
        NetDataManager.apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
        // the start-up data: ad config (personalisation switch) and the policy links
        runBlocking { NetDataManager.getAdConfig(); NetDataManager.loadData() }
    }

    /**
     * Polls [condition], idling the main looper between tries; after ten seconds check throws an
     * IllegalStateException naming [what].
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Uses the given intent, or a plain one for [type], and setup drives the activity through
     * create, start and resume.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    /** Opens the screen that [from] started last, as Android would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call sees the next activity
        // started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun privacyList() = open(CommonPrivacyListActivity::class.java)

    /**
     * findViewById typed to View, for short lookups in the tests.
     */
    private fun View.child(id: Int): View = findViewById(id)

    @Test
    fun eachPrivacyRowOpensItsScreenWithItsContent() {
        val list = privacyList()
        val root = list.window.decorView

        root.child(R.id.item_first).performClick()
        val gather = next(list, GatheInformationActivity::class.java)
        // Only the opening words of the page text are checked.
        assertTrue((gather.window.decorView.child(R.id.content_text) as TextView).text.startsWith("收集个人信息清单明示"))

        root.child(R.id.item_fourth).performClick()
        val sdk = next(list, SdkListActivity::class.java)
        // A relative path resolved against the working directory, so the test expects to run from
        // the module directory.
        val rawText = File("src/main/res/raw/privacy_list.txt").readText()
        // The SDK list text is filled in asynchronously, so it is awaited before being compared
        // with the raw file.
        waitFor("the SDK list") { (sdk.binding as ActivitySdkListBinding).linearParams.text.isNotEmpty() }
        assertEquals(rawText, sdk.binding.linearParams.text.toString())

        root.child(R.id.item_fifth).performClick()
        val agreement = next(list, WebActivity::class.java)
        // The agreement row loads the server's page URL from the policy links loaded in setup.
        assertEquals(server.baseUrl + "page/user_agreement.html",
            shadowOf((agreement.binding as ActivityWebCommonBinding).webView).lastLoadedUrl)
        assertEquals("用户协议", agreement.binding.titleText.text.toString())

        root.child(R.id.item_third).performClick()
        val policy = next(list, WebActivity::class.java)
        val binding = policy.binding as ActivityWebCommonBinding
        assertEquals(server.baseUrl + "page/privacy_policy.html", shadowOf(binding.webView).lastLoadedUrl)
        assertEquals("隐私政策", binding.titleText.text.toString())
        // the status bar's padding goes to the title bar, not the whole screen
        assertEquals(R.id.title_view, binding.contentLayout.id)

        // the page's script reports the bottom once through the bridge: a shield record is sent
        policy.jsBridge.onBottomReached()
        // A second call must not send a second record, as the one-element list below shows.
        policy.jsBridge.onBottomReached()
        waitFor("the shield record") { server.backend.shieldRecords.isNotEmpty() }
        assertTrue(WebActivity.bottomHit)
        assertEquals(listOf("privacyPolicy"), server.backend.shieldRecords.map { it["type"].asString })
    }

    @Test
    fun personalisationSwitchShowsPerAdConfigAndStoresItsChoice() {
        val list = privacyList()
        val root = list.window.decorView
        // Visible and checked because of the ad config the server returned in setup.
        assertEquals(View.VISIBLE, root.child(R.id.layout_personalization).visibility)
        val switch = root.child(R.id.privacy_switch) as android.widget.CompoundButton
        assertTrue(switch.isChecked)

        // The click stores the choice under PERSONALIZATION_ENABLED at once; the toast is posted
        // and appears only after idling.
        switch.performClick()
        assertFalse(KvStore.getBoolean("PERSONALIZATION_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast())
        switch.performClick()
        // The default false in this read shows that the stored value is now true.
        assertTrue(KvStore.getBoolean("PERSONALIZATION_ENABLED", false))
    }

    @Test
    fun feedbackReachesTheServerAndClosesTheScreen() {
        val screen = open(ContactUsActivity::class.java)
        val root = screen.window.decorView
        val submit = root.child(R.id.btn_submit)

        // Submitting with no content shows a toast and keeps the screen open.
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        (root.child(R.id.et_content) as TextView).text = "播放列表无法删除歌曲"
        (root.child(R.id.et_contact) as TextView).text = "13800000000"
        // the throttle keeps taps within 3 s of the last accepted one away
        submit.setTag(-10086, null)
        // Once the server accepts the feedback, the screen finishes and a success toast is shown.
        submit.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("反馈提交成功，我们会尽快处理！", ShadowToast.getTextOfLatestToast())
        val sent = server.backend.feedbacks.single()
        assertEquals("播放列表无法删除歌曲", sent["content"].asString)
        // The contact is looked for anywhere in the sent JSON, not under a field name.
        assertTrue(sent.toString().contains("13800000000"))
    }

    @Test
    fun retainScreenNeedsAReasonAndItsDialogLeadsHomeOrToSettings() {
        val screen = open(UninstallRetainActivity::class.java)
        val root = screen.window.decorView
        // Opening the screen is enough to send the uninstall tag.
        waitFor("the uninstall tag") { server.backend.tags.any { it["tag"].asString == "uninstall" } }

        root.child(R.id.btn_retain_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择卸载原因", ShadowToast.getTextOfLatestToast())
        // With no reason chosen, the dialog holding tv_look is not shown.
        assertNull(root.findViewById<View>(R.id.tv_look))

        root.child(R.id.item_reason2).performClick()
        // A reason picked first, so this submit opens the dialog.
        root.child(R.id.btn_retain_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val look = root.findViewById<View>(R.id.tv_look)
        assertTrue(look.isShown)

        root.findViewById<View>(R.id.tv_uninstall).performClick()
        // The uninstall choice opens the system's app details page for this package.
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        look.performClick()
        val home = shadowOf(screen).nextStartedActivity
        // With no home intent factory registered in setup, the look choice starts the package's
        // launch activity and finishes the screen.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, home.component)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fiveQuickTitleTapsOpenTheInfoPage() {
        val list = privacyList()
        val title = list.window.decorView.child(R.id.title_view)
        // Four taps start nothing; the fifth opens the info page.
        repeat(4) { title.performClick() }
        assertNull(shadowOf(list).nextStartedActivity)
        title.performClick()
        // the device's USB state, which the system keeps as a sticky broadcast
        app.sendStickyBroadcast(Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true))
        // The state is sent sticky before the page is built, so its receiver gets it when it
        // registers.
        val info = next(list, InfoActivity::class.java)
        val text = (info.binding as ActivityInfoBinding).tvContent
        waitFor("the info lines") { text.text.isNotEmpty() }
        // The spaces are part of the padded label, so they must match exactly.
        assertTrue(text.text.contains("包名         ${app.packageName}"))
        assertTrue(text.text.contains("广告配置"))
    }

    @Test
    fun aSecondInfoPageWaitingOnTheUsbStateGetsItToo() {
        // Dispatchers.Unconfined runs each awaitReceiver on this thread until it suspends, so both
        // are waiting before the broadcast is sent.
        val first = GlobalScope.async(Dispatchers.Unconfined) { awaitReceiver() }
        val second = GlobalScope.async(Dispatchers.Unconfined) { awaitReceiver() }
        // A non-sticky broadcast reaches only receivers already registered; both waiting calls
        // must complete from this one send.
        app.sendBroadcast(Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isCompleted)
        assertTrue(second.isCompleted)
    }

}
