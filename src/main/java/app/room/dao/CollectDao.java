/*
 * Room suspend-style access to table_collect, where lookups and deletes key on a long id and
 * listings come back newest updateTime first.
 */
package app.room.dao;

import androidx.room.Insert;
import androidx.room.Query;

import com.branono.qcyymf.room.bean.CollectBean;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CollectDao {
    @Query("DELETE FROM table_collect WHERE id = :id")
    Object deleteCollectById(long id, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM table_collect ORDER BY updateTime DESC")
    Object getAllCollects(Continuation<? super List<CollectBean>> continuation);

    @Query("SELECT * FROM table_collect WHERE id = :id LIMIT 1")
    Object getCollectById(long id, Continuation<? super CollectBean> continuation);

    @Insert
    Object insertCollect(CollectBean collectBean, Continuation<? super Long> continuation);
}
