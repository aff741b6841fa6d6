/*
 * Event that delivers an old and new position pair, plus an int, to each Player.Listener by
 * passing all four to one static ExoPlayerImpl helper.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class O0oou175O0oou977u175_2 implements ListenerSet.Event {
    /**
     * Not a case selector here: it is passed through unchanged as the first helper argument.
     */
    public final int eventType;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;

    public O0oou175O0oou977u175_2(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        this.eventType = i;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        Player.PositionInfo positionInfo = this.newPosition;
        Player.Listener listener = (Player.Listener) obj;
        ExoPlayerImpl.O0oo0ŴO0oo0ဉŴ(this.eventType, this.oldPosition, positionInfo, listener);
    }
}
