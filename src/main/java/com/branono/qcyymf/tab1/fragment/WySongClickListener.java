/*
 * Handles clicks for a Tab1WySongFragment, with the action code picking the behavior. Code 0 calls
 * switchPlayMode(false). Any other value passes the fragment's songList field to its AudioService
 * and posts that same list on the "play_list_change" key of LiveEventBus.
 */
package com.branono.qcyymf.tab1.fragment;

import android.view.View;

import com.branono.qcyymf.tab1.service.AudioService;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class WySongClickListener
implements View.OnClickListener {
    public final int action;
    public final Tab1WySongFragment fragment;
    public WySongClickListener(Tab1WySongFragment fragment, int action) {
        this.action=action;this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        Tab1WySongFragment fragment;AudioService audioService;
        switch (this.action){
            case 0:fragment= this.fragment;
                fragment.switchPlayMode(false);
                return;
            default:fragment= this.fragment;
                // The service is read into a local once, and if it is null neither the playlist
                // call nor the event happens.
                if ((audioService=fragment.audioService)!=null) {
                    audioService.setPlaylist(0,fragment.songList);
                    LiveEventBus.get("play_list_change").post(fragment.songList);
                }
                return;
        }
    }
}
