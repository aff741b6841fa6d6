/*
 * A Function0 that builds one DAO implementation over a given AppDatabase_Impl, with the kind
 * fixed by an int at construction; each invoke call constructs a fresh instance.
 */
package database;

import com.branono.qcyymf.room.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.room.dao.CollectDaoImpl;
import app.room.dao.DownloadDaoImpl;
import app.room.dao.HistoryDaoImpl;
import app.room.dao.WorkDaoImpl;

public final class DaoProvider implements Function0 {
    public final int daoType;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int daoType) {
        this.daoType = daoType;
        this.database = database;
    }

    // Creates the DAO implementation selected by daoType.
    @Override
    public final Object invoke() {
        // 0 selects the work DAO, 1 the collect DAO and 2 the download DAO.
        switch (this.daoType) {
            case 0: {
                return new WorkDaoImpl(this.database);
            }
            case 1: {
                return new CollectDaoImpl(this.database);
            }
            case 2: {
                return new DownloadDaoImpl(this.database);
            }
            // Any other daoType, negatives included, yields the history DAO.
            default: {
                return new HistoryDaoImpl(this.database);
            }
        }
    }
}
