/*
 * Binds an InvalidationTracker to a no-argument Kotlin Function0, so one class can stand in for
 * three separate tracker lambdas. invoke returns whatever the chosen static InvalidationTracker
 * method returns.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class oOOoou15foOOooucb5u15f_2 implements Function0 {
    public final int oOOooşoOOooವş;
    public final InvalidationTracker O000oŠO000o͗Š;

    public oOOoou15foOOooucb5u15f_2(InvalidationTracker tracker, int kind) {
        oOOooşoOOooವş = kind;
        O000oŠO000o͗Š = tracker;
    }

    @Override
    public final Object invoke() {
        int kind = oOOooşoOOooವş;
        InvalidationTracker tracker = O000oŠO000o͗Š;
        // The kind selects which tracker action runs
        switch (kind) {
            case 0:
                return InvalidationTracker.oOoOŞoOoO๓Ş(tracker);
            case 1:
                return InvalidationTracker.oOoooĚoOoooюĚ(tracker);
            // Reached for kind 2 and for any value other than 0 and 1.
            default:
                return InvalidationTracker.oOooOęoOooOၑę(tracker);
        }
    }
}
