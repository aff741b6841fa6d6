package app.database

import android.content.Context
import com.branono.qcyymf.room.AppDatabase

/** Gives the app's one Room database; AppDatabase's companion is the provider. */
interface DatabaseProvider {
    /**
     * Takes a Context, which Room needs to open the database.
     */
    fun getDatabase(context: Context): AppDatabase
}
