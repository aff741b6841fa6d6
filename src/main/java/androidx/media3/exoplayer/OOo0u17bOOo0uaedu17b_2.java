/*
 * Serves both as a listener event and a Bundleable creator; fromBundle always rebuilds through an
 * ExoPlaybackException static helper, whatever eventType holds.
 */
package androidx.media3.exoplayer;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class OOo0u17bOOo0uaedu17b_2 implements ListenerSet.Event, Bundleable.Creator {

    public final int eventType;

    public OOo0u17bOOo0uaedu17b_2(int i) {
        this.eventType = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.oOooOęoOooOၑę(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        Player.Listener listener = (Player.Listener) obj;
        // Case 0 goes through an ExoPlayerImpl helper; any other eventType calls
        // onRenderedFirstFrame directly on the listener.
        switch (i) {
            case 0:
                ExoPlayerImpl.O0OooūO0Oooېū(listener);
                return;
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }
}
