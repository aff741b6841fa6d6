/*
 * Runnable that carries three untyped objects and casts them at run time by index, either into a
 * MediaPeriodQueue task with a list builder and period id, or into a ForwardingEventListener task
 * with a pair and an exception.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

public final class Oo0Oou183Oo0Ooude6u183_2 implements Runnable {
    public final int caseIndex;
    public final Object extra;
    public final Object payload;
    public final Object target;

    /**
     * Argument types are not checked here; the caller must pass objects matching the case, or run
     * throws ClassCastException when it casts them.
     */
    public Oo0Oou183Oo0Ooude6u183_2(int i, Object target, Object payload, Object extra) {
        this.caseIndex = i;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                MediaPeriodQueue.oOooOęoOooOၑę((MediaPeriodQueue) target, (ImmutableList.Builder) payload, (MediaSource.MediaPeriodId) extra);
                return;
            default:
                MediaSourceList.ForwardingEventListener.O0Oo0ũO0Oo0ಒũ((MediaSourceList.ForwardingEventListener) target, (Pair) payload, (Exception) extra);
                return;
        }
    }
}
