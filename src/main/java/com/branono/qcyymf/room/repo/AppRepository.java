/*
 * Gives callers access to the stored history records. The constructor fetches the HistoryDao once,
 * through the global application context, and getAllHistories forwards to it.
 */
package com.branono.qcyymf.room.repo;

import com.dream.baselib.utils.AppGlobals;
import com.branono.qcyymf.room.AppDatabase;

import app.room.dao.HistoryDao;
import com.branono.qcyymf.room.bean.HistoryBean;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.database.DatabaseProvider;

public final class AppRepository {
   public final HistoryDao historyDao;

   public AppRepository() {
      DatabaseProvider provider = AppDatabase.Companion;
      // Runs on construction, so the global context must already be available when the repository
      // is created.
      this.historyDao = provider.getDatabase(AppGlobals.getGlobalContext()).getHistoryDao();
   }

   /**
    * Suspend-style call from Java: the continuation is passed straight through, and the returned
    * Object is whatever the DAO call returns.
    */
   public Object getAllHistories(Continuation<? super List<HistoryBean>> continuation) {
      return this.historyDao.getAllHistories(continuation);
   }
}
