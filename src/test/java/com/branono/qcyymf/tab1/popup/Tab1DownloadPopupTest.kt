/*
 * Opens Tab1DownloadPopup with five WySongItems and records every song DownloadService queues
 * through a QueuedState observer. Songs 1 to 4 start selected and song 5 is downloaded; select all
 * keeps 1 to 4, a tap at position 1 unselects song 2, and a tap at position 4 leaves downloaded
 * song 5 out, so the download button queues 1, 3 and 4 and then closes the popup.
 */
package com.branono.qcyymf.tab1.popup

import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.download.state.QueuedState
import com.branono.player.R
import com.branono.player.ServiceHost
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The online list's batch download popup: select all, toggling rows, and the queue it fills. */
@RunWith(RobolectricTestRunner::class)
class Tab1DownloadPopupTest {

    @After
    fun clear() {
        // Runs even when the test fails, so the unreachable address does not reach other tests.
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    @Test
    fun selectAllSelectsEverySongAndTheButtonQueuesExactlyTheSelected() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        // Drops the database instance kept from an earlier test.
        AppDatabase.INSTANCE = null
        // No server answers here: the downloads themselves fail; the queue is what counts.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, "http://127.0.0.1:9/")
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
        val service = ServiceHost(app).downloads
        val queued = mutableListOf<Long>()
        // Registered before any tap, so each queued id is kept in order.
        service.downloadState.observeForever { if (it is QueuedState) queued.add(it.songId) }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val songs = (1L..4L).map { WySongItem(WySongBean(it, "song $it", 1000, ""), isSelected = true) } +
            WySongItem(WySongBean(5, "song 5", 1000, ""), isDownloaded = true)
        val popup = Tab1DownloadPopup(activity, songs)
        XPopup.Builder(activity).asCustom(popup).show()
        // Runs the popup's pending show work so its views and list exist before the clicks.
        shadowOf(Looper.getMainLooper()).idle()

        // Select all takes every song that is not downloaded yet.
        popup.findViewById<TextView>(R.id.tv_select_all).performClick()
        // Songs already selected stay selected; select all does not toggle them off.
        assertEquals(listOf(1L, 2L, 3L, 4L), popup.adapter.selectableSongs.map { it.songBean.id })

        // A tap (the adapter's item click) unselects a row; the downloaded row stays out.
        val list = popup.findViewById<RecyclerView>(R.id.download_list)
        // Calls the adapter's click listener directly, so no row needs to be laid out.
        for (position in listOf(1, 4)) popup.adapter.getOnItemClickListener()!!.onClick(popup.adapter, list, position)
        popup.findViewById<TextView>(R.id.tv_download).performClick()
        assertEquals(listOf(1L, 3L, 4L), queued)
        // A null parent shows the popup was dismissed after queueing.
        assertNull(popup.parent)
        // Destroyed here, as the test has no teardown for the service.
        service.onDestroy()
    }
}
