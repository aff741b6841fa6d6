/*
 * Shows one online song category in a RecyclerView and links it to the audio and download
 * services. Songs are requested only once the audio service connects, and the refresh_wy_fragment
 * event requests them again. View-model results, play-mode changes and download states go through
 * Tab1SongCallback with different numbers, while row taps, likes and downloads go to listeners
 * given this fragment. playMode holds the last shown mode index, and switchPlayMode advances it by
 * one.
 */
package com.branono.qcyymf.tab1.fragment

import android.content.Intent
import androidx.core.view.inputmethod.DispatchingListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppUtils
import com.branono.player.R
import com.branono.qcyymf.databinding.Tab1FragmentWySongBinding
import com.branono.qcyymf.tab1.activity.Tab1CreateWorkActivity
import com.branono.qcyymf.tab1.adapter.WySongAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.popup.Tab1DownloadPopup
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService
import com.branono.qcyymf.tab1.service.PlayMode
import com.app.music.tab1.vm.WySongVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import debounce.setDebouncedClickListener
import kotlinx.coroutines.SpUtil

/**
 * The online song list of one category; song loading waits until the audio service connects, not
 * initView.
 */
class Tab1WySongFragment(val type: SongCategory) :
    BaseServiceFragment<Tab1FragmentWySongBinding>(true) {

    val viewModel: WySongVM by viewModels()
    val songAdapter by lazy { WySongAdapter() }

    var songList: List<WySongBean> = emptyList()
    /**
     * Stays -1 until the audio service connects and the saved mode replaces it.
     */
    var playMode: Int = -1

    override fun initView() {
        binding!!.songList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = songAdapter
        }
    }

    override fun initObservers() {
        // The number given to Tab1SongCallback marks the source: 3 for the list, 4 for a single
        // change, 2 for play mode, 0 for download state.
        viewModel.songItemList.observe(this) { Tab1SongCallback(this, 3).invoke(it) }

        viewModel.singleDataChange.observe(this) { Tab1SongCallback(this, 4).invoke(it) }

        LiveEventBus.get<Any>("refresh_wy_fragment")
            .observe(this) {
                // releaseResources is empty here, so a refresh only re-requests this category.
                releaseResources()
                requestSongs()
            }
    }

    override fun initListeners() {
        binding!!.contentLayout.setOnClickListener { switchPlayMode(false) }
        songAdapter.setOnItemClickListener(DispatchingListener(this, 0))
        songAdapter.setDebouncedClickListener(R.id.like, WySongItemActionListener(this, 0))
        songAdapter.setDebouncedClickListener(R.id.download, WySongItemActionListener(this, 1))
        // A long press makes every shown song the service playlist, starting at the pressed row;
        // positions outside models are ignored.
        songAdapter.onItemLongClickListener = longClick@{ _, position ->
            if (position !in songAdapter.models.indices) {
                return@longClick
            }
            audioService?.setPlaylist(position, songAdapter.models.map { it.songBean })
        }

        songAdapter.setDebouncedClickListener(R.id.iv_start) { _, _, _ ->
            val selectSize = songAdapter.getSelectSize()
            // Both the create and download buttons need at least one selected song and show a
            // toast otherwise.
            if (selectSize <= 0) {
                AppUtils.showToast("请选择创建对象")
                return@setDebouncedClickListener
            }
            startActivity(Intent(requireContext(), Tab1CreateWorkActivity::class.java))
        }

        songAdapter.setDebouncedClickListener(R.id.iv_download) { _, _, _ ->
            val selectSize = songAdapter.getSelectSize()
            if (selectSize <= 0) {
                AppUtils.showToast("请选择下载对象")
                return@setDebouncedClickListener
            }
            val popup = Tab1DownloadPopup(requireContext(), songAdapter.getSelectList())
            // The popup lists the selected songs, and its height is capped at 90% of the screen: a
            // 2000 px screen gives 1800.
            XPopup.Builder(requireContext()).hasShadowBg(false)
                .maxHeight((resources.displayMetrics.heightPixels * 0.9).toInt()).asCustom(popup)
                .show()
        }

        binding!!.secondImage.setOnClickListener {
            switchPlayMode(false)
        }
    }

    override fun initRequest() {}

    override fun onAudioServiceConnected(audioService: AudioService) {
        // The current song marks its row; songList stays the list shown, which taps play from.
        audioService.currentSong.observe(this) { selectSong(it) }

        audioService.playModeState.observe(this) { Tab1SongCallback(this, 2).invoke(it) }

        // This runs before requestSongs, so on first connect the rows may not be loaded and
        // nothing gets marked.
        selectSong(audioService.getCurrentSong())

        requestSongs()

        // Stores one below the saved index so that the next switch lands on it: a saved 2 gives
        // playMode 1, then (1+1)%3 = 2, random play. Passing true only updates the view.
        playMode = SpUtil.playModeIndex(this.audioService) - 1
        switchPlayMode(true)
    }

    override fun onDownloadServiceConnected(downloadService: DownloadService) {
        downloadService.downloadState.observe(this) { Tab1SongCallback(this, 0).invoke(it) }
        downloadService.taskLiveData.observe(this) {
            // A task with an empty song id applies its isLike to every row; a null isLike changes
            // nothing.
            if (it.songId.isEmpty()) {
                it.isLike?.let { liked ->
                    songAdapter.models.forEach { item -> item.songBean.isLiked = liked }
                    songAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // 依次切换: 列表循环 -> 单曲循环 -> 随机播放; fromEvent 为 true 时只刷新界面, 不修改服务的播放模式
    fun switchPlayMode(fromEvent: Boolean) {
        // The guard comes before playMode changes, so a tap before connection does not advance the
        // mode.
        if (audioService == null) {
            AppUtils.showToast("服务尚未初始化,请稍后...")
            return
        }

        // Cycles through 0, 1 and 2: from -1 it gives 0, and from 2 it wraps back to 0.
        val newMode = (playMode + 1) % 3

        when (newMode) {
            0 -> {
                binding!!.playModeImage.setImageResource(R.drawable.pause_all)
                binding!!.titleText.setText("列表循环")
                if (!fromEvent) audioService?.setPlayMode(PlayMode.LIST_LOOP)
            }

            1 -> {
                binding!!.playModeImage.setImageResource(R.drawable.single_play_icon)
                binding!!.titleText.setText("单曲循环")
                if (!fromEvent) audioService?.setPlayMode(PlayMode.SINGLE_LOOP)
            }

            2 -> {
                binding!!.playModeImage.setImageResource(R.drawable.random_play_icon)
                binding!!.titleText.setText("随机播放")
                if (!fromEvent) audioService?.setPlayMode(PlayMode.RANDOM)
            }
        }

        playMode = newMode
    }

    /**
     * NEW_SONG has its own request, while the other categories pass themselves to the query
     * request.
     */
    fun requestSongs() = when (type) {
        SongCategory.NEW_SONG -> viewModel.getNewSongList()
        SongCategory.HOT_SONG -> viewModel.getQuerySongList(SongCategory.HOT_SONG)
        SongCategory.DJ_SONG -> viewModel.getQuerySongList(SongCategory.DJ_SONG)
        SongCategory.OLD_SONG -> viewModel.getQuerySongList(SongCategory.OLD_SONG)
    }

    fun selectSong(bean: WySongBean?) {
        val adapter = songAdapter
        if (bean != null) {
            // Rows are matched by song id, not by object identity.
            val index = adapter.models.indexOfFirst { it.songBean.id == bean.id }
            if (index in adapter.models.indices) {
                adapter.models.forEach { it.isSelected = false }
                adapter.models[index].isSelected = true
            } else {
                // A song missing from this list keeps the old highlight and skips the redraw.
                return
            }
        } else {
            // A null song clears every highlight.
            adapter.models.forEach { it.isSelected = false }
        }
        adapter.notifyDataSetChanged()
    }

    override fun releaseResources() {}

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
