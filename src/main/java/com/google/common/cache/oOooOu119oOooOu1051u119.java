/*
 * RemovalListener that keeps an Executor and a wrapped listener. On each removal, it passes both
 * with the notification to a static RemovalListeners method.
 */
package com.google.common.cache;

import java.util.concurrent.Executor;

public final class oOooOu119oOooOu1051u119 implements RemovalListener {
    public final Executor oOOooşoOOooವş;
    public final RemovalListener O000oŠO000o͗Š;

    public oOooOu119oOooOu1051u119(RemovalListener removalListener, Executor executor) {
        this.oOOooşoOOooವş = executor;
        this.O000oŠO000o͗Š = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification notification) {
        RemovalListeners.oOoooĚoOoooюĚ(this.oOOooşoOOooವş, this.O000oŠO000o͗Š, notification);
    }
}
