/*
 * Holds an event time and an audio track configuration so a ListenerSet can pass them to each
 * AnalyticsListener, with an integer code choosing which of two DefaultAnalyticsCollector static
 * callbacks receives them. Every field is final, so one instance can be invoked once per listener
 * without changing.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkConfigEvent implements ListenerSet.Event {
    /**
     * Code 0 picks the first callback; any other value, not only 1, goes to the default branch.
     */
    public final int dispatchType;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AudioSinkConfigEvent(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int dispatchType) {
        this.dispatchType = dispatchType;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int dispatchType = this.dispatchType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AudioSink.AudioTrackConfig audioTrackConfig = this.audioTrackConfig;
        // The cast assumes the ListenerSet holds only AnalyticsListener instances; any other type
        // throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (dispatchType) {
            case 0:
                DefaultAnalyticsCollector.OoO0oƋOoO0oǯƋ(eventTime, audioTrackConfig, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.o0oo0ǅo0oo0࣪ǅ(eventTime, audioTrackConfig, analyticsListener);
                break;
        }
    }
}
