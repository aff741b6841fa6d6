/*
 * Holds an event time and an Exception and, when invoked for each AnalyticsListener, routes them
 * to one of four DefaultAnalyticsCollector static methods selected by dispatchType. The exception
 * is passed on exactly as stored.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {
    public final int dispatchType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exception, int dispatchType) {
        this.dispatchType = dispatchType;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int dispatchType = this.dispatchType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exception = this.exception;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Cases 0, 1 and 2 each map to their own callback; 3 or any value outside 0 to 2 reaches
        // the default, so a new code needs its own case placed before the default or it lands on
        // the fourth callback.
        switch (dispatchType) {
            case 0:
                DefaultAnalyticsCollector.o0OOOƶo0OOOདƶ(eventTime, exception, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.o0oO0ǁo0oO0Ҋǁ(eventTime, exception, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.OoooOƟOoooOˡƟ(eventTime, exception, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.O0OooūO0Oooېū(eventTime, exception, analyticsListener);
                break;
        }
    }
}
