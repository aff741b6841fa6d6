/*
 * Shows a song preview: the audio service's current song, its play or pause state and its play
 * mode, with the transport buttons wired to numbered SongPreviewClickListener actions. Songs
 * arrive in the intent as parcelable WySongBean objects and are wrapped as WySongItem. Once the
 * audio service connects, the activity observes the current song and the play mode, syncs the
 * button icons and seeds currentModeIndex. A download service connection adds an observer for its
 * download state. The progress runnable and the album rotation run between onResume and onPause.
 */
package com.branono.qcyymf.tab1.activity

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.tab1.animation.RotationAnimator
import com.bumptech.glide.AppUtils
import com.bumptech.glide.DispatchRunnable
import com.bumptech.glide.Glide
import com.dream.baselib.base.ObserverWrapper
import com.dream.common.ads.AdManager
import com.branono.player.R
import com.branono.player.logD
import com.branono.qcyymf.databinding.Tab1ActivitySongPreviewBinding
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService
import com.branono.qcyymf.tab1.service.PlayMode
import com.app.music.tab1.vm.PreviewVM
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.launch

class Tab1SongPreviewActivity :
    BaseServiceActivity<Tab1ActivitySongPreviewBinding>(true) {
    var songList: List<WySongItem> = emptyList()
    val previewViewModel: PreviewVM by viewModels<PreviewVM>()

    /**
     * -1 means no mode has been picked yet; updatePlayMode advances the index before using it, so
     * -1 becomes 0.
     */
    @JvmField var currentModeIndex = -1
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    val progressRunnable = DispatchRunnable(this, 2)
    /**
     * Unlike bottomPopup, this is the Lazy object itself rather than a delegate, so callers read
     * it through value; each popup is built by PreviewActionHandler on first use.
     */
    @JvmField val playListPopup = lazy { PreviewActionHandler(this, 0).invoke() as Tab1PlayListPopup }
    val bottomPopup: BasePopupView by lazy { PreviewActionHandler(this, 1).invoke() as BasePopupView }
    var currentSong: WySongItem? = null

    /** True while the seek bar is dragged. */
    @JvmField var isSeeking = false

    companion object {
        const val defaultIndex = 0
        @JvmStatic
        fun formatDuration(durationMs: Int): String {
            // Integer division drops the leftover milliseconds, and minutes are not capped: 125999
            // ms gives 125 s, "02:05", and 3725000 ms gives "62:05".
            val totalSeconds = durationMs / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun initData() {
        AdManager.showHalfScreenAd("ad_interstitial_on_song_preview", this, null)

        // albumRotator stays null until this runs, which is why onPause and onResume reach it with
        // a safe call.
        albumRotator = RotationAnimator(binding.ivAlbumCover, 0).apply { startRotation(); stopRotation() }
    }


    var albumRotator: RotationAnimator? = null

    override fun initEvent() {
    }

    override
    fun initListeners() {
        // 获取传递的歌曲列表
        // The lists hand over their songs (WySongBean, the parcelable one).
        intent.getParcelableArrayListExtra<WySongBean>("song_list")?. let {
            // If the extra is missing, songList stays empty.
            songList = it.map { song -> WySongItem(song) }
        }

    }

    override
    fun initClickListeners() {
        binding.titleBar.backButton.setOnClickListener(SongPreviewClickListener(this, 0))
        binding.progressBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.prevButton.setOnClickListener(SongPreviewClickListener(this, 1))
        binding.nextButton.setOnClickListener(SongPreviewClickListener(this, 2))
        binding.playPauseButton.setOnClickListener(SongPreviewClickListener(this, 3))
        binding.playlistButton.setOnClickListener(SongPreviewClickListener(this, 4))
        binding.cacheButton.setOnClickListener(SongPreviewClickListener(this, 5))
        binding.downloadButton.setOnClickListener(SongPreviewClickListener(this, 6))
        binding.moreButton.setOnClickListener(SongPreviewClickListener(this, 7))
    }

    override
    fun initObservers() {
        // The song's liked and downloaded marks as the view model looked them up.
        previewViewModel.status.observe(this) { item -> SongPreviewObserver(this, 4)(item) }
        // Collecting in lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch {
            // 收集最近播放列表
            collectHistoryList()
        }

    }


    override
    fun onDownloadServiceConnected(downloadService: DownloadService) {
        downloadService.downloadState.observe(this, ObserverWrapper(5, SongPreviewObserver(this, 0)))
    }

    override
    fun onAudioServiceConnected(audioService: AudioService) {

        audioService.currentSongLiveData.observe(this) { song ->
            logD("PreviewActivity收到currentSong: $song")
            song?.let { showSongInfo(it) }
        }
        // The play mode icon is shown on downloadButton; the when covers all three PlayMode
        // values.
        audioService.playModeState.observe(this) { currentMode ->
            logD("PreviewActivity收到playMode: $currentMode")
            binding.downloadButton.setImageResource(
                when (currentMode) {
                    PlayMode.LIST_LOOP -> R.drawable.ic_sequential
                    PlayMode.SINGLE_LOOP -> R.drawable.ic_single_loop
                    PlayMode.RANDOM -> R.drawable.ic_shuffle
                }
            )
        }

        // 初始化当前歌曲
        audioService.getCurrentSong()?.let {
            showSongInfo(it)
        }

        binding.playPauseButton.setImageResource(
            if (audioService.player?.isPlaying == true) R.drawable.ic_pause
            else R.drawable.ic_play
        )
        // Subtracting one lets updatePlayMode(true) step back to the index SpUtil returned and
        // only redraw the icon; for example, 2 becomes 1, then (1+1)%3 = 2 shows the shuffle icon
        // without calling setPlayMode.
        currentModeIndex = SpUtil.playModeIndex(this.audioService) -1
        updatePlayMode(true)
    }

    @JvmField var modeInitialized = false

    /**
     * Steps through 0 list loop, 1 single loop, 2 random; with autoInit only the icon changes and
     * the service's mode is left alone. Without a bound audio service it shows a toast and leaves
     * the index unchanged.
     */
    fun updatePlayMode(autoInit: Boolean = false) {
        if (audioService == null) {
            AppUtils.showToast("服务尚未初始化,请稍后...")
            return
        }
        // For example, index 2 wraps to 0, which is list loop.
        val nextIndex = (currentModeIndex + 1) % 3
        when (nextIndex) {
            0 -> {
                binding.downloadButton.setImageResource(R.drawable.ic_sequential)
                if (!autoInit) audioService?.setPlayMode(PlayMode.LIST_LOOP)
            }
            1 -> {
                binding.downloadButton.setImageResource(R.drawable.ic_single_loop)
                if (!autoInit) audioService?.setPlayMode(PlayMode.SINGLE_LOOP)
            }
            2 -> {
                binding.downloadButton.setImageResource(R.drawable.ic_shuffle)
                if (!autoInit) audioService?.setPlayMode(PlayMode.RANDOM)
            }
        }
        currentModeIndex = nextIndex
    }


    fun showSongInfo(song: WySongBean) {
        // The liked and downloaded lookup reports back through the status observer set in
        // initObservers.
        previewViewModel.getSongItem(song)
        binding.titleText.text = song.name
        Glide.with(this).load(song.picUrl).into(binding.ivAlbumCover)
    }

    override fun onPause() {
        super.onPause()
        // Removing the runnable stops progress updates while paused; onResume posts it again.
        mainHandler.removeCallbacks(progressRunnable)
        albumRotator?.stopRotation()
    }

    override fun onResume() {
        super.onResume()
        mainHandler.post(progressRunnable)
        albumRotator?.resumeRotation()
    }
}
