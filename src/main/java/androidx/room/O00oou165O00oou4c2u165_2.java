/*
 * Adapts a RoomDatabase to a Kotlin Function1 so one class can serve as several callbacks. invoke
 * casts its single argument to the type that the chosen static RoomDatabase method expects, and
 * returns that method's result.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class O00oou165O00oou4c2u165_2 implements Function1 {
    public final int oOOooşoOOooವş;
    public final RoomDatabase O000oŠO000o͗Š;

    public O00oou165O00oou4c2u165_2(RoomDatabase database, int kind) {
        this.oOOooşoOOooವş = kind;
        O000oŠO000o͗Š = database;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.oOOooşoOOooವş;
        RoomDatabase database = O000oŠO000o͗Š;
        // The kind selects the database callback; the last one takes a configuration
        switch (kind) {
            case 0:
                return RoomDatabase.O00ooťO00ooӂť(database, (SupportSQLiteDatabase) argument);
            case 1:
                return RoomDatabase.oOOooşoOOooವş(database, (SupportSQLiteDatabase) argument);
            // Kind 2, and any value above 1, casts the argument to DatabaseConfiguration, so
            // passing a SupportSQLiteDatabase here throws ClassCastException.
            default:
                return RoomDatabase.oOoooĚoOoooюĚ(database, (DatabaseConfiguration) argument);
        }
    }
}
