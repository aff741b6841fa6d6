/*
 * Holds only a kind and acts as a Kotlin Function1 that forwards its argument to one of six static
 * methods on AutoClosingRoomOpenHelper's statement and database wrappers, returning that method's
 * result. No receiver is captured, so everything the target needs arrives through the argument.
 * The caller must pass a SupportSQLiteStatement for kinds 0 to 4 and a SupportSQLiteDatabase
 * otherwise, or the cast throws ClassCastException.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class O0OOou168O0OOoua9au168_2 implements Function1 {
    public final int oOOooşoOOooವş;

    public O0OOou168O0OOoua9au168_2(int kind) {
        this.oOOooşoOOooವş = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0-4 act on a statement, any other kind on a database
        switch (oOOooşoOOooವş) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.oOooOęoOooOၑę((SupportSQLiteStatement) argument);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.oOoooĚoOoooюĚ((SupportSQLiteStatement) argument);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.O000oŠO000o͗Š((SupportSQLiteStatement) argument);
            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.O00ooťO00ooӂť((SupportSQLiteStatement) argument);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.oOoOŞoOoO๓Ş((SupportSQLiteStatement) argument);
            // Negative kinds and any kind above 4 also reach this branch.
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.O0O0oŦO0O0oࢼŦ((SupportSQLiteDatabase) argument);
        }
    }
}
