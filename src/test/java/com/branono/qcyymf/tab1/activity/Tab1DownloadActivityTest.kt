/*
 * Drives Tab1DownloadActivity under Robolectric with four songs in its "song_list" extra, one of
 * them stored as downloaded beforehand, and checks which songs its download button hands to
 * DownloadService. setUp resets the database, points the network layer at the class-wide
 * StandInServer, seeds table_download, builds the services and starts the activity; only then do
 * tests tap rows or the select-all header. The download state observer fills started and
 * succeeded, which download() waits on, so a test calling it must pass the exact number of songs
 * it expects to finish.
 */
package com.branono.qcyymf.tab1.activity

import android.content.Intent
import app.download.state.Preparing
import app.download.state.SuccessState
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import kotlinx.coroutines.runBlocking
import com.branono.player.ServiceHost
import com.branono.player.until
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The batch-download screen (opened with "song_list"): row taps, select all, and the songs the button queues. */
@RunWith(RobolectricTestRunner::class)
class Tab1DownloadActivityTest {

    /**
     * One server serves every test of the class; it starts before the first test and stops after
     * the last.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    // Songs of the stand-in server; the last one is already in table_download.
    private val songs = listOf(
        WySongBean(1901371668, "Quiet Engine", 21000, ""),
        WySongBean(1901371647, "Morning Tide", 24000, ""),
        WySongBean(1901371675, "Northbound", 46000, ""),
        WySongBean(1901371696, "Small Hours", 55000, ""))
    /**
     * Song ids in the order their Preparing state was seen; download() returns this same list.
     */
    private val started = mutableListOf<Long>()
    /**
     * Count of SuccessState updates, compared with the expected count in download().
     */
    private var succeeded = 0
    private lateinit var audio: AudioService
    private lateinit var downloads: DownloadService
    private lateinit var activity: Tab1DownloadActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        // Drops the database instance kept from an earlier test, so the getDatabase call below
        // builds one for this test's application.
        AppDatabase.INSTANCE = null
        // Set before the clients are registered and the services built; tearDown clears it so it
        // does not reach other test classes.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
        val last = songs.last()
        // Runs before the activity exists, so the list it loads already finds songs.last()
        // downloaded; runBlocking because the DAO call suspends.
        runBlocking { AppDatabase.getDatabase(app).getDownloadDao().insertDownload(DownloadBean(last.id, last.name, last.duration, "", 1)) }
        ServiceHost(app).let { audio = it.audio; downloads = it.downloads }
        // Registered before the activity starts, so no state update of a download is missed.
        downloads.downloadState.observeForever {
            if (it is Preparing) started.add(it.songId)
            if (it is SuccessState) succeeded++
        }
        val intent = Intent(app, Tab1DownloadActivity::class.java).putParcelableArrayListExtra("song_list", ArrayList(songs))
        activity = Robolectric.buildActivity(Tab1DownloadActivity::class.java, intent).setup().get()
        // Waits for all four rows, the downloaded one included, before any test taps.
        until { activity.getAdapter().itemCount == songs.size }
    }

    @After
    fun tearDown() {
        audio.onDestroy()
        downloads.onDestroy()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }


    /** Taps a row once the list has laid it out (each tap redraws the whole list). */
    private fun tap(position: Int) {
        val list = activity.binding.recyclerView
        // The holder is looked up again after the wait, since the row may only be laid out during
        // it.
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the download button and waits for the downloads it starts; the ids of the songs started. */
    private fun download(count: Int): List<Long> {
        // contentLayout is the download button.
        activity.binding.contentLayout.performClick()
        // Holds only once exactly count downloads have succeeded and the service is idle; a count
        // above the number queued never holds, so the wait runs out.
        until { succeeded == count && !downloads.isRunning }
        return started
    }

    @Test
    fun theButtonQueuesExactlyTheTappedSongs() {
        tap(0)
        tap(2)
        // The song already downloaded is not toggled.
        tap(3)
        // Only rows 0 and 2 become selectable songs; row 3 stays out though tapped.
        assertEquals(listOf(songs[0], songs[2]), activity.getAdapter().selectableSongs.map { it.songBean })
        assertEquals("已选中2首", activity.binding.titleText.text.toString())
        // The ids come back in the order the songs reached Preparing, here songs[0] then songs[2].
        assertEquals(listOf(songs[0].id, songs[2].id), download(2))
    }

    @Test
    fun selectAllSelectsEverySongAndTheButtonQueuesThem() {
        // The header's subtitle text acts as select all.
        activity.binding.header.subtitleText.performClick()
        // Select all marks every row, the downloaded one too.
        assertTrue(activity.getAdapter().items.all { it.isSelected })
        // Yet only three songs are queued: songs[3] is already downloaded, so take(3) gives the
        // expected ids in order.
        assertEquals(songs.take(3).map { it.id }, download(3))
    }

    @Test
    fun selectAllTappedAgainClearsTheSelection() {
        val header = activity.binding.header.subtitleText
        header.performClick()
        // After the first tap the header shows the other label; the second tap restores the first
        // one and clears every row.
        assertEquals("取消", header.text.toString())
        header.performClick()
        assertTrue(activity.getAdapter().items.none { it.isSelected })
        assertTrue(activity.getAdapter().selectableSongs.isEmpty())
        assertEquals("全选", header.text.toString())
        // The header stays visible after clearing.
        assertTrue(header.isShown)
    }
}
