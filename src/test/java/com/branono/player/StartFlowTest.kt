package com.branono.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.branono.qcyymf.splash.SplashActivity
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.dream.common.privacy.PrivacyUtils
import com.dream.common.ui.activity.UninstallRetainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.Duration
import org.junit.After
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
import server.StandInServer

/** The start as the manifest joins it: App, the launcher splash, the privacy popup, the post-consent init, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /**
     * One server serves every test in this class; the tests differ only in what they store and in
     * the reports the server records.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and baseUrl carries the port that was
            // chosen.
            server = StandInServer(0).start()
            // This is set once per class, before the first test's App is created.
            System.setProperty("player.server", server.baseUrl)
            // as StartApp: the analytics SDK's HTTPS calls fail at once instead of retrying unresolvable hosts
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", "9")
            // The first test also starts from reset flags, not from whatever another class in this
            // JVM left behind.
            newProcess()
        }

        /** A new process: App.onCreate, its ad SDK init and the post-consent init run again, with no store or risk flag of an earlier test. */
        private fun newProcess() {
            // These statics outlive an App in the same JVM; clearing them makes the next
            // App.onCreate do its init again.
            LogUtils.initialized = false
            AdManager.adInit = false
            KvStore.kv = null
            PrivacyUtils.initDone = false
            AdManager.riskFlag = false
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // All three are cleared so that later test classes in the same JVM do not inherit the
            // server address or the proxy.
            listOf("player.server", "https.proxyHost", "https.proxyPort").forEach { System.clearProperty(it) }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test checks only the reports it caused, so entries recorded by an earlier test are
     * dropped.
     */
    @Before
    fun clearReports() = server.backend.behaviors.clear()

    /** The next test's App is a new process: App.onCreate and the post-consent init run again. */
    @After
    fun endProcess() {
        // An agreed start's post-consent init runs on in the background; it ends here, not in the next test.
        if (KvStore.getBoolean("privacy_agreed", false)) until { PrivacyUtils.initDone }
        newProcess()
    }

    /** The manifest's launcher, started as the launcher icon (or a shortcut, with [extra]) starts it. */
    private fun launch(extra: Boolean? = null): SplashActivity {
        // The !! fails the test if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // Only a non-null extra is put, so a plain launch() carries no shortcut extra at all.
        extra?.let { intent.putExtra("com.dream.common.action.UNINSTALL_SHORTCUT", it) }
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun SplashActivity.button(name: String): View? =
        window.decorView.findViewById<View>(resources.getIdentifier(name, "id", packageName))?.takeIf { it.isShown }

    /**
     * Runs the splash until it starts the next screen and finishes: the init in real time, the countdown on the
     * looper's clock. Without an ad, the post-consent init's thread starts the next screen, then finishes the splash.
     */
    private fun nextScreen(splash: SplashActivity): Intent? {
        // This is a 60 s real-time cap; returning null on timeout makes the caller's assertion
        // fail instead of hanging.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Each round moves the paused main looper 10 ms, so the countdown runs without waiting
            // in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The intent is returned only after the splash finishes, because the init thread
            // starts the next screen before it finishes the splash.
            shadowOf(app).nextStartedActivity?.let { until { splash.isFinishing }; return it }
            // Once the countdown has stopped, only the background init can move things on, so the
            // loop gives it real time.
            if (!splash.progressJob.isActive) Thread.sleep(5)
        }
        return null
    }

    @Test
    fun firstRunAgreeReportsActivationAndGoesHome() {
        val splash = launch()
        // Idling lets the privacy popup show; before consent the countdown must not be running.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(splash.progressJob.isActive)
        splash.button("btn_agree")!!.performClick()

        assertEquals(HomeActivity::class.java.name, nextScreen(splash)?.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(KvStore.getBoolean("privacy_agreed", false))
        // ACTIVATION is expected after a first-run consent; the returning-user test checks that
        // none is sent.
        assertTrue(server.backend.behaviors.any { it["cvType"].asString == "ACTIVATION" })
    }

    @Test
    fun disagreeFinishesTheSplash() {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idle()
        splash.button("btn_disagree")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertFalse(KvStore.getBoolean("privacy_agreed", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningUserGoesStraightHomeAndShortcutLaunchToRetainScreen() {
        PrivacyUtils.saveAgreed(true)
        KvStore.put("oaid-1", "OAID")
        KvStore.put("android-1", "android_id")
        val splash = launch()
        // This is also null when the button exists but is hidden, since button() keeps only views
        // that are shown.
        assertNull(splash.button("btn_agree"))
        assertEquals(HomeActivity::class.java.name, nextScreen(splash)?.component?.className)

        // The second launch runs in the same process, after the first splash has finished.
        val fromShortcut = launch(extra = true)
        assertEquals(UninstallRetainActivity::class.java.name, nextScreen(fromShortcut)?.component?.className)
        assertTrue(fromShortcut.isFinishing)
        assertTrue(server.backend.behaviors.none { it["cvType"].asString == "ACTIVATION" })
    }

    @Test
    fun theSplashAdShowsBeforeHomeAndAReturnToTheAppOpensTheHotSplash() {
        PrivacyUtils.saveAgreed(true)
        KvStore.put("oaid-1", "OAID")
        KvStore.put("android-1", "android_id")
        // This waits for the ad SDK init that App.onCreate started, so the launch has an ad to
        // show.
        until { AdManager.adInit }
        val splash = launch()
        // The ad takes the splash's place on screen; home follows once it closes.
        until { splash.binding.root.parent == null }
        // The content frame holds a single child, the ad's view.
        assertEquals(1, splash.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(HomeActivity::class.java.name, nextScreen(splash)?.component?.className)

        // This acts as a return to the foreground; the hot splash it opens is marked with type
        // "Foreground".
        LiveEventBus.get<Any>("app_foreground").post(true)
        shadowOf(Looper.getMainLooper()).idle()
        val hot = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, hot.component!!.className)
        assertEquals("Foreground", hot.getStringExtra("type"))
    }
}
