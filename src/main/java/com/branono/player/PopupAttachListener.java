/*
 * Fills the shared playlist popup with songs and history the first time its view is attached to a
 * window. The constructor takes the popup view, the host activity and both lists. On attach, the
 * listener unregisters itself, reads the play mode and the current song from the activity, and
 * passes both lists with that song to the popup. Kind 0 expects a HomeActivity and gets the mode
 * from SpUtil, while any other kind expects a Tab1SongPreviewActivity and uses its
 * currentModeIndex.
 */
package com.branono.player;

import android.view.View;

import com.branono.qcyymf.tab1.activity.BaseServiceActivity;
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity;
import com.branono.qcyymf.tab1.bean.WySongBean;
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup;
import com.branono.qcyymf.tab1.service.AudioService;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import kotlinx.coroutines.SpUtil;

public final class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final BaseServiceActivity activity;
    public final List songs;
    public final List histories;

    public PopupAttachListener(BasePopupView basePopupView,
                               BaseServiceActivity baseServiceActivity, List songs, List histories, int kind) {
        this.kind = kind; this.view = basePopupView; this.activity = baseServiceActivity;
        this.songs = songs; this.histories = histories;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        List histories = this.histories;
        List songs = this.songs;
        // Stays null when the activity has no audio service, and then the popup gets both lists
        // with a null current song.
        WySongBean wySongBean = null;
        BaseServiceActivity activity = this.activity;
        View view = this.view;
        switch (kind) {
            case 0: {
                // Removing itself first makes this a one-shot listener, so later reattachments of
                // the same view do not submit the lists again.
                view.removeOnAttachStateChangeListener(this);
                // This cast throws ClassCastException if kind 0 is paired with any other activity
                // type, and the cast in the default branch does the same for
                // Tab1SongPreviewActivity.
                HomeActivity homeActivity = (HomeActivity) activity;
                Tab1PlayListPopup tab1PlayListPopup = (Tab1PlayListPopup) homeActivity.playListPopup.getValue();
                tab1PlayListPopup.setMode(SpUtil.playModeIndex(homeActivity.audioService));
                AudioService audioService = homeActivity.audioService;
                if (audioService != null) {
                    wySongBean = audioService.getCurrentSong();
                }
                tab1PlayListPopup.submitPlayList(songs, wySongBean);
                tab1PlayListPopup.submitHistory(histories, wySongBean);
                return;
            }
            default: {
                view.removeOnAttachStateChangeListener(this);
                Tab1SongPreviewActivity tab1SongPreviewActivity = (Tab1SongPreviewActivity) activity;
                Tab1PlayListPopup tab1PlayListPopup2 = (Tab1PlayListPopup) tab1SongPreviewActivity.playListPopup.getValue();
                tab1PlayListPopup2.setMode(tab1SongPreviewActivity.currentModeIndex);
                AudioService audioService2 = tab1SongPreviewActivity.audioService;
                if (audioService2 != null) {
                    wySongBean = audioService2.getCurrentSong();
                }
                tab1PlayListPopup2.submitPlayList(songs, wySongBean);
                tab1PlayListPopup2.submitHistory(histories, wySongBean);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
