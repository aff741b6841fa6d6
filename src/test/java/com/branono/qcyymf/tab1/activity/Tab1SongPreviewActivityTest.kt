package com.branono.qcyymf.tab1.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branono.player.R
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.PlayMode
import com.bumptech.glide.LogUtils
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import java.io.File
import kotlinx.coroutines.runBlocking
import com.branono.player.ServiceHost
import com.branono.player.until
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import util.FileNameHelper

/** The player screen over a bound AudioService, against the stand-in server: its buttons and its play-list popup. */
@RunWith(RobolectricTestRunner::class)
class Tab1SongPreviewActivityTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port.
            server = StandInServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    // Local songs whose files are gone: the buttons move through them and nothing plays.
    private val songs = (1L..3L).map { WySongBean(it, "Song $it", 1000, "", "/gone/$it.mp3") }
    /**
     * The server serves this id, so unlike the local songs it can really play.
     */
    private val online = WySongBean(1901371661, "Glass Harbor", 81000, "")
    private lateinit var service: AudioService
    private lateinit var activity: Tab1SongPreviewActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        AppDatabase.INSTANCE = null
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
        // The services the screen binds, as Android would hand them over.
        service = ServiceHost(app).audio
        // The playlist is set before the screen is built, so the screen opens on song 0 of the
        // same list.
        service.setPlaylist(0, songs)
        val intent = Intent(app, Tab1SongPreviewActivity::class.java)
            .putParcelableArrayListExtra("song_list", ArrayList(songs))
        activity = Robolectric.buildActivity(Tab1SongPreviewActivity::class.java, intent).setup().get()
        // Idling lets the screen's posted work and first layout finish before any tap.
        idle()
    }

    @After
    fun tearDown() {
        // Ending the service stops its player, so playback does not carry into the next test.
        service.onDestroy()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun eachButtonDoesItsOwnJob() {
        val b = activity.binding
        assertEquals(0, service.currentIndex)
        b.nextButton.performClick()
        assertEquals(1, service.currentIndex)
        b.prevButton.performClick()
        assertEquals(0, service.currentIndex)
        // Back from the first song wraps to the last in list loop.
        b.prevButton.performClick()
        // With three songs, going back from index 0 gives index 2.
        assertEquals(2, service.currentIndex)

        // The play-mode button cycles the mode; single loop keeps the song both ways.
        b.downloadButton.performClick()
        // The modes cycle LIST_LOOP, SINGLE_LOOP, RANDOM, then back to LIST_LOOP.
        assertEquals(PlayMode.SINGLE_LOOP, service.playMode)
        b.nextButton.performClick()
        b.prevButton.performClick()
        // In single loop both next and previous keep index 2.
        assertEquals(2, service.currentIndex)
        b.downloadButton.performClick()
        assertEquals(PlayMode.RANDOM, service.playMode)
        b.downloadButton.performClick()
        assertEquals(PlayMode.LIST_LOOP, service.playMode)

        // Play/pause toggles the player once it plays.
        service.setPlaylist(0, listOf(online))
        // The local songs have no file and never start, so only the online song can reach
        // isPlaying.
        until { service.player?.isPlaying == true }
        b.playPauseButton.performClick()
        // playWhenReady is checked because a pause changes that flag right away.
        assertFalse(service.player!!.playWhenReady)
        b.playPauseButton.performClick()
        assertTrue(service.player!!.playWhenReady)

        // Like marks the song playing in table_collect.
        val song = online
        until { activity.currentSong?.songBean == song }
        b.playlistButton.performClick()
        val collects = AppDatabase.getDatabase(activity).getCollectDao()
        // The row is written off the main thread, so the table is polled until it appears.
        until { runBlocking { collects.getCollectById(song.id) } != null }
        assertNotNull(runBlocking { collects.getCollectById(song.id) })
        // The screen's liked state changes only after the table write.
        until { activity.currentSong?.isLiked == true }

        // Download hands the song to the download service, saved in the download folder.
        b.cacheButton.performClick()
        // The file name comes from the same FileNameHelper rule; the file appears once the
        // download completes.
        val file = File(LogUtils.getDownloadDir(), FileNameHelper.buildFileName(song.id, song.name, ".mp3"))
        until { file.exists() }
        assertTrue(file.exists())
    }

    @Test
    fun thePlayListPopupDeletesOneAndAllAfterTheConfirm() {
        activity.binding.moreButton.performClick()
        val popup = activity.playListPopup.value
        // The popup is attached on a later pass, not during the click.
        until { popup.isAttachedToWindow }
        val list = popup.findViewById<RecyclerView>(R.id.recycler_play_list)
        // The rows are laid out before the count is read.
        until { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(3, list.adapter!!.itemCount)

        // Delete the second row: it leaves the service's playlist and the popup.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        idle()
        // Deleting index 1 shifts song 3 into index 1, giving [song 1, song 3].
        assertEquals(listOf(songs[0], songs[2]), service.playlist)
        assertEquals(2, list.adapter!!.itemCount)

        // Delete all asks first: nothing goes until the confirm.
        popup.findViewById<View>(R.id.iv_delete_all).performClick()
        idle()
        // The confirm dialog lives in the activity's window, so the lookup searches the decor
        // view, not the popup.
        val confirm = (activity.window.decorView as android.view.ViewGroup).findViewById<View>(R.id.tv_right)
        // Before the confirm, both remaining songs are still in the playlist.
        assertEquals(2, service.playlist.size)
        confirm.performClick()
        idle()
        assertTrue(service.playlist.isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
