package app.room.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branono.qcyymf.room.bean.HistoryBean;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * History is read newest first; inserting a conflicting row replaces it (strategy REPLACE).
 */
public interface HistoryDao {
    @Query("SELECT * FROM table_history ORDER BY updateTime DESC")
    Object getAllHistories(Continuation<? super List<HistoryBean>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertHistory(HistoryBean historyBean, Continuation<? super Long> continuation);
}
