/*
 * Handles taps on child views of a song row, and the code given at construction chooses the
 * action. Code 0 opens the preview screen for the tapped song and pauses playback. Any other code
 * shows a rename popup prefilled with the song's current name.
 */
package com.branono.qcyymf.tab2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.dream.baselib.utils.DaoInsertFunction
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.branono.qcyymf.tab2.popup.Tab2RenamePopup
import com.lxj.xpopup.XPopup

class SongItemClickListener(
    private val fragment: Tab2CreateFragment, private val type: Int
) : ItemChildClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (type) {
            0 -> {
                // The adapter must hold MineSongBean items, or this cast throws.
                val song = adapter.getItem(position) as MineSongBean
                val intent = Intent(
                    fragment.requireContext(),
                    Tab2SongPreviewActivity::class.java
                ).apply {
                    val bundle = Bundle()
                    bundle.putParcelable("song", song)
                    putExtras(bundle)
                }
                // Playback is paused after the preview starts, and the safe calls skip the pause
                // when no service or player is bound.
                fragment.requireActivity().startActivity(intent)
                //暂停播放
                fragment.audioService?.player?.pause()
            }

            else -> {
                val audioItem = adapter.getItem(position) as MineSongBean
                val popup = Tab2RenamePopup(
                    fragment.requireContext(),
                    audioItem.name
                ).apply {
                    val rename = DaoInsertFunction(5, audioItem, fragment)
                    // The text confirmed in the popup is passed to the function object built just
                    // above with code 5 and the tapped song.
                    this.setOnConfirmClickListener { rename(it) }
                    // The popup takes the default options of a new builder on the fragment's
                    // context.
                    this.popupInfo = XPopup.Builder(fragment.requireContext()).popupInfo
                }
                popup.show()
            }
        }
    }
}
