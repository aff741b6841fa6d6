/*
 * Carries one int value with its event time and lets a ListenerSet forward them to each
 * AnalyticsListener through one of six DefaultAnalyticsCollector static methods, chosen by
 * dispatchType. One class serves several int-valued notifications, so what value means depends
 * only on the code its creator supplied.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class IntValueEvent implements ListenerSet.Event {
    public final int dispatchType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Its meaning is set by dispatchType; this class never inspects or range-checks it.
     */
    public final int value;

    public IntValueEvent(AnalyticsListener.EventTime eventTime, int value, int dispatchType) {
        this.dispatchType = dispatchType;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int dispatchType = this.dispatchType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int value = this.value;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0 to 4 each have a case; 5 and anything else, e.g. 7 or -1, land on the default
        // callback.
        switch (dispatchType) {
            case 0:
                DefaultAnalyticsCollector.OoOooƔOoOooғƔ(eventTime, value, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.o0oOǂo0oOЪǂ(eventTime, value, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.o0Ooƹo0Ooൕƹ(eventTime, value, analyticsListener);
                break;
            case 3:
                DefaultAnalyticsCollector.o0O0oƲo0O0oၜƲ(eventTime, value, analyticsListener);
                break;
            case 4:
                DefaultAnalyticsCollector.oOooOęoOooOၑę(eventTime, value, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.o0o0ƽo0o0Ȋƽ(eventTime, value, analyticsListener);
                break;
        }
    }
}
