/*
 * Serves as a no-argument callback for the song preview screen, chosen by a fixed action code.
 * Code 0 shows the pause icon and logs the track length. It then sizes the seek bar to the
 * MediaPlayer's duration and starts playback from the SongPlayer's saved playPosition while
 * posting the progress ticker. Any other code rewinds the track to 0 and shows the play icon,
 * without pausing playback or touching the ticker.
 */
package preview;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.branono.player.R;
import com.branono.qcyymf.databinding.Tab2ActivitySongPreviewBinding;
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.audio.SongPlayer;

public final class SongPreviewPlayFunction implements Function0 {
    public final int action;
    public final Tab2SongPreviewActivity activity;

    public SongPreviewPlayFunction(Tab2SongPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Stays 0 when there is no SongPlayer or MediaPlayer, leaving the seek bar with a maximum
        // of 0.
        int max = 0;
        if (action == 0) {
            ((Tab2ActivitySongPreviewBinding) activity.getBinding()).imageView
                    .setImageResource(R.drawable.lcsy_ic_pause);
            SongPlayer player = activity.audioPlayer;
            // Only logged: null when there is no SongPlayer, 0 when it has no MediaPlayer.
            Integer duration;
            if (player != null) {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                duration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
            } else {
                duration = null;
            }
            com.bumptech.glide.LogUtils.e("\u6d4b\u8bd5: " + duration);
            ProgressBar bar = ((Tab2ActivitySongPreviewBinding) activity.getBinding()).seekBar;
            SongPlayer durationPlayer = activity.audioPlayer;
            if (durationPlayer != null) {
                MediaPlayer mediaPlayer = durationPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    max = mediaPlayer.getDuration();
                }
            }
            // Duration is in milliseconds, so a 180000 ms track gives the bar a maximum of 180000.
            bar.setMax(max);
            // Resume from the saved position and restart progress updates
            SongPlayer startPlayer = activity.audioPlayer;
            if (startPlayer != null) {
                MediaPlayer mediaPlayer = startPlayer.mediaPlayer;
                // The isPlaying guard keeps a repeated call from restarting playback or posting a
                // second ticker.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(startPlayer.playPosition);
                    mediaPlayer.start();
                    startPlayer.mainHandler.post(startPlayer.progressTicker);
                }
            }
            // Function0 must return an object; Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        } else {
            // Rewind to the beginning
            SongPlayer player = activity.audioPlayer;
            if (player != null) {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer != null) {
                    // playPosition is reset too, otherwise the next start would seek back to the
                    // old pause point.
                    player.playPosition = 0;
                    mediaPlayer.seekTo(0);
                }
            }
            ((Tab2ActivitySongPreviewBinding) activity.getBinding()).imageView
                    .setImageResource(R.drawable.lcsy_ic_play);
            return Unit.INSTANCE;
        }
    }
}
