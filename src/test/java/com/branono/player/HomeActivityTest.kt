/*
 * Drives HomeActivity against an AudioService that ServiceHost creates and hands to the app's
 * binds, with a three-song playlist loaded before the activity is built. setUp resets the database
 * singleton and global context, then uses until to wait for the activity's items. Each test
 * therefore starts with the bar showing the first song. Updates reach the screen through the main
 * looper, so the tests click and then poll with until. tearDown destroys the service after every
 * test.
 */
package com.branono.player

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab3.Tab3MineFragment
import com.dream.baselib.utils.AppGlobals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home over a bound AudioService: the bottom navigation, the mini player bar and the play-list popup. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    // Local songs whose files are gone: nothing reaches the network.
    private val songs = (1L..3L).map { WySongBean(it, "Song $it", 1000, "", "/gone/$it.mp3") }
    /**
     * The tests change this service's playlist directly and read it back after UI actions.
     */
    private lateinit var service: AudioService
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        AppDatabase.INSTANCE = null
        service = ServiceHost(app).audio
        // The songs are set before the activity is built, so the activity finds them once it
        // binds.
        service.setPlaylist(0, songs)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The three items arrive asynchronously from the service; the tests rely on all of them
        // being present.
        until { activity.items.size == 3 }
    }

    @After
    fun tearDown() = service.onDestroy()


    @Test
    fun theBarShowsTheSongOpensThePlayerAndTheNavigationSwitchesTabs() {
        assertEquals("Song 1", activity.findViewById<TextView>(R.id.text_title).text.toString())
        activity.binding.bottomControls.root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Tab1SongPreviewActivity::class.java.name, started.component!!.className)
        // The whole playlist travels as the "song_list" extra; the comparison relies on WySongBean
        // equality.
        assertEquals(songs, started.getParcelableArrayListExtra<WySongBean>("song_list"))

        activity.binding.bottomNavigation.selectedItemId = R.id.tab3_mine
        // The tab switch goes through fragment transactions that run on the looper, so the check
        // waits for them.
        until { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment is Tab3MineFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment is Tab3MineFragment)
    }

    @Test
    fun withNoSongTheBarsButtonsDoNothing() {
        service.clearPlaylist()
        until { activity.items.isEmpty() }
        activity.findViewById<View>(R.id.right_icon).performClick()
        // Two seconds of looper time pass before the check, so a popup shown late would still be
        // caught.
        val shortly = System.currentTimeMillis() + 2000
        until { System.currentTimeMillis() > shortly }
        assertFalse((activity.playListPopup.value as Tab1PlayListPopup).isAttachedToWindow)
    }

    @Test
    fun theListIconOpensThePopupWhoseDeleteTakesOneSongOut() {
        activity.findViewById<View>(R.id.right_icon).performClick()
        val popup = activity.playListPopup.value as Tab1PlayListPopup
        until { popup.isAttachedToWindow }
        val list = popup.findViewById<RecyclerView>(R.id.recycler_play_list)
        // Position 2 only has a holder once all three rows are laid out, so the delete below can
        // reach row 1.
        until { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, list.adapter!!.itemCount)

        // Deleting row 1 ("Song 2") leaves songs 0 and 2 in the service.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        until { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(songs[0], songs[2]), service.playlist)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
