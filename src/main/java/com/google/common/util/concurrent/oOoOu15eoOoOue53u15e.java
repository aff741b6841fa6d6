/*
 * Defers a two-argument static call as a Runnable. Kind 0 passes an AggregateFuture and an
 * ImmutableCollection to AggregateFuture.oOoooĚoOoooюĚ. Any other kind passes a Supplier and a
 * Runnable to Callables.oOoooĚoOoooюĚ.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class oOoOu15eoOoOue53u15e implements Runnable {
    public final int oOOooşoOOooವş;
    public final Object O000oŠO000o͗Š;
    public final Object O00ooťO00ooӂť;

    public oOoOu15eoOoOue53u15e(int kind, Object target, Object arg) {
        this.oOOooşoOOooವş = kind;
        this.O000oŠO000o͗Š = target;
        this.O00ooťO00ooӂť = arg;
    }

    @Override
    public final void run() {
        // The constructor does not check the arguments, so a wrong pairing of kind and arguments
        // shows up only here, as a ClassCastException.
        Object arg = O00ooťO00ooӂť;
        Object target = O000oŠO000o͗Š;
        switch (oOOooşoOOooವş) {
            case 0:
                AggregateFuture.oOoooĚoOoooюĚ((AggregateFuture) target, (ImmutableCollection) arg);
                return;
            default:
                Callables.oOoooĚoOoooюĚ((Supplier) target, (Runnable) arg);
                return;
        }
    }
}
