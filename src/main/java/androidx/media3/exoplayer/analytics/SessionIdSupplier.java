/*
 * Guava Supplier whose get() calls a DefaultPlaybackSessionManager static method afresh on every
 * call and returns its result.
 */
package androidx.media3.exoplayer.analytics;

import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return DefaultPlaybackSessionManager.oOooOęoOooOၑę();
    }
}
