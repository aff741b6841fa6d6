/*
 * Drives PermissionUtils.requestPermission on a Robolectric ComponentActivity for the
 * read-media-audio permission, with the time of the last denial stored in KvStore under a key made
 * of the activity class name and the permission. A denial 23 hours old makes the call add a
 * PermissionCenterDialog to the content view instead of asking the system, and its confirm button
 * leads to the app's settings page. A denial 25 hours old lets the system request through. In both
 * paths the answer is taken when the activity is paused and resumed.
 */
package com.dream.baselib.utils

import android.Manifest
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.dream.baselib.R
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.permission.PermissionLists
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * results list.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    private val permission = PermissionLists.getReadMediaAudioPermission()
    /**
     * The tests write and read the denial time under this exact key, so it must match the format
     * PermissionUtils uses: class name, a dash, then the permission string.
     */
    private val rejectKey = ComponentActivity::class.java.name + "-" + Manifest.permission.READ_MEDIA_AUDIO
    private val results = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        // MMKV must be initialised before defaultMMKV is called.
        MMKV.initialize(app)
        KvStore.kv = MMKV.defaultMMKV()
    }

    /**
     * Looks only at the direct children of the content view, so it finds the dialog only while it
     * is attached there and returns null once it is removed.
     */
    private fun centerDialog() =
        (0 until content().childCount).map { content().getChildAt(it) }.filterIsInstance<PermissionCenterDialog>().firstOrNull()

    private fun content() = activity.findViewById<ViewGroup>(android.R.id.content)

    @Test
    fun deniedWithinADayShowsTheSettingsDialogInsteadOfAsking() {
        // Twenty-three hours back is inside the one-day window.
        KvStore.putLong(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23), rejectKey)

        PermissionUtils.requestPermission(activity, permission) { results.add(it) }

        // No system permission request was issued.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Agree opens the app's settings page; coming back with the permission still denied answers nothing.
        centerDialog()!!.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertNull(centerDialog())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // The pause and resume stand for the return from the settings page, which is when the
        // result is checked.
        controller.pause().resume()
        assertEquals(emptyList<Boolean>(), results)

        // Granted there, the return answers true and clears the denial time.
        PermissionUtils.requestPermission(activity, permission) { results.add(it) }
        centerDialog()!!.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The grant happens before the resume, so the resume sees the permission as held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        controller.pause().resume()
        assertEquals(listOf(true), results)
        // The default of -1 tells a stored 0 apart from a missing key.
        assertEquals(0L, KvStore.kv!!.decodeLong(rejectKey, -1))
    }

    @Test
    fun askedAgainOnceADayHasPassedAndADenialIsRecorded() {
        // Twenty-five hours back is outside the one-day window, so the system is asked again.
        KvStore.putLong(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25), rejectKey)

        PermissionUtils.requestPermission(activity, permission) { results.add(it) }

        assertNull(centerDialog())
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_AUDIO))
        // The user says no: the denial time is stored, so the next request shows the dialog.
        val before = System.currentTimeMillis()
        controller.pause().resume()
        // The time taken before the resume shows the value was written by this denial and not left
        // from the 25-hour setup value.
        assertTrue(KvStore.kv!!.decodeLong(rejectKey, 0) >= before)
        PermissionUtils.requestPermission(activity, permission) { results.add(it) }
        // The fresh denial now falls inside the window.
        assertTrue(centerDialog() != null)
    }
}
