/*
 * Routes callbacks into Tab1WySongFragment, and the constructor's type code picks the handling.
 * Code 1 selects a song, 2 changes the play mode, 3 loads a song list, 0 marks a finished
 * download, and any other code refreshes the adapter when given true. Each branch casts p1 without
 * a check, so the wrong argument type for a code throws.
 */
package com.branono.qcyymf.tab1.fragment

import com.bumptech.glide.AppUtils
import app.download.state.SuccessState
import com.bumptech.glide.LogUtils
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.service.PlayMode
import kotlinx.coroutines.index

class Tab1SongCallback(private val fragment: Tab1WySongFragment, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            1 -> fragment.selectSong(p1 as WySongBean)
            2 -> {
                // The stored play mode is PlayMode.index() minus one; switchPlayMode(true) then
                // applies it.
                fragment.playMode = (p1 as PlayMode).index() - 1
                fragment.switchPlayMode(true)
            }

            3 -> {
                if ((p1 as List<WySongItem>).isNotEmpty()) {
                    LogUtils.d("测试: ${p1.size}")
                    val list = ArrayList<WySongBean>(p1.size)
                    p1.forEach { list.add(it.songBean) }
                    fragment.songList = list
                    val selectSongId = fragment.audioService?.getCurrentSong()?.id
                    // An item is marked selected when its song id matches the current song. With
                    // no service or no song the id is null, so nothing is selected.
                    p1.forEach { it.isSelected = it.songBean.id == selectSongId }
                    fragment.songAdapter.submitList(p1)
                } else AppUtils.showToast("歌单为空")
            }

            0 -> {
                // Other download states are ignored; the whole list is redrawn because the
                // positions of the matching rows are not collected.
                if (p1 is SuccessState) {
                    fragment.songAdapter.currentList.forEach {
                        if (it.songBean.id == p1.songId) {
                            it.isDownloaded = true
                        }
                    }
                    fragment.songAdapter.notifyDataSetChanged()

                }
            }

            else -> {
                if (p1 as Boolean) fragment.songAdapter.notifyDataSetChanged()
            }
        }
    }
}
