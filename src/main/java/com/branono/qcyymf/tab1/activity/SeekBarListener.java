/*
 * Handles seek bar drags for two preview screens: type 0 casts the activity to
 * Tab1SongPreviewActivity, and any other type casts it to Tab2SongPreviewActivity. Progress
 * changes made by the user only update the time labels. Releasing the bar seeks the player to the
 * bar's progress. The same progress number is formatted as a time and passed to seekTo, so each
 * seek bar's range must be in milliseconds. For type 0, the activity's isSeeking flag is set when
 * a drag starts and cleared when it ends.
 */
package com.branono.qcyymf.tab1.activity;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.media3.common.Player;

import com.dream.baselib.base.BaseActivity;
import com.branono.qcyymf.databinding.Tab1ActivitySongPreviewBinding;
import com.branono.qcyymf.databinding.Tab2ActivitySongPreviewBinding;
import com.branono.qcyymf.tab1.service.AudioService;
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity;

import app.audio.SongPlayer;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final int type;
   public final BaseActivity activity;

   public SeekBarListener(BaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override // android.widget.SeekBar.OnSeekBarChangeListener
   public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
       switch (this.type) {
           case 0:
               Tab1SongPreviewActivity it = (Tab1SongPreviewActivity) activity;
               // Programmatic progress updates, which arrive with fromUser false, are ignored, so
               // the listener only reacts to the user's own drags.
               if (fromUser) {
                   // 1. 安全获取时长
                   AudioService service = it.audioService;
                   // Stays 0 when no service or player is present, so the total label then shows
                   // the formatting of zero.
                   int duration = 0;

                   if (service != null) {
                       Player player = service.player;
                       if (player != null) {
                           // Player.getDuration returns a long in milliseconds, narrowed here to
                           // int to match formatDuration.
                           duration = (int) player.getDuration();
                       }
                   }
                   // 2. 更新显示
                   String currentTime = Tab1SongPreviewActivity.formatDuration(progress);
                   String totalTime = Tab1SongPreviewActivity.formatDuration(duration);

                   Tab1ActivitySongPreviewBinding binding = it.getBinding();
                   // The current label follows the drag position, while the total label is
                   // rewritten from the player's duration.
                   binding.currentTimeText.setText(currentTime);
                   binding.totalTimeText.setText(totalTime);
               }
               break;

           default:
               Tab2SongPreviewActivity act = (Tab2SongPreviewActivity) activity;
               if (fromUser) {
                   // 安全获取音频时长，避免空指针异常
                   int duration = 0;
                   SongPlayer audioPlayer = act.audioPlayer;
                   if (audioPlayer != null) {
                       MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                       if (mediaPlayer != null) {
                           duration = mediaPlayer.getDuration(); // MediaPlayer 时长为 Int（毫秒）
                       }
                   }
                   // 分别格式化当前进度和总时长
                   String currentTime = Tab2SongPreviewActivity.formatDuration(progress);
                   String totalTime = Tab2SongPreviewActivity.formatDuration(duration);
                   Tab2ActivitySongPreviewBinding binding = act.getBinding();
                   // In this screen the current time goes to timeText and the total goes to
                   // titleText.
                   binding.timeText.setText(currentTime);
                   binding.titleText.setText(totalTime);
               }
               break;
       }
       // 用户主动拖拽时更新显示
   }

   @Override // android.widget.SeekBar.OnSeekBarChangeListener
   public void onStartTrackingTouch(SeekBar bar) {
       switch (this.type) {
           case 0:
               Tab1SongPreviewActivity it = (Tab1SongPreviewActivity) activity;
               // 开始拖动时禁用自动更新
               it.isSeeking = true;
               break;
           // Starting a drag in the second screen changes no state.
           default:
               break;
       }
   }

   @Override // android.widget.SeekBar.OnSeekBarChangeListener
   public void onStopTrackingTouch(SeekBar bar) {
       switch (this.type) {
           case 0:
               Tab1SongPreviewActivity it = (Tab1SongPreviewActivity) this.activity;
               // 1. 恢复 UI 更新
               it.isSeeking = false;
               // 2. 跳转到指定位置
               AudioService service = it.audioService;
               if (service != null) {
                   // A null bar gives position 0, which would seek to the start.
                   int position = (bar != null) ? bar.getProgress() : 0;
                   Player player = service.player;

                   if (player != null) {
                       // Media3 seekTo takes milliseconds, so a progress of 30000 seeks to 30
                       // seconds.
                       player.seekTo(position);
                   }
               }
               break;
           default:
               Tab2SongPreviewActivity act = (Tab2SongPreviewActivity) activity;
               // 1. 获取目标进度（安全处理空值）
               int position = 0;
               if (bar != null) {
                   position = bar.getProgress();
               }
               // 2. 执行跳转
               SongPlayer p = act.audioPlayer;
               // With no player or MediaPlayer the method returns early, and playPosition is left
               // unchanged.
               if (p == null) return;
               MediaPlayer player = p.mediaPlayer;
               if (player == null) return;

               // 记录播放位置后跳转
               p.playPosition = position;
               player.seekTo(position);
               break;
       }
   }
}
