/*
 * Hosts Tab3MineFragment in a plain AppCompatActivity and taps its rows. The tests check the
 * eight-digit ID and that it is the same on a later start, the row that copies the mail, the rows
 * that start the contact and privacy screens, and the version row's toast. Before each test, MMKV
 * is initialised and set as the key-value store the fragment reads.
 */
package com.branono.qcyymf.tab3

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branono.player.R
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tab 3 as the home screen shows it: the fragment in an activity, its rows tapped. */
@RunWith(RobolectricTestRunner::class)
class Tab3MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppGlobals.globalContext = app
        MMKV.initialize(app)
        KvStore.kv = MMKV.defaultMMKV()
    }

    /**
     * Each call builds a new activity and fragment; commitNow makes the binding available by the
     * time it returns.
     */
    private fun start(): Pair<AppCompatActivity, Tab3MineFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Tab3MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun idHasEightDigitsAndStaysAcrossStarts() {
        val first = start().second.binding!!
        val id = first.androidIdText.text.toString()
        assertTrue(id, Regex("ID: \\d{8}").matches(id))
        assertNotEquals("ID: 00000000", id)
        assertEquals(View.GONE, first.header.icon.visibility)
        // A second start shows the same ID.
        assertEquals(id, start().second.binding!!.androidIdText.text.toString())
        // The largest eight hex digits still give eight decimal ones.
        KvStore.put("ffffffff-0000-0000-0000-000000000000", "uuid")
        // As a number, ffffffff is 4294967295, and the expected ID is its last eight decimal
        // digits.
        assertEquals("ID: 94967295", start().second.binding!!.androidIdText.text.toString())
    }

    @Test
    fun copyRowPutsTheMailOnTheClipboard() {
        start().second.binding!!.menuItem1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads back what the row put on Robolectric's clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val mail = app.getString(R.string.mail)
        assertEquals(mail, clip.getItemAt(0).text.toString())
        // The toast mentions the copied mail.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(mail))
    }

    @Test
    fun contactAndPrivacyRowsOpenTheirScreens() {
        val (activity, fragment) = start()
        fragment.binding!!.menuItem2.performClick()
        // nextStartedActivity returns started intents in order, so each tap is checked against its
        // own screen.
        assertEquals(ContactUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding!!.menuItem3.performClick()
        assertEquals(CommonPrivacyListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionRowShowsNoNewVersion() {
        start().second.binding!!.menuItem4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed toast text; the main looper is idled first so that a posted toast has been
        // shown.
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())
    }
}
