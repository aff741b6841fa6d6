/*
 * Wraps a Context and a kind as a Runnable so an initializer step can be posted and run later.
 * When run executes, it passes the stored context to one of two static ProfileInstallerInitializer
 * methods.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class oOooou11aoOooou44eu11a implements Runnable {
    public final int oOOooşoOOooವş;
    public final Context O000oŠO000o͗Š;

    public oOooou11aoOooou44eu11a(Context context, int kind) {
        this.oOOooşoOOooವş = kind;
        O000oŠO000o͗Š = context;
    }

    @Override
    public final void run() {
        int kind = this.oOOooşoOOooವş;
        Context context = O000oŠO000o͗Š;
        // The kind selects which initializer step runs
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.oOoooĚoOoooюĚ(context);
                return;
            // Every kind except 0 lands here.
            default:
                ProfileInstallerInitializer.oOoOŞoOoO๓Ş(context);
                return;
        }
    }
}
