/*
 * On end of playback, runs the owning SongPlayer's optional completion callback, then removes its
 * progress ticker from the main handler so progress updates stop once the song has ended.
 */
package app.audio;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class SongPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SongPlayer player;

    public SongPlayerCompletionListener(SongPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SongPlayer player = this.player;
        Function0 callback = player.completionCallback;
        if (callback != null) {
            callback.invoke();
        }
        player.mainHandler.removeCallbacks(player.progressTicker);
    }
}
