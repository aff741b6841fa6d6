/*
 * Exercises the Room database through its repositories and DAOs: collects, downloads, histories
 * and works are inserted, listed, fetched and deleted, and WorkDatabaseVM's insert result is
 * checked. Before each test the open instance is closed and the singleton cleared, so every test
 * starts on an empty database tied to the test application. Each delete is run twice. The first
 * returns a success Result; the second, on the same id, must return a failure, since nothing is
 * left to remove.
 */
package com.branono.qcyymf.room

import android.os.Looper
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.bean.WorkBean
import com.branono.qcyymf.room.repo.AppRepository
import com.branono.qcyymf.room.repo.CollectRepository
import com.branono.qcyymf.room.repo.DownloadRepository
import com.branono.qcyymf.room.repo.WorkRepo
import com.branono.qcyymf.room.vm.WorkDatabaseVM
import com.dream.baselib.utils.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Before
    fun freshDatabase() {
        // The previous test's instance is closed before the reference is dropped, so its
        // connection is not left open.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun collectInsertListGetDelete() = runBlocking {
        val repo = CollectRepository()
        val bean = CollectBean(1901L, "Song A", 215000L, "http://pic/a.jpg", 1000L)
        // insertCollect returns the new row id, which is positive when a row was written.
        assertTrue(repo.collectDao.insertCollect(bean) > 0)
        assertEquals(listOf(bean), repo.getAllCollects())
        assertEquals(bean, repo.collectDao.getCollectById(1901L))
        assertTrue(repo.deleteCollectById(1901L).isSuccess)
        assertNull(repo.collectDao.getCollectById(1901L))
        assertTrue(repo.deleteCollectById(1901L).isFailure)
    }

    @Test
    fun downloadInsertListGetDelete() = runBlocking {
        val repo = DownloadRepository()
        val bean = DownloadBean(2902L, "Song B", 180000L, "http://pic/b.jpg", 2000L)
        assertFalse(repo.isExist(2902))
        assertTrue(repo.downloadDao.insertDownload(bean) > 0)
        assertTrue(repo.isExist(2902))
        assertEquals(listOf(bean), repo.downloadDao.getAllDownloads())
        assertEquals(bean, repo.downloadDao.getDownloadById(2902L))
        assertTrue(repo.deleteDownloadById(2902L).isSuccess)
        assertTrue(repo.downloadDao.getAllDownloads().isEmpty())
        assertTrue(repo.deleteDownloadById(2902L).isFailure)
    }

    @Test
    fun historyKeepsOneRowPerSongNewestFirst() = runBlocking {
        val repo = AppRepository()
        repo.historyDao.insertHistory(HistoryBean(7L, "Song C", 100L, "c.jpg", 10L))
        repo.historyDao.insertHistory(HistoryBean(8L, "Song D", 200L, "d.jpg", 20L))
        // Inserting id 7 again with time 30 replaces its row instead of adding one, so two rows
        // remain. Id 7 now has the newest time and is listed before 8 (time 20).
        assertTrue(repo.historyDao.insertHistory(HistoryBean(7L, "Song C", 100L, "c.jpg", 30L)) > 0)
        val all = repo.getAllHistories()
        assertEquals(listOf(7L, 8L), all.map { it.id })
        assertEquals(30L, all[0].updateTime)
    }

    @Test
    fun worksInsertCountsListAndDelete() = runBlocking {
        val repo = WorkRepo()
        val works = listOf(
            WorkBean(localId = 11L, name = "Work 1", duration = 1000L, picPath = "/p/1.jpg", filePath = "/w/1.mp3", updateTime = 1L),
            WorkBean(localId = 12L, name = "Work 2", duration = 2000L, picPath = "/p/2.jpg", filePath = "/w/2.mp3", updateTime = 2L),
        )
        val ids = repo.insertWorks(works)
        assertEquals(2, ids.size)
        val listed = repo.getAllWorks()
        // Ids are generated, so they are zeroed before comparing. Works come back newest first,
        // hence the reversal: Work 2 (time 2) comes before Work 1.
        assertEquals(works.reversed().map { it.copy(id = 0) }, listed.map { it.copy(id = 0) })
        // ids[0] is Work 1's row; once it is deleted, only Work 2 is left.
        assertTrue(repo.deleteWorkById(ids[0].toInt()).isSuccess)
        assertEquals(listOf("Work 2"), repo.getAllWorks().map { it.name })
        assertTrue(repo.deleteWorkById(ids[0].toInt()).isFailure)
        val kept = repo.getAllWorks().single()
        // The copy keeps the stored row's id, so the insert fails, and the stored row stays
        // unchanged.
        assertTrue(runCatching { repo.insertWorks(listOf(kept.copy(name = "Other"))) }.isFailure)
        assertEquals(listOf(kept), repo.getAllWorks())
    }

    @Test
    fun workViewModelReportsAllInserted() {
        val vm = WorkDatabaseVM()
        vm.insertWorks(listOf(WorkBean(name = "a", updateTime = 1L), WorkBean(name = "b", updateTime = 2L), WorkBean(name = "c", updateTime = 3L)))
        val deadline = System.currentTimeMillis() + 5000
        // insertResult is posted asynchronously; the loop idles the main looper for up to 5 s
        // until it is set.
        while (vm.insertResult.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, vm.insertResult.value)
        // A separate WorkRepo reads back all three inserted rows.
        assertEquals(3, runBlocking { WorkRepo().getAllWorks() }.size)
    }
}
