/*
 * Robolectric tests for WySongVM's online lists. A server started once for the class serves the
 * catalogue read from stubs/server/music.json, and each test points the network clients at it
 * through a system property. Results arrive through LiveData, so the helpers idle the main looper
 * until a value appears. The tests compare ids and names with the catalogue, check liked and
 * downloaded marks against the Room tables and the adapter's icons, and check that a 500 response
 * sets error and leaves the list unset.
 */
package com.app.music.tab1.vm

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branono.player.R
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.tab1.adapter.WySongAdapter
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.SongCategory
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** Tab 1's online lists through WySongVM and RemoteApis, against the stand-in server's music API. */
@RunWith(RobolectricTestRunner::class)
class WySongVMTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves every test; each test's setup only points the clients at its base
            // URL again.
            server = StandInServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val catalogue = JsonParser.parseString(File("stubs/server/music.json").readText()).asJsonObject
    /**
     * Maps each catalogue song id to its name, so names can be checked id by id.
     */
    private val names = catalogue.getAsJsonArray("songs").associate { it.asJsonObject["id"].asLong to it.asJsonObject["name"].asString }

    @Before
    fun connect() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        // Dropping the shared database instance makes the next getDatabase call build one for this
        // test's application.
        AppDatabase.INSTANCE = null
        connectTo(server.baseUrl)
    }

    @After
    fun clear() {
        // Clearing the property after each test keeps one test's server address out of the next.
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    /** As App registers them: the music clients on the code's own hosts, pointed here by the setting. */
    private fun connectTo(url: String) {
        // Called by each test's setup, and again by the 500 test with another address; clear()
        // removes the property afterwards.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, url)
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
    }

    /** Runs the main looper until [done] holds or 10 s have passed. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns an existing value at once. Otherwise it idles until one arrives, and returns null if
     * none has arrived after 10 s.
     */
    private fun <T> LiveData<T>.await(): T? = value ?: run { until { value != null }; value }

    private fun load(category: SongCategory): List<WySongItem> {
        val vm = WySongVM()
        // NEW_SONG has its own loader; every other category goes through getQuerySongList.
        if (category == SongCategory.NEW_SONG) vm.getNewSongList() else vm.getQuerySongList(category)
        return vm.songItemList.await()!!
    }

    /**
     * With no key, reads a top-level id array such as newSongs; with a key, reads the array under
     * that key of an object such as playlists.
     */
    private fun idsOf(list: String, key: String? = null) = (if (key == null) catalogue.getAsJsonArray(list)
        else catalogue.getAsJsonObject(list).getAsJsonArray(key)).map { it.asLong }

    @Test
    fun eachCategoryListsItsSongsFromTheServer() {
        val expected = mapOf(
            SongCategory.NEW_SONG to idsOf("newSongs"),
            SongCategory.HOT_SONG to idsOf("playlists", "6886768100"),
            SongCategory.DJ_SONG to idsOf("playlists", "6845706978"),
            SongCategory.OLD_SONG to idsOf("playlists", "3778678"),
        )
        for ((category, ids) in expected) {
            val items = load(category)
            assertEquals(category.name, ids, items.map { it.songBean.id })
            assertEquals(ids.map { names[it] }, items.map { it.songBean.name })
            assertTrue(items.all { it.songBean.duration > 0 && it.songBean.picUrl.startsWith(server.baseUrl) })
            assertTrue(items.none { it.isLiked || it.isDownloaded || it.isSelected })
        }
    }

    @Test
    fun aLikedSongIsMarkedAndKeptInTableCollectUntilUnliked(): Unit = runBlocking {
        val vm = WySongVM()
        vm.getQuerySongList(SongCategory.HOT_SONG)
        // Index 2 needs at least three songs in that playlist.
        val item = vm.songItemList.await()!![2]
        val collects = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getCollectDao()

        vm.updateLikeStatus(item)
        // Waiting on singleDataChange lets the database write finish before the table is read.
        assertEquals(true, vm.singleDataChange.await())
        assertTrue(item.isLiked)
        assertEquals(item.songBean.name, collects.getCollectById(item.songBean.id)?.name)
        // A fresh load marks it from the table.
        assertEquals(listOf(item.songBean.id), load(SongCategory.HOT_SONG).filter { it.isLiked }.map { it.songBean.id })

        vm.updateLikeStatus(item)
        // No change event is awaited here; polling item.isLiked waits for the unlike to land.
        until { !item.isLiked }
        assertFalse(item.isLiked)
        assertNull(collects.getCollectById(item.songBean.id))
        assertTrue(load(SongCategory.HOT_SONG).none { it.isLiked })
    }

    @Test
    fun aDownloadedSongShowsItsMark(): Unit = runBlocking {
        // Index 1 of newSongs, so the download mark should land on row 1 while row 0 stays
        // unmarked.
        val id = idsOf("newSongs")[1]
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getDownloadDao()
            .insertDownload(DownloadBean(id, names[id]!!, 30_000, "", 0))
        val items = load(SongCategory.NEW_SONG)
        assertEquals(listOf(id), items.filter { it.isDownloaded }.map { it.songBean.id })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = WySongAdapter().apply { models = items }
        }
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out and bind its rows before the view holders are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the resource id that the row's ImageView drawable was created from, as recorded by
        // Robolectric's shadow.
        fun icon(position: Int, view: Int) = shadowOf(
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(view)!!.drawable
        ).createdFromResId
        assertEquals(R.drawable.tab1_download, icon(1, R.id.download))
        assertEquals(R.drawable.tab1_not_download, icon(0, R.id.download))
        assertEquals(R.drawable.tab1_not_like, icon(1, R.id.like))
    }

    @Test
    fun aServerErrorLeavesTheListEmptyAndReportsIt() {
        // A second server on a free loopback port answers every path with status 500 and no body.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            connectTo("http://127.0.0.1:${failing.address.port}/")
            val vm = WySongVM()
            vm.getNewSongList()
            // The failure shows as a non-null error, and songItemList is never set.
            assertNotNull(vm.error.await())
            assertNull(vm.songItemList.value)
        } finally {
            // Stopped in finally so the server is shut down even when an assertion fails.
            failing.stop(0)
        }
    }
}
