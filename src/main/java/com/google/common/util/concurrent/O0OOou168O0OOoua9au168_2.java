/*
 * Packs one target into a Runnable. Kind 0 casts it to a JdkFutureAdapters.ListenableFutureAdapter
 * and passes it to that class's static helper. Any other kind casts it to a Callable for
 * WrappingExecutorService.oOooOęoOooOၑę. A target of the wrong type throws ClassCastException only
 * when run is called.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class O0OOou168O0OOoua9au168_2 implements Runnable {
    public final int oOOooşoOOooವş;
    public final Object O000oŠO000o͗Š;

    public O0OOou168O0OOoua9au168_2(Object target, int kind) {
        this.oOOooşoOOooವş = kind;
        this.O000oŠO000o͗Š = target;
    }

    @Override
    public final void run() {
        Object target = O000oŠO000o͗Š;
        switch (oOOooşoOOooವş) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.oOooOęoOooOၑę((JdkFutureAdapters.ListenableFutureAdapter) target);
                return;
            default:
                WrappingExecutorService.oOooOęoOooOၑę((Callable) target);
                return;
        }
    }
}
