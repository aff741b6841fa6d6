package app.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.OOo0u17bOOo0uaedu17b_2
import java.io.File

class SongPlayer {

    var mediaPlayer: MediaPlayer? = null
    var progressCallback: ((Int) -> Unit)? = null
    var completionCallback: (() -> Unit)? = null
    var errorCallback: (() -> Unit)? = null
    var playPosition: Int = 0

    val mainHandler = Handler(Looper.getMainLooper())

    // Progress runnable; taken off the handler before a new track starts
    val progressTicker = OOo0u17bOOo0uaedu17b_2(this, 3)

    fun playAudio(audioFile: File) {
        try {
            // Removing the ticker first keeps the old track's progress updates from firing after
            // its player is released.
            mainHandler.removeCallbacks(progressTicker)
            // The old player is stopped only while it is playing, but it is always released and
            // cleared. A missing file therefore leaves no player at all.
            mediaPlayer?.let { mp ->
                if (mp.isPlaying) {
                    mp.stop()
                }
                mp.release()
            }
            mediaPlayer = null
            // The position resets on every call, even when the file does not exist.
            playPosition = 0

            if (!audioFile.exists()) {
                return
            }

            audioFile.absolutePath

            // prepareAsync returns before preparation finishes, so mediaPlayer is assigned while
            // the player is not yet ready. Each listener receives this SongPlayer.
            val mp = MediaPlayer().apply {
                setDataSource(audioFile.absolutePath)
                setOnPreparedListener(SongPlayerPreparedListener(this@SongPlayer))
                setOnCompletionListener(SongPlayerCompletionListener(this@SongPlayer))
                setOnErrorListener(SongPlayerErrorListener(this@SongPlayer))
                prepareAsync()
            }
            mediaPlayer = mp
        } catch (e: Exception) {
        }
    }
}
