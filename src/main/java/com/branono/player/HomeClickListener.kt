/*
 * Handles three HomeActivity clicks chosen by caseIndex. Each does nothing unless the audio
 * service has a current song. Case 0 opens Tab1SongPreviewActivity with the songs of
 * activity.items. Case 1 toggles play and pause on the service's player and swaps the clicked
 * icon. Other indexes ask homeViewModel for all histories.
 */
package com.branono.player

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity

class HomeClickListener(
    private val activity: HomeActivity,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                if (activity.audioService?.getCurrentSong() != null) {
                    val intent = Intent(activity, Tab1SongPreviewActivity::class.java)
                    val bundle = Bundle()
                    // The songs are copied into an ArrayList<Parcelable> because
                    // putParcelableArrayList takes only that type; the player reads WySongBeans.
                    val songList = ArrayList<Parcelable>()
                    songList.addAll(activity.items.map { it.songBean })
                    // The receiving activity must read the list under the "song_list" key.
                    bundle.putParcelableArrayList("song_list", songList)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }

            1 -> {
                if (activity.audioService?.getCurrentSong() != null) {
                    // The clicked view must be an ImageView, because its icon is swapped to show
                    // the action the next click takes: play while paused, pause while playing.
                    val imageView = v as ImageView
                    if (activity.audioService?.player?.isPlaying == true) {
                        activity.audioService?.player?.pause()
                        imageView.setImageResource(R.drawable.lcsy_ic_play)
                    } else {
                        activity.audioService?.player?.play()
                        imageView.setImageResource(R.drawable.lcsy_ic_pause)
                    }
                }
            }

            else -> {
                if (activity.audioService?.getCurrentSong() != null) {
                    activity.homeViewModel.getAllHistories()
                }
            }
        }
    }
}
