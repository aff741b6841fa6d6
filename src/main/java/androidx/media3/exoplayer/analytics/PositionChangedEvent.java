/*
 * Records a position discontinuity (event time, reason code, old and new PositionInfo) and, when a
 * ListenerSet invokes it per AnalyticsListener, passes everything to a single
 * DefaultAnalyticsCollector static method. Unlike the other event classes here it has no dispatch
 * code, so it always targets that one callback.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int discontinuityReason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * Parameters come as old, new, reason, while the callback takes reason, old, new; swapping the
     * two PositionInfo arguments compiles but reverses the transition.
     */
    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {
        this.eventTime = eventTime;
        this.discontinuityReason = discontinuityReason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.PositionInfo positionInfo = this.newPosition;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.O0Oo0ũO0Oo0ಒũ(this.eventTime, this.discontinuityReason, this.oldPosition, positionInfo, analyticsListener);
    }
}
