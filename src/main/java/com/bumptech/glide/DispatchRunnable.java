/*
 * Performs one of several UI or playback jobs on the object passed as target, with the job chosen
 * by the integer type fixed at construction. Types 2 and 3 repost themselves on the target's main
 * handler, so they poll every 500 ms or every second. Type 6 shows the soft keyboard for a view,
 * type 7 refreshes a loading popup's title and indicator, and type 8 ends the process. The target
 * must be of the class its type casts to, or run throws ClassCastException. Any other type value
 * does nothing.
 */
package com.bumptech.glide;

import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.transition.MaterialFade;
import com.branono.qcyymf.databinding.Tab1ActivitySongPreviewBinding;
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import com.lxj.xpopup.enums.LoadingStyle;
import app.audio.SongPlayer;

public final class DispatchRunnable implements Runnable {
	
	public final int type;
	
	public final Object target;
	
	public DispatchRunnable( Object target, int type ) {
		this.type = type;
		this.target = target;
	}
	
	@Override
	public final void run() {
		switch (type) {
			
			case 2: {
				final Tab1SongPreviewActivity previewActivity = (Tab1SongPreviewActivity) target;
				// Progress is pushed only while the mode flag is unset and a service is present. A
				// missing player leaves both values at 0, so the bar shows 0 of 0.
				if (!previewActivity.modeInitialized && previewActivity.audioService != null) {
					long currentPosition = 0;
					long duration = 0;
					if (previewActivity.audioService != null) {
						currentPosition = (previewActivity.audioService.player != null) ? previewActivity.audioService.player.getCurrentPosition() : 0;
					}
					if (previewActivity.audioService != null) {
						duration = (previewActivity.audioService.player != null) ? previewActivity.audioService.player.getDuration()
								: 0;
					}
					
					((Tab1ActivitySongPreviewBinding) previewActivity.getBinding()).progressBar.setMax((int) duration);
					((Tab1ActivitySongPreviewBinding) previewActivity.getBinding()).progressBar.setProgress((int) currentPosition);
					// 更新时间显示
					String currentTime = Tab1SongPreviewActivity.formatDuration((int) currentPosition);
					String totalTime = Tab1SongPreviewActivity.formatDuration((int) duration);
					((Tab1ActivitySongPreviewBinding) previewActivity.getBinding()).currentTimeText.setText(
							currentTime);
					((Tab1ActivitySongPreviewBinding) previewActivity.getBinding()).totalTimeText.setText(totalTime);
				}
				// Reposts itself every 500 ms whether or not the update above ran, so polling
				// continues on each tick even when nothing is drawn.
				previewActivity.mainHandler.postDelayed(this, 500);
				break;
			}
			
			case 3: {
				final SongPlayer finalAudioPlayer = (SongPlayer) target;
				// Position is reported only while the player is playing; when paused or without a
				// player, the callback is skipped but the 1 s repost still happens.
				if (finalAudioPlayer.mediaPlayer != null && finalAudioPlayer.mediaPlayer.isPlaying()) {
					// 通知进度监听器
					if (finalAudioPlayer.progressCallback != null) {
						finalAudioPlayer.progressCallback.invoke( finalAudioPlayer.mediaPlayer.getCurrentPosition() );
					}
				}
				// 继续更新进度
				finalAudioPlayer.mainHandler.postDelayed(this, 1000L);
				break;
			}
			case 6: {
				final View view = (View) target;
				if( view != null ) {
					KeyboardUtils.showSoftInput( view );
				}
				break;
			}
			case 7: {
				LoadingPopupView loadingPopupView = (LoadingPopupView) target;
				// The fade-plus-bounds transition is started only after the first show, so the
				// initial display appears without animation.
				if (!loadingPopupView.firstShow) {
					TransitionSet transitionSet = new TransitionSet()
							.setDuration(loadingPopupView.getAnimationDuration())
							.addTransition(new MaterialFade())
							.addTransition(new ChangeBounds());
					TransitionManager.beginDelayedTransition(loadingPopupView.centerPopupContainer, transitionSet);
				}
				// A null or zero-length title hides the title view instead of showing an empty
				// line.
				if (loadingPopupView.title == null || loadingPopupView.title.length() == 0) {
					XPopupUtils.setVisible(loadingPopupView.titleView, false);
				} else {
					XPopupUtils.setVisible(loadingPopupView.titleView, true);
					if (loadingPopupView.titleView != null) {
						loadingPopupView.titleView.setText(loadingPopupView.title);
					}
				}
				// Spinner style shows loadingView and hides progressBar; every other style does
				// the reverse.
				if (loadingPopupView.loadStyle == LoadingStyle.Spinner) {
					XPopupUtils.setVisible(loadingPopupView.progressBar, false);
					XPopupUtils.setVisible(loadingPopupView.loadingView, true);
				} else {
					XPopupUtils.setVisible(loadingPopupView.progressBar, true);
					XPopupUtils.setVisible(loadingPopupView.loadingView, false);
				}
				break;
			}
			case 8: {
				// Terminates the process with status 0, so the break after it is never reached.
				System.exit(0);
				break;
			}
		}
	}
}
