/*
 * Dispatches a click on a song row's child view to one of three behaviours, chosen by the action
 * number given at construction. The owner is cast to the screen that action belongs to: actions 0
 * and 1 need a Tab1LocalFragment, and any other value needs a Tab1PlayListPopup, so a mismatched
 * owner fails with ClassCastException. The listener keeps no state of its own and reads songs,
 * adapter, audio service and view model from the owner at click time.
 */
package com.branono.qcyymf.tab1.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.click.ItemChildClickListener
import com.bumptech.glide.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup
import com.jeremyliao.liveeventbus.LiveEventBus

class ItemActionListener(
    val owner: LifecycleOwner,
    val action: Int
) : ItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            0 -> { // 已选中的歌曲进入预览, 否则从该位置开始播放
                val fragment = owner as Tab1LocalFragment
                // The row is read from the fragment's own adapter rather than the clicked adapter,
                // so position must index fragment.adapter.items.
                val model = fragment.adapter.items[position]
                val selected = model.isSelected
                if (selected) {
                    val intent = Intent(
                        fragment.requireContext(),
                        Tab1SongPreviewActivity::class.java
                    )
                    val bundle = Bundle()
                    // The preview gets a new ArrayList holding every song in fragment.songs,
                    // because putParcelableArrayList takes an ArrayList, not only the tapped one.
                    val list = ArrayList<WySongBean>()
                    list.addAll(fragment.songs)
                    bundle.putParcelableArrayList("song_list", list)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)
                } else {
                    // If no audio service is connected, the ?. call skips playback, but
                    // play_list_change is still posted with the songs.
                    fragment.audioService?.setPlaylist(position, fragment.songs)
                    LiveEventBus.get<Any>("play_list_change")
                        .post(fragment.songs)
                }
            }
            1 -> { // 按列表类型移除歌曲
                val fragment = owner as Tab1LocalFragment
                val model = adapter.getItem(position) as WySongItem
                LogUtils.d("测试: moreAction: $model")
                // The removal follows the fragment's list type, not the clicked view, and each
                // type removes by the song's id.
                when (fragment.type) {
                    SongListType.COLLECT_SONG -> {
                        fragment.viewModel.removeLike(model.songBean.id)
                    }

                    SongListType.WORK_SONG -> {
                        fragment.viewModel.removeWork(model.songBean.id)
                    }

                    SongListType.DOWNLOAD_SONG -> {
                        fragment.viewModel.removeDownload(model.songBean.id)
                    }
                }
            }
            else -> { // 播放列表弹窗: 回调所点歌曲后刷新
                val popup = owner as Tab1PlayListPopup
                val data = adapter.getItem(position) as WySongItem
                popup.onPlayListItemRemove?.invoke(data)
                // Rebinds the clicked row before the popup rebuilds its list.
                adapter.notifyItemChanged(position, null)
                popup.refreshPlayList()
            }
        }
    }
}
