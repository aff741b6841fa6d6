/*
 * Starts HomeActivity under Robolectric, whose nav graph opens on Tab1HomeFragment, and drives the
 * five pages of its ViewPager: the my-songs page and the four online category pages. setUp reaches
 * the fragment through the NavHostFragment's primary navigation fragment and takes the pages from
 * Tab1ViewPagerAdapter, so tests read each page's adapter, binding and bound services directly.
 * Expected song ids come from the newSongs array in stubs/server/music.json; since list loading
 * and service binding finish only after the main looper runs, tests switch tabs through showPage
 * and wait with until before asserting.
 */
package com.branono.qcyymf.tab1.fragment

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branono.player.HomeActivity
import com.branono.player.R
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.tab1.Tab1HomeFragment
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity
import com.branono.qcyymf.tab1.adapter.Tab1ViewPagerAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.service.AudioService
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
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

/** Tab 1 as the home screen shows it, against the stand-in server: the online lists and my songs, tapped. */
@RunWith(RobolectricTestRunner::class)
class Tab1FragmentsTest {

    companion object {
        /**
         * Shared by every test of the class; started once before the first.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            // As StartApp: the analytics SDK's HTTPS calls fail at once instead of retrying without end.
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", "9")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Path relative to the working directory; the ids are in the order the new-songs page is
     * expected to list them.
     */
    private val newSongs = JsonParser.parseString(File("stubs/server/music.json").readText())
        .asJsonObject.getAsJsonArray("newSongs").map { it.asLong }
    private lateinit var service: AudioService
    private lateinit var activity: HomeActivity
    private lateinit var home: Tab1HomeFragment
    /**
     * Index 0 is the my-songs page, indexes 1 to 4 the category pages.
     */
    private lateinit var pages: List<Fragment>

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        // Each test starts from a fresh database, so no song is liked or downloaded yet.
        AppDatabase.INSTANCE = null
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.baseUrl)
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
        service = ServiceHost(app).audio
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Lets the fragments created during setup attach before the lookups below.
        idle()
        // Home's graph starts on tab 1.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast fails if the current destination is not Tab1HomeFragment.
        home = host.childFragmentManager.primaryNavigationFragment as Tab1HomeFragment
        pages = (home.binding!!.viewPager.adapter as Tab1ViewPagerAdapter).fragments
    }

    @After
    fun tearDown() {
        service.onDestroy()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * Waits until the RecyclerView has a holder at position, then returns its item view.
     */
    private fun RecyclerView.row(position: Int): View {
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Selecting a tab moves the ViewPager; idle runs the page switch on the main looper.
     */
    private fun showPage(index: Int) {
        home.binding!!.tabLayout.getTabAt(index)!!.select()
        idle()
    }

    @Test
    fun homeOpensOnNewSongsAndATapPlaysTheSongThenOpensThePlayer() {
        // Five pages: my songs, then one per SongCategory value in declaration order, so
        // SongCategory must have four values.
        assertEquals(5, pages.size)
        assertTrue(pages[0] is Tab1MineSongFragment)
        assertEquals(SongCategory.values().toList(), pages.drop(1).map { (it as Tab1WySongFragment).type })
        val newSongsPage = pages[1] as Tab1WySongFragment
        // The page loads its list after setup, so the wait comes before comparing ids.
        until { newSongsPage.songAdapter.items.isNotEmpty() }
        assertEquals(newSongs, newSongsPage.songAdapter.items.map { it.songBean.id })

        val list = newSongsPage.binding!!.songList
        // Tapping row 2 hands the whole list to the service and starts it at that song.
        list.row(2).performClick()
        assertEquals(newSongs, service.playlist.map { it.id })
        until { service.player?.isPlaying == true }
        assertEquals(newSongs[2], service.getCurrentSong()?.id)
        assertTrue(service.player!!.isPlaying)

        // The row now playing is marked; tapped again it opens the player with the list.
        until { newSongsPage.songAdapter.items[2].isSelected }
        // A second tap on the playing row opens Tab1SongPreviewActivity instead of restarting the
        // song.
        list.row(2).performClick()
        // Robolectric records started intents; this takes the one the tap produced.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Tab1SongPreviewActivity::class.java.name, started.component!!.className)
        assertEquals(newSongs, started.getParcelableArrayListExtra<WySongBean>("song_list")!!.map { it.id })
    }

    @Test
    fun likedSongsShowInMySongsAfterTheRefreshAndPlayAllHandsThemToTheService() {
        showPage(0)
        val mine = pages[0] as Tab1MineSongFragment
        // Both the my-songs page and its first child must have views before their adapters are
        // read.
        until { mine.binding != null && (mine.tabFragments[0] as Tab1LocalFragment).binding != null }
        assertEquals(3, mine.binding!!.viewPager.adapter!!.itemCount)
        // One Tab1LocalFragment per SongListType value in declaration order; index 0 is the liked
        // list.
        assertEquals(SongListType.values().toList(), mine.tabFragments.map { (it as Tab1LocalFragment).type })
        val liked = mine.tabFragments[0] as Tab1LocalFragment
        // The liked list needs its AudioService bound before play all can reach it.
        until { liked.audioService != null }
        idle()
        // Empty at first, as the database was reset in setUp.
        assertTrue(liked.adapter.items.isEmpty())

        // Like two songs in the new-songs list.
        showPage(1)
        val newSongsPage = pages[1] as Tab1WySongFragment
        until { newSongsPage.songAdapter.items.isNotEmpty() }
        val list = newSongsPage.binding!!.songList
        list.row(1).findViewById<View>(R.id.like).performClick()
        until { newSongsPage.songAdapter.items[1].isLiked }
        // Moves the main looper's clock 600 ms between the two likes, so delayed work queued by
        // the first runs before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        list.row(3).findViewById<View>(R.id.like).performClick()
        until { newSongsPage.songAdapter.items[3].isLiked }

        // Back on my songs, its refresh event reloads the liked list.
        showPage(0)
        // Returning to my songs triggers the refresh that reloads the liked list; it reaches two
        // entries.
        until { liked.adapter.items.size == 2 }
        // Compared as a set, as the liked list's order is not checked.
        assertEquals(setOf(newSongs[1], newSongs[3]), liked.adapter.items.map { it.songBean.id }.toSet())

        // Play all hands the whole list to the service, from its first song.
        liked.binding!!.backImage.performClick()
        // backImage acts as play all.
        assertEquals(liked.adapter.items.map { it.songBean }, service.playlist)
        assertEquals(0, service.currentIndex)
    }

    @Test
    fun aSongListShownAgainAfterTheLastPageStillTakesALike() {
        // Page 4 is the last category page; visiting it first means page 1 is shown again rather
        // than for the first time.
        showPage(4)
        until { pages[4].isResumed }
        showPage(1)
        val newSongsPage = pages[1] as Tab1WySongFragment
        // Waits for the page to be resumed again and its list loaded before liking.
        until { newSongsPage.isResumed && newSongsPage.songAdapter.items.isNotEmpty() }
        newSongsPage.binding!!.songList.row(1).findViewById<View>(R.id.like).performClick()
        until { newSongsPage.songAdapter.items[1].isLiked }
        assertTrue(newSongsPage.songAdapter.items[1].isLiked)
    }

    @Test
    fun aFinishedDownloadMarksItsRow() {
        val newSongsPage = pages[1] as Tab1WySongFragment
        // The download tap needs the page's bound DownloadService.
        until { newSongsPage.songAdapter.items.isNotEmpty() && newSongsPage.downloadService != null }
        val list = newSongsPage.binding!!.songList
        list.row(0).findViewById<View>(R.id.download).performClick()
        until { newSongsPage.songAdapter.items[0].isDownloaded }
        val icon = list.row(0).findViewById<ImageView>(R.id.download)
        // Checks the icon's resource once the row is marked downloaded.
        assertEquals(R.drawable.tab1_download, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun aTapOnMySongsThirdTabShowsTheDownloadedList() {
        showPage(0)
        val mine = pages[0] as Tab1MineSongFragment
        // Waits for the third tab's view to be laid out with a width, so the touch point at (1, 1)
        // falls inside it.
        until { mine.binding?.tabLayout?.getTabAt(2)?.view?.width ?: 0 > 0 }
        val tab = mine.binding!!.tabLayout.getTabAt(2)!!.view
        // A down and then an up event at the same point make a touch tap, rather than selecting
        // the tab in code.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        until { mine.tabFragments[2].isResumed }
        // The tap moves my songs' ViewPager to its third child.
        assertEquals(2, mine.binding!!.viewPager.currentItem)
        assertTrue(mine.tabFragments[2].isResumed)
    }
}
