/*
 * Plays one audio file at a time through a single MediaPlayer, which playAudio replaces on each
 * call. playAudio stops the ticker, stops and releases the old player, resets playPosition, then
 * prepares the new file asynchronously with listener objects that hold this instance.
 * togglePlayPause then pauses or resumes that player, saving the position and removing or posting
 * progressTicker on the main-thread handler. The callbacks are public fields, and none is set
 * here.
 */
package app.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.DispatchRunnable
import java.io.File

class SongPlayer {

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var progressCallback: ((Int) -> Unit)? = null
    @JvmField var preparedCallback: (() -> Unit)? = null
    @JvmField var completionCallback: (() -> Unit)? = null
    @JvmField var errorCallback: ((Int) -> Unit)? = null
    @JvmField var playPosition: Int = 0

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    // Progress runnable; taken off the handler before a new track starts
    @JvmField val progressTicker = DispatchRunnable(this, 3)

    /**
     * Reads 0 while no player exists.
     */
    val duration: Int
        get() = mediaPlayer?.duration ?: 0

    /** Pauses where it plays, keeping the position; else starts again from the kept position. */
    fun togglePlayPause() {
        val mp = mediaPlayer ?: return
        if (mp.isPlaying) {
            playPosition = mp.currentPosition
            mp.pause()
            mainHandler.removeCallbacks(progressTicker)
        } else {
            // Seeks to the saved position, which is 0 right after playAudio.
            mp.seekTo(playPosition)
            mp.start()
            mainHandler.post(progressTicker)
        }
    }

    fun playAudio(audioFile: File) {
        try {
            mainHandler.removeCallbacks(progressTicker)
            mediaPlayer?.let { mp ->
                if (mp.isPlaying) {
                    mp.stop()
                }
                mp.release()
            }
            mediaPlayer = null
            playPosition = 0

            // For a missing file mediaPlayer stays null, so togglePlayPause returns at once.
            if (!audioFile.exists()) {
                return
            }

            val mp = MediaPlayer().apply {
                setDataSource(audioFile.absolutePath)
                setOnPreparedListener(SongPlayerPreparedListener(this@SongPlayer))
                setOnCompletionListener(SongPlayerCompletionListener(this@SongPlayer))
                setOnErrorListener(SongPlayerErrorListener(this@SongPlayer))
                // prepareAsync returns before preparation ends, so the player is stored before it
                // is ready to play.
                prepareAsync()
            }
            mediaPlayer = mp
        } catch (e: Exception) {
        }
    }
}
