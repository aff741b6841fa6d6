/*
 * Function that builds a new DefaultAnalyticsCollector from the Clock it is given, creating a
 * fresh collector on every apply call.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.common.base.Function;

public final class O0Ooou16bO0Ooou6d0u16b_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return new DefaultAnalyticsCollector((Clock) obj);
    }
}
