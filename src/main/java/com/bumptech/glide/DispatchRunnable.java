package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.google.android.material.transition.MaterialFade;
import com.branono.qcyymf.databinding.Tab1ActivitySongPreviewBinding;
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import listener.InterstitialAdListener;
import loader.BannerAdLoader;
import loader.DrawAdLoader;
import loader.FeedAdLoader;
import loader.FullVideoLoader;
import loader.InterstitialLoader;
import loader.NativeAdLoader;
import loader.RewardVideoLoader;
import loader.SplashAdLoader;
import com.lxj.xpopup.enums.LoadingStyle;
import ad.mediation.NativeAdHolderC;
import audio.AudioPlayer;
import events.Event;
import events.EventPump;

/**
 * One Runnable type serves many unrelated jobs; the type code chosen at construction decides which
 * cast is applied to target, so a mismatched pair fails with ClassCastException when run.
 */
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
			
			case 0: {
				final Scheduler scheduler = (Scheduler) target;
				scheduler.queue.release( scheduler );
				break;
			}
			case 1: {
				// Handles queued events forever; an interrupt only restores the thread's flag.
				final EventPump eventPump = (EventPump) target;
				// The loop has no exit, so this case never reaches the next label; the thread
				// running it is dedicated to the pump for life.
				while (true) {
					try {
						final Event event = (Event) eventPump.events.remove();
						eventPump.handle(event);
					} catch (InterruptedException interrupted) {
						// Re-setting the flag means a later blocking call may throw again at once,
						// so an interrupted pump can spin rather than stop.
						Thread.currentThread().interrupt();
					}
				}
			}
			case 2: {
				final Tab1SongPreviewActivity previewActivity = (Tab1SongPreviewActivity) target;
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
					((Tab1ActivitySongPreviewBinding) previewActivity.getBinding()).titleText.setText(totalTime);
				}
				// Reposts itself every 500 ms even when the UI update is skipped, so polling
				// continues until the handler's callbacks are removed.
				previewActivity.mainHandler.postDelayed(this, 500);
				break;
			}
			
			case 3: {
				final AudioPlayer finalAudioPlayer = (AudioPlayer) target;
				if (finalAudioPlayer.mediaPlayer != null && finalAudioPlayer.mediaPlayer.isPlaying()) {
					// 通知进度监听器
					if (finalAudioPlayer.progressListener != null) {
						finalAudioPlayer.progressListener.invoke( finalAudioPlayer.mediaPlayer.getCurrentPosition() );
					}
				}
				// 继续更新进度
				finalAudioPlayer.mainHandler.postDelayed(this, 1000L);
				break;
			}
			case 4: {
				final NativeAdHolderC holderC = (NativeAdHolderC) target;
				// The cpm value is truncated toward zero, so 12.9 is reported as 12.
				holderC.ad.sendWinNotification( (int) holderC.getCpm() );
				break;
			}
			case 5: {
				final InterstitialAdListener listener = (InterstitialAdListener) target;
				final BasePopupView popupView = (BasePopupView) listener.view;
				if (!(popupView instanceof PositionPopupView ||
						popupView instanceof AttachPopupView ||
						popupView instanceof BubbleAttachPopupView)) {
					// A full-screen popup whose content view has transient state is left where it
					// is rather than animated back to zero offset.
					if( popupView instanceof FullScreenPopupView && popupView.getPopupContentView().hasTransientState() ) {
					} else {
						popupView.getPopupContentView().animate()
								.translationY( 0 )
								.setInterpolator( new LinearInterpolator() )
								.setDuration( 100 )
								.start();
					}
				}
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
				// The fade and bounds transition is skipped on the first show so the initial
				// layout appears without animation.
				if (!loadingPopupView.firstShow) {
					TransitionSet transitionSet = new TransitionSet()
							.setDuration(loadingPopupView.getAnimationDuration())
							.addTransition(new MaterialFade())
							.addTransition(new ChangeBounds());
					TransitionManager.beginDelayedTransition(loadingPopupView.centerPopupContainer, transitionSet);
				}
				// A null or empty title hides the title view; otherwise it is shown and filled.
				if (loadingPopupView.title == null || loadingPopupView.title.length() == 0) {
					XPopupUtils.setVisible(loadingPopupView.titleView, false);
				} else {
					XPopupUtils.setVisible(loadingPopupView.titleView, true);
					if (loadingPopupView.titleView != null) {
						loadingPopupView.titleView.setText(loadingPopupView.title);
					}
				}
				// Spinner style shows the loading view and hides the progress bar; every other
				// style does the reverse.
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
				// Ends the whole process with status 0; the break after it is never reached.
				System.exit(0);
				break;
			}
			case 9: {
				final DrawAdLoader adLoader = (DrawAdLoader) target;
				if( adLoader.drawSource != null ) {
					Context context = (Context) adLoader.contextRef.get();
					// The context is held weakly; if it has been collected, no view is created and
					// no render success is reported.
					if ( context != null ) {
						adLoader.drawView = adLoader.drawSource.getDrawView( context );
						adLoader.notifyRenderSuccess( adLoader.container.getWidth(), adLoader.container.getHeight() );
					}
				}
				break;
			}
			case 10: {
				((BannerAdLoader) target).destroy();
				break;
			}
			case 11: {
				((FeedAdLoader) target).destroy();
				break;
			}
			case 12: {
				((NativeAdLoader) target).destroy();
				break;
			}
			case 13: {
				final FullVideoLoader fullVideoLoader = (FullVideoLoader) target;
				MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
				KsFullScreenVideoAd fullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
				// Clearing the listener before dropping the reference stops later callbacks from
				// reaching this loader.
				if (fullScreenVideoAd != null) {
					fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
					fullVideoLoader.fullScreenVideoAd = null;
				}
				break;
			}
			case 14: {
				((SplashAdLoader) target).destroy();
				break;
			}
			case 15: {
				final InterstitialLoader interstitialLoader = (InterstitialLoader) target;
				KsInterstitialAd interstitialAd = interstitialLoader.interstitialAd;
				if (interstitialAd != null) {
					interstitialAd.setAdInteractionListener(null);
					interstitialLoader.interstitialAd = null;
				}
				break;
			}
			// Any unlisted type code falls here and is treated as a reward video loader.
			default: {
				final RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) target;
				KsRewardVideoAd rewardVideoAd = rewardVideoLoader.rewardVideoAd;
				if (rewardVideoAd != null) {
					rewardVideoAd.setRewardAdInteractionListener(null);
					rewardVideoLoader.rewardVideoAd = null;
				}
				break;
			}
		}
	}
}
