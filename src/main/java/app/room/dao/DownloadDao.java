/*
 * Room suspend-style access to table_download, with rows keyed by a long id and listed newest
 * updateTime first.
 */
package app.room.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branono.qcyymf.room.bean.DownloadBean;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DownloadDao {
    /**
     * The Integer result is the number of rows deleted, which is 0 when no row has that id.
     */
    @Query("DELETE FROM table_download WHERE id = :id")
    Object deleteDownloadById(long id, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM table_download ORDER BY updateTime DESC")
    Object getAllDownloads(Continuation<? super List<DownloadBean>> continuation);

    /**
     * LIMIT 1 yields at most one row, and the result is null when no row has that id.
     */
    @Query("SELECT * FROM table_download WHERE id = :id LIMIT 1")
    Object getDownloadById(long id, Continuation<? super DownloadBean> continuation);

    /**
     * The REPLACE conflict strategy replaces the existing row, so re-inserting the same id overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertDownload(DownloadBean downloadBean, Continuation<? super Long> continuation);
}
