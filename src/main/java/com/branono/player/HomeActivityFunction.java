/*
 * Supplies no-argument callbacks for HomeActivity and picks the action by kind. Kind 0 builds the
 * playlist popup and wires its listeners, 1 applies XPopup settings to the shared popup, 2 clears
 * the audio playlist, and any other kind shows an interstitial ad. Kind 0 creates more instances
 * of this class for the popup's remove-all and tab-change listeners, so those events come back
 * here as kinds 2 and 3.
 */
package com.branono.player;

import android.content.Context;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

import com.dream.common.ads.AdManager;
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup;
import com.branono.qcyymf.tab1.service.AudioService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActivityFunction implements Function0 {
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityFunction(HomeActivity homeActivity, int kind) {
        this.kind = kind; this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = this.activity;
                Tab1PlayListPopup tab1PlayListPopup = new Tab1PlayListPopup(homeActivity);
                // Both click listeners use HomeSongMoveLambda and differ only by its kind
                // argument, 0 for playlist items and 1 for history items.
                tab1PlayListPopup.setOnPlayListItemClickListener(new HomeSongMoveLambda(homeActivity, 0));
                tab1PlayListPopup.setOnHistoryItemClickListener(new HomeSongMoveLambda(homeActivity, 1));
                tab1PlayListPopup.setOnPlayListItemRemoveListener(new HomeActionLambda(homeActivity, 2));
                tab1PlayListPopup.setOnPlayListItemRemoveAllListener(new HomeActivityFunction(homeActivity, 2));
                tab1PlayListPopup.setOnTabChangeListener(new HomeActivityFunction(homeActivity, 3));
                return tab1PlayListPopup;
            }
            // The popup is taken from playListPopup, so kind 1 and the lazy initializer both work on
            // one shared popup instance.
            case 1: {
                HomeActivity homeActivity2 = this.activity;
                XPopup.Builder holder = new XPopup.Builder((Context) homeActivity2);
                PopupInfo popupState = holder.popupInfo;
                // With auto-dismiss and outside-touch dismissal turned off, the popup stays open
                // until code dismisses it. These settings reach the popup only through the
                // popupInfo assignment below.
                popupState.autoDismiss = false;
                popupState.dismissOnTouchOutside = Boolean.FALSE;
                Tab1PlayListPopup tab1PlayListPopup2 = (Tab1PlayListPopup) homeActivity2.playListPopup.getValue();
                tab1PlayListPopup2.popupInfo = holder.popupInfo;
                return tab1PlayListPopup2;
            }
            case 2: {
                HomeActivity homeActivity3 = this.activity;
                AudioService audioService = homeActivity3.audioService;
                // The service field may be null, and then remove-all does nothing but still
                // returns Unit.
                if (audioService != null) {
                    audioService.clearPlaylist();
                }
                return Unit.INSTANCE;
            }
            default: {
                HomeActivity homeActivity4 = this.activity;
                // Kind 3, which the tab-change listener uses, ends up here along with any other
                // unmatched kind. The activity is the context and the third argument is null.
                AdManager.INSTANCE.showHalfScreenAd("ad_interstitial_on_tab_1_popup_tab", homeActivity4, null);
                return Unit.INSTANCE;
            }
        }
    }
}
