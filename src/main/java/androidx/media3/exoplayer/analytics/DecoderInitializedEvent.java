/*
 * Packages a decoder-initialized notification (event time, decoder name, initialization timestamp
 * and duration in milliseconds) so it can be replayed against each AnalyticsListener in a
 * ListenerSet. invoke copies the fields to locals and hands them, with the listener, to one of two
 * DefaultAnalyticsCollector static methods chosen by dispatchType.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class DecoderInitializedEvent implements ListenerSet.Event {
    public final int dispatchType;
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * dispatchType comes last in the parameters; callers must pass the two longs as timestamp then
     * duration, because both are long and swapping them still compiles.
     */
    public DecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs, int dispatchType) {
        this.dispatchType = dispatchType;
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int dispatchType = this.dispatchType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String decoderName = this.decoderName;
        long initializedTimestampMs = this.initializedTimestampMs;
        long initializationDurationMs = this.initializationDurationMs;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // 0 selects the first callback; every other value, negatives included, goes to the second.
        switch (dispatchType) {
            case 0:
                DefaultAnalyticsCollector.o0OOoƷo0OOoݡƷ(eventTime, decoderName, initializedTimestampMs, initializationDurationMs, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.o000OƢo000OཱƢ(eventTime, decoderName, initializedTimestampMs, initializationDurationMs, analyticsListener);
                break;
        }
    }
}
