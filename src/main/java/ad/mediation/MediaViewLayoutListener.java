package ad.mediation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/*
 * MediaViewLayoutListener: once the media view is visible, bind it to the ad data with the
 * video option (or a default one) and stop listening.
 */
public final class MediaViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UnifiedNativeAdHolder holder;

    public MediaViewLayoutListener(UnifiedNativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes while the view is hidden or gone are ignored and the listener stays
        // registered.
        if (holder.mediaView.getVisibility() == View.VISIBLE) {
            NativeUnifiedADData data = holder.adData;
            if (data != null) {
                MediaView view = holder.mediaView;
                VideoOption option = holder.videoOption;
                // A missing video option is replaced by a default built one.
                data.bindMediaView(view, option == null
                        ? new VideoOption.Builder().build() : option, holder.mediaListener);
            }
            // The listener is removed after the first visible layout even if adData was null, so
            // binding is tried only once.
            if (holder.mediaView.getViewTreeObserver() != null) {
                holder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
