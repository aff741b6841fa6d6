/*
 * Acts as one callback whose payload and action are fixed by type. Type 0 selects a song, 1
 * applies a play mode, 2 reacts to a download state, and any other value loads a song list into
 * the adapter. Each branch casts its argument unchecked.
 */
package com.branono.qcyymf.tab1.fragment

import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import app.download.state.SuccessState
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.bean.download.DownloadState
import com.branono.qcyymf.tab1.service.PlayMode

import kotlinx.coroutines.SpUtil

/**
 * Tab1LocalFragment 的回调, 按 type 分派
 */
class Tab1LocalCallback(private val fragment: Tab1LocalFragment, private val type: Int) : ((Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> { //选中回调
                p1 as WySongBean
                fragment.selectSong(p1)
            }
            1 -> { //切换 PlayMode
                p1 as PlayMode
                // The stored mode is one below SpUtil.playModeIndex's result; for example, an
                // index of 1 stores 0.
                fragment.playMode = SpUtil.playModeIndex(p1) - 1
                fragment.updatePlayMode(true)
            }
            2 -> { //下载成功
                p1 as DownloadState
                // Only a SuccessState on the downloaded-songs list triggers a refresh; every other
                // state is ignored.
                if (fragment.type == SongListType.DOWNLOAD_SONG && p1 is SuccessState) {
                    fragment.refreshSongList() // 刷新歌曲列表
                }
            }
            else -> {
                p1 as List<WySongItem>
                if (p1.isNotEmpty()) {
                    LogUtils.d("测试: " + p1.size)
                    fragment.songs = p1.map { it.songBean } //更新列表歌曲数据
                    val playId = fragment.audioService?.currentSong?.id
                    // Marks only the item whose id equals the playing song's id; when nothing is
                    // playing, playId is null and every item is cleared.
                    p1.forEach { it.selected = (playId != null && it.songBean.id == playId) } //需要设置一下选中
                    fragment.adapter.submitList(p1, null)
                } else {
                    AppUtils.showToast("歌单为空")
                }
            }
        }
    }
}
