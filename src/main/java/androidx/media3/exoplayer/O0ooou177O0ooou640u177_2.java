/*
 * Binds one ExoPlayerImpl to three callback roles: a per-listener event, an iteration-finished
 * event carrying a FlagSet, and a playback-info update listener, each forwarding to a static
 * ExoPlayerImpl helper with the player as first argument.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class O0ooou177O0ooou640u177_2 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, ExoPlayerImplInternal.PlaybackInfoUpdateListener {

    /**
     * Read only by invoke(Object); 0 selects the first helper and any other value the second,
     * while the other two callbacks ignore it.
     */
    public final int eventType;
    public final ExoPlayerImpl player;

    public O0ooou177O0ooou640u177_2(ExoPlayerImpl exoPlayerImpl, int i) {
        this.eventType = i;
        this.player = exoPlayerImpl;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        ExoPlayerImpl exoPlayerImpl = this.player;
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                ExoPlayerImpl.Oo0OOƂOo0OOஐƂ(exoPlayerImpl, listener);
                return;
            default:
                ExoPlayerImpl.O00ooťO00ooӂť(exoPlayerImpl, listener);
                return;
        }
    }

    @Override
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        ExoPlayerImpl.OOOoźOOOoօź(this.player, playbackInfoUpdate);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ExoPlayerImpl.O0O0oŦO0O0oࢼŦ(this.player, (Player.Listener) obj, flagSet);
    }
}
