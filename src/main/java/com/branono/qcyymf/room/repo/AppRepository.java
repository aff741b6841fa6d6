package com.branono.qcyymf.room.repo;

import android.content.Context;

import com.dream.baselib.utils.AppGlobals;
import com.branono.qcyymf.room.AppDatabase;

import dao.DownloadDao;
import app.database.DatabaseProvider;

public final class AppRepository {
   public final DownloadDao musicDao;

   public AppRepository() {
      DatabaseProvider provider = AppDatabase.Companion;
      Context appContext = AppGlobals.appContext;
      // The database is opened with the global context, so it is not tied to any one activity.
      this.musicDao = provider.getDatabase(AppGlobals.getGlobalContext()).getDownloadDao();
   }
}
