/*
 * On a MediaPlayer error, stops the owning SongPlayer's progress ticker first, then passes the
 * error code to its optional error callback.
 */
package app.audio;

import android.media.MediaPlayer;

public final class SongPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final SongPlayer player;

    public SongPlayerErrorListener(SongPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SongPlayer player = this.player;
        player.mainHandler.removeCallbacks(player.progressTicker);
        if (player.errorCallback != null) {
            player.errorCallback.invoke(what);
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener as well.
        return false;
    }
}
