/*
 * Once MediaPlayer finishes preparing, runs the owning SongPlayer's optional prepared callback and
 * then posts its progress ticker on the main handler, whether or not playback has started.
 */
package app.audio;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class SongPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SongPlayer player;

    public SongPlayerPreparedListener(SongPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SongPlayer player = this.player;
        Function0 callback = player.preparedCallback;
        if (callback != null) {
            callback.invoke();
        }
        // The post runs after the callback returns, so any state the callback sets is in place for
        // the first tick.
        player.mainHandler.post(player.progressTicker);
    }
}
