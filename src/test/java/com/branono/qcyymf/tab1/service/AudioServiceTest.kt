/*
 * Creates AudioService with Robolectric, without binding it, and drives its playlist against the
 * class-wide StandInServer, whose detail answers lead songs to its audio/<id>.wav files. A local
 * until moves the main looper clock forward while real time passes, so the player's delayed
 * retries and the background network and cache work both advance. Each test follows one path:
 * playing from the detail URL with a history entry and a cached copy, index movement by play mode,
 * skipping a song that fails to load, no endless replay in single loop, a missing local file, a
 * same-named song, and playing from the cache when the detail API cannot be reached.
 */
package com.branono.qcyymf.tab1.service

import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.media3.common.Player
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.repo.AppRepository
import com.branono.qcyymf.tab1.bean.WySongBean
import com.bumptech.glide.LogUtils
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import java.io.File
import java.time.Duration
import java.net.URL
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import util.FileNameHelper

/** AudioService against the stand-in server's music API: where each song plays from, history, and the play modes. */
@RunWith(RobolectricTestRunner::class)
class AudioServiceTest {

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

    /**
     * Songs the server knows; song 42 used below is one it does not.
     */
    private val first = WySongBean(1901371647, "Morning Tide", 24000, "")
    private val second = WySongBean(1901371654, "Paper Lanterns", 74000, "")
    private lateinit var service: AudioService

    @Before
    fun setUp() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        AppDatabase.INSTANCE = null
        connectTo(server.baseUrl)
        // create() only: onCreate runs, and no client binds.
        service = Robolectric.buildService(AudioService::class.java).create().get()
        // FileProvider keeps the folders of the first test that asked it; each test has its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        service.onDestroy()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    /**
     * Sets the server address, then registers both clients after it; called again mid-test to move
     * to an unreachable address.
     */
    private fun connectTo(url: String) {
        System.setProperty(NetworkConfig.SERVER_PROPERTY, url)
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
    }

