/*
 * Handles clicks for a Tab1LocalFragment, with the action code picking the behavior. Code 0 calls
 * switchPlayMode(false) on the fragment. Any other value hands the fragment's songs to its
 * AudioService and then posts the same list on the "play_list_change" key of LiveEventBus.
 */
package com.branono.qcyymf.tab1.fragment;

import android.view.View;

import com.branono.qcyymf.tab1.service.AudioService;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LocalClickListener
implements View.OnClickListener {
    public final int action;
    public final Tab1LocalFragment fragment;
    public LocalClickListener(Tab1LocalFragment fragment, int action) {
        this.action=action;this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        Tab1LocalFragment fragment;
        switch (this.action){
            case 0:fragment= this.fragment;
                fragment.switchPlayMode(false);
                return;
            default:fragment= this.fragment;
                AudioService audioService=fragment.audioService;
                // When audioService is null the click does nothing, and no event is posted either.
                if (audioService!=null) {
                    audioService.setPlaylist(0,fragment.getSongs());
                    LiveEventBus.get("play_list_change").post(fragment.getSongs());
                }
                return;
        }
    }
}
