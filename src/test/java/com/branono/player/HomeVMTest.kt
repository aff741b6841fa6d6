/*
 * Checks that HomeVM.getAllHistories posts the history rows to historyList, newest first. The
 * database singleton is reset and two rows are inserted through AppRepository with update times 10
 * and 20. The expected order of ids 2 then 1 follows from id 2's later time.
 */
package com.branono.player

import android.os.Looper
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.repo.AppRepository
import com.dream.baselib.utils.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's play-list popup asks HomeVM for the histories; they come from the database, newest first. */
@RunWith(RobolectricTestRunner::class)
class HomeVMTest {

    @Test
    fun historiesArePostedFromTheDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        runBlocking {
            AppRepository().historyDao.insertHistory(HistoryBean(1L, "Song A", 100L, "a.jpg", 10L))
            AppRepository().historyDao.insertHistory(HistoryBean(2L, "Song B", 200L, "b.jpg", 20L))
        }
        val vm = HomeVM()
        vm.getAllHistories()
        val end = System.currentTimeMillis() + 5000
        // The value is posted asynchronously, so the main looper is idled for up to 5 s until it
        // arrives.
        while (vm.historyList.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(2L, 1L), vm.historyList.value?.map { it.id })
    }
}