    /** Runs the main looper until [done] holds or [seconds] have passed. */
    private fun until(seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The clock moves on too, so the player's delayed work (its load retries) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Null while there is no player or nothing is loaded.
     */
    private fun playingUri() = service.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun aPlaylistPlaysItsFirstSongFromTheDetailUrlAndRecordsItInHistory() {
        service.setPlaylist(0, listOf(first, second))
        val url = "${server.baseUrl}audio/${first.id}.wav"
        until { playingUri() == url && service.player?.playbackState == Player.STATE_READY }
        assertEquals(url, playingUri())
        assertEquals(Player.STATE_READY, service.player?.playbackState)
        // History is written after playback starts, so it has its own wait; only first is in it,
        // as second never played.
        until { history().isNotEmpty() }
        assertEquals(listOf(first.id), history().map { it.id })
        // The audio is cached where downloads go, under the name playback looks for.
        val cached = File(LogUtils.getDownloadDir(), FileNameHelper.buildFileName(first.id, first.name, ".mp3"))
        until { cached.length() > 0 }
        assertTrue(cached.length() > 0)
    }

    @Test
    fun nextMovesThroughTheListRepeatsTheSongOrPicksAnyByPlayMode() {
        // Local songs whose files are gone: the index moves and nothing is fetched.
        val songs = (1L..3L).map { WySongBean(it, "Song $it", 1000, "", "/gone/$it.mp3") }
        // Starts at the last index, so the first playNext shows the wrap to 0 in the default list
        // loop.
        service.setPlaylist(2, songs)
        service.playNext()
        assertEquals(0, service.currentIndex)
        service.playNext()
        assertEquals(1, service.currentIndex)

        service.setPlayMode(PlayMode.SINGLE_LOOP)
        // In single loop next keeps index 1.
        service.playNext()
        assertEquals(1, service.currentIndex)

        service.setPlayMode(PlayMode.RANDOM)
        // Thirty nexts in random mode must reach at least two indexes, all within 0..2.
        val seen = (1..30).map { service.playNext(); service.currentIndex }.toSet()
        assertTrue(seen.size > 1 && seen.all { it in 0..2 })
        // currentSong is LiveData updated after the index moves, hence the wait before comparing.
        until { service.currentSong.value != null }
        assertEquals(songs[service.currentIndex], service.currentSong.value)
    }

    @Test
    fun aSongThatFailsToLoadMovesOnToTheNext() {
        // The server knows no song 42: its detail has an empty audio URL, which fails to play
        // once the player has given up retrying it.
        service.setPlaylist(0, listOf(WySongBean(42, "Nowhere", 1000, ""), second))
        val url = "${server.baseUrl}audio/${second.id}.wav"
        // 40 seconds leave time for the player's load retries on song 42 before it moves to index
        // 1.
        until(40) { playingUri() == url && service.player?.playbackState == Player.STATE_READY }
        assertEquals(1, service.currentIndex)
        assertEquals(url, playingUri())
        assertEquals(Player.STATE_READY, service.player?.playbackState)
    }

    @Test
    fun aSongThatFailsInSingleLoopIsNotReplayedWithoutEnd() {
        // A file holding text instead of audio, which the player fails to play.
        val bad = File(LogUtils.getDownloadDir(), "bad.mp3").apply { writeText("not audio") }
        var plays = 0
        // Counts every currentSong update, the first song's included.
        service.currentSong.observeForever { plays++ }
        service.setPlayMode(PlayMode.SINGLE_LOOP)
        service.setPlaylist(0, listOf(WySongBean(7, "Bad", 1000, "", bad.path), second))
        // Only runs the looper for three seconds; a replay loop during that time would push plays
        // above 1.
        until(3) { false }
        assertEquals(1, plays)
        assertEquals(0, service.currentIndex)
    }

    @Test
    fun aLocalSongWhoseFileIsGoneStopsTheSongBeforeIt() {
        // first plays from the server; the second is a local song with no file.
        service.setPlaylist(0, listOf(first, WySongBean(2, "Gone", 1000, "", "/gone/2.mp3")))
        until { service.player?.isPlaying == true }
        service.playNext()
        until { ShadowToast.getTextOfLatestToast() != null }
        // The player ends idle and the toast carries the missing song's name.
        assertEquals(Player.STATE_IDLE, service.player?.playbackState)
        assertEquals("播放Gone失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSongNamedLikeACachedOneIsNotPlayedFromThatCache() {
        service.setPlaylist(0, listOf(first))
        // Waits for first's cached copy to have content before the next song is played.
        until { LogUtils.getDownloadDir().listFiles()!!.any { it.length() > 0 } }
        // Same name as first but second's id: the expected URL shows the cache is not matched by
        // name alone.
        service.playSong(WySongBean(second.id, first.name, second.duration, ""))
        val url = "${server.baseUrl}audio/${second.id}.wav"
        until { playingUri() == url }
        assertEquals(url, playingUri())
    }

    @Test
    fun aCachedSongPlaysFromTheCacheWithoutTheDetailApi() {
        val cached = File(LogUtils.getDownloadDir(), FileNameHelper.buildFileName(first.id, first.name, ".mp3"))
        // Fills the cache beforehand with the audio the server would give.
        cached.writeBytes(URL("${server.baseUrl}audio/${first.id}.wav").readBytes())
        // No detail API from here on: a song that asked it would fail and move on to the next.
        connectTo("http://127.0.0.1:9/")
        service.setPlaylist(0, listOf(first, second))
        until { service.player?.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, service.player?.playbackState)
        assertEquals(0, service.currentIndex)
        // Played through a content URI from FileProvider, not from the detail API's address.
        assertEquals("content", service.player?.currentMediaItem?.localConfiguration?.uri?.scheme)
        // The URI ends with the cached file's name in encoded form.
        assertTrue(playingUri()!!.endsWith(Uri.encode(cached.name)))
    }

    /**
     * Reads the stored history with runBlocking, as the repository call suspends.
     */
    private fun history() = runBlocking { AppRepository().getAllHistories() }
}
