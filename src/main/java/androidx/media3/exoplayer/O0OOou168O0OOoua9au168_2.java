/*
 * Function that takes a Clock at apply time and pairs it with the AnalyticsCollector captured at
 * construction, passing both to one of two ExoPlayer.Builder static helpers chosen by the stored
 * index.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class O0OOou168O0OOoua9au168_2 implements Function {

    public final int caseIndex;
    public final AnalyticsCollector collector;

    public O0OOou168O0OOoua9au168_2(AnalyticsCollector analyticsCollector, int i) {
        this.caseIndex = i;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        AnalyticsCollector analyticsCollector = this.collector;
        // The cast happens before the switch, so a non-Clock input throws ClassCastException
        // whichever case is chosen.
        Clock clock = (Clock) obj;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.OOoOŽOOoOࣗŽ(analyticsCollector, clock);
            default:
                return ExoPlayer.Builder.O0oo0ŴO0oo0ဉŴ(analyticsCollector, clock);
        }
    }
}
