/*
 * Runs one of three HomeActivity actions, chosen by the caseIndex fixed at construction. Case 0
 * redraws the bottom control bar for a song or for no song. Case 1 fills and shows the playlist
 * popup with the current queue and the given history. Any other index removes a song. arg is cast
 * to the type each case expects, so passing the wrong type fails the cast.
 */
package com.branono.player

import com.dream.common.ads.AdManager
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup
import ad.mainthread.ImageLoader
import kotlinx.coroutines.SpUtil

class HomeActionLambda(
    private val activity: HomeActivity,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val songBean = arg as WySongBean?
                val binding = activity.binding.bottomControls
                // A null song resets the bar to its idle look: a fixed title, the play icon and a
                // cover from a fixed resource id.
                if (songBean == null) {
                    binding.textTitle.text = "\u6c7d\u8f66\u97f3\u4e50\u514d\u8d39    \u542c\u6211\u60f3\u542c"
                    binding.ivPlay.setImageResource(R.drawable.lcsy_ic_play)
                    ImageLoader.loadImage(activity, binding.ivCover, 2131623936)
                } else {
                    binding.textTitle.text = songBean.name
                    ImageLoader.loadImage(activity, binding.ivCover, songBean.picUrl)
                    // A song is handed over to play, so the bar shows pause.
                    binding.ivPlay.setImageResource(R.drawable.lcsy_ic_pause)
                }
            }

            1 -> {
                val list = arg as List<HistoryBean>
                // The popup's queue comes from activity.items, the list HomeObserver case 0 last
                // stored, not from the service's playlist.
                val data = activity.items.map { it.songBean }
                AdManager.showHalfScreenAd("ad_interstitial_on_tab_1_popup_tab", activity, null)
                // Once the popup is attached its views exist, so both lists are submitted at once,
                // each with the service's current song.
                if (activity.bottomPopup.isAttachedToWindow) {
                    (activity.playListPopup.value as Tab1PlayListPopup).apply {
                        setMode(SpUtil.playModeIndex(activity.audioService))
                        val playingBackUp = activity.audioService?.getCurrentSong()
                        submitPlayList(data, playingBackUp)
                        submitHistory(list, playingBackUp)
                    }
                } else {
                    // the popup's lists are filled once it gets attached
                    val listener = PopupAttachListener(activity.bottomPopup, activity, data, list, 0)
                    activity.bottomPopup.addOnAttachStateChangeListener(listener)
                }
                // show() runs in both branches, after the lists are submitted or the listener is
                // registered.
                activity.bottomPopup.show()
            }

            else -> {
                // Any caseIndex other than 0 or 1 is the popup's delete: the song leaves the playlist.
                val song = arg as WySongItem
                // With no audioService, nothing is removed and the popup keeps its old list.
                activity.audioService?.let {
                    it.removeSong(song.songBean)
                    (activity.playListPopup.value as Tab1PlayListPopup).submitPlayList(it.playlist, it.getCurrentSong())
                }
            }
        }
    }
}
