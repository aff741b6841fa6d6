/*
 * Kotlin Function0 callback for the song preview screen, selected by type. Type 0 builds the
 * playlist popup and wires its listeners. Type 1 applies popup settings to the popup obtained from
 * activity.playListPopup. Every other type clears the playlist in the audio service.
 */
package com.branono.qcyymf.tab1.activity;

import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup;
import com.branono.qcyymf.tab1.service.AudioService;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

public final class PreviewActionHandler implements Function0 {
   public final int type;
   public final Tab1SongPreviewActivity activity;

   public PreviewActionHandler(Tab1SongPreviewActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override  // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            // 创建播放列表弹窗，并设置监听器
            Tab1PlayListPopup popup = new Tab1PlayListPopup(activity);
            popup.setOnPlayListItemClickListener(new PlaylistUpdater(activity, 0));
            popup.setOnHistoryItemClickListener(new PlaylistUpdater(activity, 1));
            popup.setOnPlayListItemRemoveListener(new PreviewItemRemoveHandler(activity, 3));
            // Type 2 has no case of its own, so it falls to the default branch; the remove-all
            // listener therefore clears the service's playlist.
            popup.setOnPlayListItemRemoveAllListener(new PreviewActionHandler(activity, 2));
            return popup;
         }
         case 1: {
            // 取出已创建的播放列表弹窗，并为其设置弹窗配置
            XPopup.Builder popupBuilder = new XPopup.Builder(activity);
            // A fresh builder is used only for its PopupInfo, which is then assigned to the
            // existing popup rather than to a newly built one.
            PopupInfo state = popupBuilder.popupInfo;
            // Auto dismiss and dismiss on an outside touch are turned off, as HomeActivity does
            // for the same popup.
            state.autoDismiss = false;
            state.dismissOnTouchOutside = Boolean.FALSE;
            // activity.playListPopup's getValue supplies the popup instance that receives the
            // settings.
            BasePopupView value = activity.playListPopup.getValue();
            value.popupInfo = popupBuilder.popupInfo;
            return value;
         }
         default: {
            // 清空所有播放列表项
            AudioService service = activity.audioService;
            // When no audio service is bound, the clear is skipped and the callback still returns
            // Unit.
            if (service != null) {
               service.clearPlaylist();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
