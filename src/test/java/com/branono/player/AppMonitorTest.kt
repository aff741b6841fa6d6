package com.branono.player

import android.app.Activity
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import monitor.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app going to the background and coming back posts app_background, then app_foreground. */
@RunWith(RobolectricTestRunner::class)
class AppMonitorTest {

    @Test
    fun backgroundAndForegroundEventsFire() {
        // as App.onCreate does (App joins the build later)
        AppManager.init(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        LiveEventBus.get<Any>("app_background").observeForever { events += "background" }
        LiveEventBus.get<Any>("app_foreground").observeForever { events += "foreground" }

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("background"), events)

        screen.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("background", "foreground"), events)
    }
}
