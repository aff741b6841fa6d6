/*
 * Room suspend-style access to table_works keyed by an int id, covering single and batch inserts,
 * updates, and deletes either by entity or by id.
 */
package app.room.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.branono.qcyymf.room.bean.WorkBean;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface WorkDao {
    @Delete
    Object deleteWork(WorkBean workBean, Continuation<? super Integer> continuation);

    @Query("DELETE FROM table_works WHERE id = :id")
    Object deleteWorkById(int id, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM table_works ORDER BY updateTime DESC")
    Object getAllWorks(Continuation<? super List<WorkBean>> continuation);

    @Query("SELECT * FROM table_works WHERE id = :id LIMIT 1")
    Object getWorkById(int id, Continuation<? super WorkBean> continuation);

    @Insert
    Object insertWork(WorkBean workBean, Continuation<? super Long> continuation);

    /**
     * Returns the new row ids in list order; under the default ABORT strategy a conflicting row
     * fails the insert.
     */
    @Insert
    Object insertWorks(List<WorkBean> list, Continuation<? super List<Long>> continuation);

    /**
     * Matches on primary key and returns the count of rows changed, 0 if none match.
     */
    @Update
    Object updateWork(WorkBean workBean, Continuation<? super Integer> continuation);
}
