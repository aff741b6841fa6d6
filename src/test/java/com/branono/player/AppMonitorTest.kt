package com.branono.player

import android.app.Activity
import android.os.Looper
import app.monitor.AppStateTracker
import com.bumptech.glide.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app going to the background and coming back posts app_background, then app_foreground. */
@RunWith(RobolectricTestRunner::class)
class AppMonitorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun freshProcess() {
            // App.onCreate sets the app up once per process; this test's App is a new process, with no activity yet
            LogUtils.initialized = false
            // AppStateTracker's state is static and outlives earlier tests. It is reset to zero
            // activities, in the foreground, which the first assertion depends on.
            AppStateTracker.activityRefs.clear()
            AppStateTracker.activityCount = 0
            AppStateTracker.inBackground = false
        }
    }

    @Test
    fun backgroundAndForegroundEventsFire() {
        val events = mutableListOf<String>()
        LiveEventBus.get<Any>("app_background").observeForever { events += "background" }
        LiveEventBus.get<Any>("app_foreground").observeForever { events += "foreground" }

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The first start posts nothing, because the app was never in the background.
        assertEquals(emptyList<String>(), events)

        // Stopping the only activity drops the visible count to zero, which posts app_background.
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("background"), events)

        screen.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("background", "foreground"), events)
    }
}
