/*
 * Previews one song passed in the intent as a MineSongBean extra named "song". initListeners sets
 * the title and cover, then creates a RotationAnimator and a SongPlayer with its callbacks. It
 * then copies the MediaStore audio for the bean's id into a cache file and hands that file to the
 * player. The prepared callback sizes the seek bar and starts playback, and the progress callback
 * keeps the bar and time text current. Click handlers toggle playback and keep the rotation in
 * step, and onDestroy stops and releases the underlying MediaPlayer.
 */
package com.branono.qcyymf.tab2.activity

import android.content.ContentUris
import android.os.Parcelable
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseActivity
import com.dream.common.ads.AdManager
import com.branono.player.R
import com.branono.qcyymf.databinding.Tab2ActivitySongPreviewBinding
import com.branono.qcyymf.tab1.activity.SeekBarListener
import com.branono.qcyymf.tab2.bean.MineSongBean
import app.audio.SongPlayer
import app.tab1.animation.RotationAnimator
import java.io.File
import java.io.FileOutputStream

class Tab2SongPreviewActivity : BaseActivity<Tab2ActivitySongPreviewBinding>() {
    @JvmField
    var audioPlayer: SongPlayer? = null

    @JvmField
    var rotationAnimation: RotationAnimator? = null

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun formatDuration(milliseconds: Int): String {
            // Integer division drops partial seconds: 125999 ms gives 125 s, which is 2 minutes
            // and 5 seconds, so the result is "02:05". Minutes never wrap into hours, so 3,600,000
            // ms yields "60:00".
            val totalSeconds = milliseconds / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun initListeners() {
        // 获取传递的MineSongBean对象
        val songBean = intent.getParcelableExtra<Parcelable>("song") as? MineSongBean
        // A missing extra and a Parcelable of another type both become null through the safe cast,
        // so the screen stays open with no player created.
        if (songBean == null) {
            AppUtils.showToast("数据为空")
            return
        }
        // 设置标题
        binding.header.nameText.text = songBean.name.ifEmpty { "无标题" }
        val requestBuilder = Glide.with(this).load(songBean.picUrl)
        val imageRequest = requestBuilder.placeholder(R.drawable.music_play_share)
        // 将封面加载到图片控件
        imageRequest.into(binding.coverImage)
        // 显示歌曲名称
        binding.artistText.text = songBean.name
        // Starting and then stopping at once leaves the cover still until the prepared callback
        // calls resumeRotation.
        rotationAnimation = RotationAnimator(binding.coverImage, 1)
        rotationAnimation?.startRotation()
        rotationAnimation?.stopRotation()
        // 初始化音频播放器
        audioPlayer = SongPlayer().apply {
            // 设置播放准备就绪回调，更新SeekBar最大值并开始播放
            preparedCallback = {
                binding.seekBar.max = duration
                binding.timeText.text = formatDuration(0)
                binding.titleText.text = formatDuration(duration)
                togglePlayPause()
                rotationAnimation?.resumeRotation()
            }
            // Receives the current position in the same unit as duration, which formatDuration
            // treats as milliseconds, so the bar position and the time text stay in step.
            progressCallback = {
                binding.seekBar.progress = it
                binding.timeText.text = formatDuration(it)
            }
            // 设置播放完成回调，更新状态
            completionCallback = {
                binding.imageView.isSelected = false
                rotationAnimation?.stopRotation()
            }
            // 设置错误回调，提示用户
            errorCallback = { error ->
                AppUtils.showToast("播放出错: $error")
            }
        }
        // Audio is looked up by MediaStore id rather than by a path and copied into the song cache
        // directory as name.type, and the player is given that local File.
        try {
            // 通过ContentResolver加载音频资源
            val resolver = contentResolver
            val uri =
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songBean.id)
            resolver.openInputStream(uri)?.use { inputStream ->
                val name = "${songBean.name}.${songBean.type}"
                // FileOutputStream truncates any existing file, so two songs with the same name
                // and type share and overwrite one cache file.
                val outputFile = File(LogUtils.getSongCacheDir(), name)
                FileOutputStream(outputFile).use { outputStream ->
                    // 复制文件流到本地文件
                    inputStream.copyTo(outputStream)
                }
                // 开始播放音频
                audioPlayer?.playAudio(outputFile)
                // If openInputStream returns null, the use block is skipped, so nothing plays and
                // no toast is shown.
                return
            }
        } catch (e: Exception) {
            // 捕获并处理加载音频过程中的异常
            AppUtils.showToast("加载音频失败")
            // Any exception from opening the stream, copying it or calling playAudio lands here.
            e.printStackTrace()
        }
    }

    override fun initEvent() {}

    override fun initData() {
        // Requests the interstitial ad for this screen once the data phase runs.
        AdManager.showHalfScreenAd("ad_interstitial_on_song_preview", this, null)
    }

    override fun initView() {}

    override fun initClickListeners() {
        // 设置返回按钮点击事件，点击后关闭当前页面
        binding.header.icon.setOnClickListener {
            finish()
        }

        // 设置SeekBar拖动监听器
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 1))

        // 设置播放/暂停按钮点击事件
        binding.imageView.setOnClickListener {
            audioPlayer?.let { player ->
                player.togglePlayPause()
                // Rotation follows the MediaPlayer's state after the toggle rather than assuming
                // it flipped.
                if (player.mediaPlayer?.isPlaying == true) rotationAnimation?.resumeRotation() else rotationAnimation?.stopRotation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        audioPlayer?.let { player ->
            player.mainHandler.removeCallbacks(player.progressTicker)
            player.mediaPlayer?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.release()
            }
            // Nulling the player's reference and resetting playPosition leave it with no media
            // before audioPlayer itself is dropped.
            player.mediaPlayer = null
            player.playPosition = 0
        }
        audioPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // Only the cover rotation pauses while the screen is hidden; the audio keeps its current
        // state.
        rotationAnimation?.stopRotation()
    }

    override fun onResume() {
        super.onResume()
        // Rotation resumes only if audio is still playing, so a paused song keeps the cover still
        // on return.
        if (audioPlayer?.mediaPlayer?.isPlaying == true) rotationAnimation?.resumeRotation()
    }
}
