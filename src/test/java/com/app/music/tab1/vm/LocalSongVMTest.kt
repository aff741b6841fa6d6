/*
 * Robolectric tests for LocalSongVM. Each test starts from a fresh database holding one collected,
 * one downloaded and one work song, loads each list through the view model, and waits on songList
 * by idling the main looper. One test also binds a row through LocalSongAdapter to check the text
 * it shows. The other removes each song and checks that both the list and its table end up empty.
 */
package com.app.music.tab1.vm

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branono.player.R
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.bean.WorkBean
import com.branono.qcyymf.tab1.adapter.LocalSongAdapter
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.SongListType
import com.dream.baselib.utils.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My songs' three lists, each from its own table, and removal from them. */
@RunWith(RobolectricTestRunner::class)
class LocalSongVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun freshDatabase() {
        // Closing and clearing the shared instance makes getDatabase open a new one instead of
        // reusing the instance from an earlier test.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        AppGlobals.globalContext = app
        db = AppDatabase.getDatabase(app)
        runBlocking {
            db.getCollectDao().insertCollect(CollectBean(11L, "Liked", 61_000L, "http://pic/liked.jpg", 1L))
            db.getDownloadDao().insertDownload(DownloadBean(22L, "Downloaded", 62_000L, "http://pic/down.jpg", 1L))
            db.getWorkDao().insertWorks(listOf(WorkBean(localId = 5L, name = "My work", duration = 63_000L,
                picPath = "/covers/w.jpg", filePath = "/works/w.mp3", updateTime = 1L)))
        }
    }

    /** Runs the main looper until the list posts a value that [done] accepts, or 10 s have passed. */
    private fun LiveData<List<WySongItem>>.await(done: (List<WySongItem>) -> Boolean): List<WySongItem> {
        // Idles the main looper in 10 ms steps so that posted LiveData updates land. After the
        // deadline the last value is returned unchecked, and value!! throws if nothing was ever
        // posted.
        val deadline = System.currentTimeMillis() + 10_000
        while (value?.let(done) != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    private fun load(vm: LocalSongVM, type: SongListType): List<WySongItem> {
        // Clearing the value first makes await wait for this call's result, because await { true }
        // accepts any non-null value and would otherwise return the previous list at once.
        vm.songList.value = null
        when (type) {
            SongListType.COLLECT_SONG -> vm.getAllCollect()
            SongListType.WORK_SONG -> vm.getAllWork()
            SongListType.DOWNLOAD_SONG -> vm.getAllDownload()
        }
        return vm.songList.await { true }
    }

    @Test
    fun eachSongShowsInItsOwnList() {
        val vm = LocalSongVM()
        assertEquals(listOf("Liked"), load(vm, SongListType.COLLECT_SONG).map { it.songBean.name })
        assertEquals(listOf("Downloaded"), load(vm, SongListType.DOWNLOAD_SONG).map { it.songBean.name })
        val work = load(vm, SongListType.WORK_SONG).single().songBean
        assertEquals("My work" to "/works/w.mp3", work.name to work.songPath)

        // The row as the list shows it: name, duration and the removal label its type gives.
        val adapter = LocalSongAdapter(SongListType.COLLECT_SONG)
        adapter.submitList(load(vm, SongListType.COLLECT_SONG))
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Liked", holder.itemView.findViewById<TextView>(R.id.name).text)
        // The duration of 61_000 ms is 61 s, which shows as 01:01 (minutes:seconds).
        assertEquals("01:01", holder.itemView.findViewById<TextView>(R.id.duration).text)
        assertEquals("取消收藏", holder.itemView.findViewById<TextView>(R.id.local_menu_tv).text)
    }

    @Test
    fun removeTakesTheSongOutOfItsListAndTable() {
        val vm = LocalSongVM()
        // Each table holds exactly one song, so single() fails on any other count; the collected
        // and downloaded songs have ids 11 and 22.
        for (type in SongListType.values()) {
            val id = load(vm, type).single().songBean.id
            when (type) {
                SongListType.COLLECT_SONG -> vm.removeLike(id)
                SongListType.WORK_SONG -> vm.removeWork(id)
                SongListType.DOWNLOAD_SONG -> vm.removeDownload(id)
            }
            // Waits for an empty list, not just any value, because songList still holds the loaded
            // list until the removal posts.
            assertTrue(type.name, vm.songList.await { it.isEmpty() }.isEmpty())
        }
        // Checks that the rows are gone from their tables, not only from the displayed list.
        runBlocking {
            assertNull(db.getCollectDao().getCollectById(11L))
            assertNull(db.getDownloadDao().getDownloadById(22L))
            assertTrue(db.getWorkDao().getAllWorks().isEmpty())
        }
    }
}
