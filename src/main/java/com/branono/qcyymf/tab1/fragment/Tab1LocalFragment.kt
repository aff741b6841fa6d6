/*
 * Shows one of three song lists (collected, work or downloaded), chosen by type, and mirrors the
 * bound audio service in its footer. The view model loads the list for the type, and its songList
 * feed refreshes both the songs field and the adapter; a bus event triggers the same reload. Once
 * the audio service connects, the fragment observes the playlist and play mode, marks the current
 * song, loads songs and syncs the play mode control without sending a change back. Row and header
 * clicks go to separate listener objects that call back into this fragment.
 */
package com.branono.qcyymf.tab1.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import debounce.setDebouncedClickListener
import com.bumptech.glide.AppUtils
import com.branono.player.R
import com.branono.qcyymf.databinding.Tab1FragmentLocalBinding
import com.branono.qcyymf.tab1.adapter.LocalSongAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService
import com.branono.qcyymf.tab1.service.PlayMode
import com.app.music.tab1.vm.LocalSongVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.SpUtil

class Tab1LocalFragment(val type: SongListType) :
    BaseServiceFragment<Tab1FragmentLocalBinding>(SongListType.DOWNLOAD_SONG == type) {
    val viewModel by viewModels<LocalSongVM>()
    val adapter by lazy { LocalSongAdapter(type) }
    /** The list's songs as the service plays them. */
    var songs: List<WySongBean> = emptyList()
    /**
     * Last applied position in the three-step play mode cycle; -1 means none yet, so the first
     * switch lands on 0.
     */
    private var playModeIndex = -1
    override fun initView() {

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        // Bound to this fragment's lifecycle; each new list replaces songs and the adapter
        // contents together, so songs keeps the same order as the rows.
        viewModel.songList.observe(this) {
            songs = it.map { item -> item.songBean }
            adapter.submitList(it)
        }
        // Posted by the my-songs page when it shows again: the list reloads from its table.
        LiveEventBus.get<String>("refresh_local_fragment").observe(this) { refreshSongList() }
    }

    override fun initRequest() {
    }

    override fun initListeners() {
        // The second argument is an action code; the same listener class serves both views with
        // different codes.
        binding!!.contentLayout.setOnClickListener(LocalClickListener(this, 0))
        adapter.setDebouncedClickListener(R.id.itemMore, ItemActionListener(this, 0))
        adapter.setDebouncedClickListener(R.id.heartButton, ItemActionListener(this, 1))
        binding!!.backImage.setOnClickListener(LocalClickListener(this, 1))
    }

    override fun onAudioServiceConnected(audioService: AudioService) {
        audioService.playlistLiveData
            .observe(this) {
                Log.e("OnMediaPlayerEvent", it.size.toString())
                // The bottom bar is shown only while the service playlist holds at least one song.
                if (it.size <= 0) {
                    binding!!.bottomInfoContainer.visibility = View.GONE
                } else {
                    binding!!.bottomInfoContainer.visibility = View.VISIBLE
                }
            }
        audioService.playModeState
            .observe(this) {
                // This observer also sets the mode image, with its own icons; whichever of it and
                // switchPlayMode runs later decides what is shown.
                if (it == PlayMode.RANDOM) {
                    binding!!.playerModeSelectImage.setImageResource(R.mipmap.icon_suijibofang)
                } else if (it == PlayMode.LIST_LOOP) {
                    binding!!.playerModeSelectImage.setImageResource(R.mipmap.icon_liebiaoxunhuan)
                } else if (it == PlayMode.SINGLE_LOOP) {
                    binding!!.playerModeSelectImage.setImageResource(R.mipmap.icon_danqu)
                }
            }
        // Marks the service's current song among the rows the adapter holds at this moment; null
        // clears every mark.
        selectSong(audioService.currentSong.value)
        loadSongs()
        // 先退回一位，switchPlayMode 再切到服务当前的模式
        playModeIndex = SpUtil.playModeIndex(this.audioService) - 1
        // uiOnly leaves the service's mode unchanged: a stored index of 2 gives playModeIndex 1,
        // and (1 + 1) % 3 = 2 shows random play.
        switchPlayMode(true)
    }

    override fun onDownloadServiceConnected(downloadService: DownloadService) {
        downloadService.queueLiveData.observe(this) {
            Log.e("DownloadQueue", it.toString())
        }
    }

    // 依次切换列表循环、单曲循环、随机播放；uiOnly 为 true 时只更新界面
    fun switchPlayMode(uiOnly: Boolean) {
        // Without a bound service the toast shows and playModeIndex stays as it is, so the next
        // tap retries the same step.
        if (audioService == null) {
            AppUtils.showToast("服务尚未初始化,请稍后...")
            return
        }
        // Cycles 0, 1, 2, 0 and so on; from -1 the first step gives 0, list loop.
        val index = (playModeIndex + 1) % 3
        when (index) {
            0 -> {
                binding!!.playerModeSelectImage.setImageResource(R.drawable.ic_list_loop)
                binding!!.playerModeText.text = "列表循环"
                if (!uiOnly) {
                    audioService?.setPlayMode(PlayMode.LIST_LOOP)
                }
            }

            1 -> {
                binding!!.playerModeSelectImage.setImageResource(R.drawable.ic_single_loop)
                binding!!.playerModeText.text = "单曲循环"
                if (!uiOnly) {
                    audioService?.setPlayMode(PlayMode.SINGLE_LOOP)
                }
            }

            2 -> {
                binding!!.playerModeSelectImage.setImageResource(R.drawable.ic_random)
                binding!!.playerModeText.text = "随机播放"
                if (!uiOnly) {
                    audioService?.setPlayMode(PlayMode.RANDOM)
                }
            }
        }
        // Stored even when uiOnly is true, so later taps continue from the mode now shown.
        playModeIndex = index
    }

    /**
     * Entry point used by the bus observer; reloads through the view model, whose songList feed
     * updates the rows.
     */
    fun refreshSongList() = loadSongs()

    private fun loadSongs() {
        // Covers all three list types; each call fills viewModel.songList for the observer in
        // initObservers.
        when (type) {
            SongListType.COLLECT_SONG -> viewModel.getAllCollect()
            SongListType.WORK_SONG -> viewModel.getAllWork()
            SongListType.DOWNLOAD_SONG -> viewModel.getAllDownload()
        }
    }

    fun selectSong(song: WySongBean?) {
        if (song != null) {
            // Matches by song id rather than by object, so a song bean held by the service is
            // found even when it is a different instance.
            val index = adapter.items.indexOfFirst {
                it.songBean.id == song.id
            }
            // When the song is not in this list, the method returns before touching the rows,
            // leaving the earlier mark in place.
            if (index < 0 || index >= adapter.items.size) return

            // 清除旧选中
            adapter.items.forEach { it.isSelected = false }

            // 新选中
            adapter.items[index].isSelected = true
        } else {
            adapter.items.forEach { it.isSelected = false }
        }
        // Every row is redrawn because up to two rows change their selected state.
        adapter.notifyDataSetChanged()
    }

    fun onDownloadServiceDisconnected() {}

    companion object {
        /**
         * Builds the fragment for the given list type.
         */
        fun newInstance(type: SongListType) = Tab1LocalFragment(type)
    }
}
