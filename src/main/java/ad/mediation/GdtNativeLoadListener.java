/*
 * Forwards a GDT native load result to the owning NativeAdLoader's callback. A successful load
 * reports one ad wrapped in BannerAdHolder2, together with the loader's ad and request info. An
 * empty result or an error reports a failure code and message.
 */
package ad.mediation;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeLoadListener implements NativeADUnifiedListener {
    public final NativeAdLoader loader;

    public GdtNativeLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        NativeAdLoader loader = this.loader;
        if (ads != null && ads.size() > 0) {
            // Only the first non-null ad is wrapped and reported, and the method returns right
            // after it. If every entry is null, no callback fires.
            for (NativeUnifiedADData it : (List<NativeUnifiedADData>)ads) {
                if (it != null) {
                    loader.callback.notifyAdSuccess(new BannerAdHolder2(loader, it, loader.adInfo, loader.requestInfo),
                            loader.requestInfo);
                    return;
                }
            }
        } else {
            // Code 80001 is used both for an empty list and for a null error, and only the message
            // tells the two apart.
            loader.callback.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        NativeAdLoader loader = this.loader;
        if (error != null) {
            loader.callback.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            loader.callback.notifyAdFailed(80001, "error is null");
        }
    }
}
