/*
 * Handles clicks on the song preview screen: action code 0 closes the activity, and any other code
 * toggles playback of the activity's SongPlayer. Pausing stores the current position in
 * playPosition and removes the progress ticker. Resuming seeks back to that position, starts the
 * MediaPlayer and posts the ticker again. The two paths must stay symmetric for progress updates
 * to follow playback.
 */
package preview;

import android.media.MediaPlayer;
import android.view.View;

import com.branono.player.R;
import com.branono.qcyymf.databinding.Tab2ActivitySongPreviewBinding;
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity;

import app.audio.SongPlayer;

public final class SongPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final Tab2SongPreviewActivity activity;

    public SongPreviewClickListener(Tab2SongPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            // Toggles between pause and play
            SongPlayer player = activity.audioPlayer;
            // Null only when the activity has no SongPlayer; a SongPlayer without a MediaPlayer
            // counts as not playing.
            Boolean playing;
            if (player != null) {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                playing = mediaPlayer != null ? mediaPlayer.isPlaying() : false;
            } else {
                playing = null;
            }
            // With no SongPlayer nothing changes, not even the icon.
            if (playing != null) {
                if (playing) {
                    SongPlayer pausePlayer = activity.audioPlayer;
                    if (pausePlayer != null) {
                        MediaPlayer mediaPlayer = pausePlayer.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            // Saved before pausing because the resume branch seeks to
                            // playPosition; pausing at 42000 ms makes the next start resume at
                            // 42000 ms.
                            pausePlayer.playPosition = mediaPlayer.getCurrentPosition();
                            mediaPlayer.pause();
                            pausePlayer.mainHandler.removeCallbacks(pausePlayer.progressTicker);
                        }
                    }
                } else {
                    SongPlayer startPlayer = activity.audioPlayer;
                    if (startPlayer != null) {
                        MediaPlayer mediaPlayer = startPlayer.mediaPlayer;
                        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                            // Seeking first restores the point stored by the pause branch rather
                            // than wherever the player's position was left.
                            mediaPlayer.seekTo(startPlayer.playPosition);
                            mediaPlayer.start();
                            startPlayer.mainHandler.post(startPlayer.progressTicker);
                        }
                    }
                }
                // The icon is picked from the state before the toggle: pausing shows ic_play,
                // resuming shows ic_pause.
                int icon = playing ? R.drawable.ic_play : R.drawable.ic_pause;
                ((Tab2ActivitySongPreviewBinding) activity.getBinding()).imageView
                        .setImageResource(icon);
            }
        }
    }
}
