/*
 * Handler that reports whether the application context held in pblv is debuggable, returning a
 * Boolean and ignoring the target and key arguments.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

final class z extends pbly.pgla {
    @Override
    public final Object oOoooĚoOoooюĚ(Object target, String key) {
        // Stays FALSE when the context is null, when the ApplicationInfo is null or when anything
        // throws, so callers always get a non-null Boolean.
        Boolean debuggable = Boolean.FALSE;
        try {
            Context context = pblv.oOoooĚoOoooюĚ.oOooOęoOooOၑę;
            if (context != null) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    boolean flagSet = false;
                    // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                    if ((context.getApplicationInfo().flags & 2) != 0) {
                        flagSet = true;
                    }
                    debuggable = Boolean.valueOf(flagSet);
                }
            }
        } catch (Throwable e) {
            debuggable = Boolean.FALSE;
        }
        return debuggable;
    }

    public z() {}
}
