/*
 * Receives native ad event and media callbacks for a BannerAdHolder2, which serves as the
 * MediationBaseAdBridge. Click and exposure callbacks each build a SparseArray, pass it to a
 * helper call with code 1009 or 1008, and hand it to the bridge's mGMAd. Several video callbacks
 * only write a log line under the holder's tag, and the rest do nothing.
 */
package ad.mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeAdListener implements NativeADEventListener, NativeADMediaListener {

    public final BannerAdHolder2 adapter;

    public GdtNativeAdListener(BannerAdHolder2 mediation) {
        adapter = mediation;
    }

    @Override
    public final void onADClicked() {
        // 触发广告点击事件
        MediationBaseAdBridge bridge = adapter;
        // When mGMAd is null nothing is forwarded, so the click is dropped without any log.
        if (bridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            // The array goes to the helper together with code 1009 before apply(), so anything the
            // helper places in it reaches mGMAd.
            com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1009, data, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(data);
        }

    }

    /**
     * Errors passed in are ignored: no event reaches mGMAd and nothing is logged.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        // 触发广告展示事件
        MediationBaseAdBridge bridge = adapter;
        if (bridge.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            // Same path as onADClicked, with code 1008 in place of 1009.
            com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1008, data, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(data);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onVideoClicked() {
        // Video callbacks only log under the holder's tag; none of them reach mGMAd.
        MediationApiLog.i(adapter.tag, "onVideoClicked");
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onVideoError(AdError adError) {
    }

    @Override
    public final void onVideoInit() {
        MediationApiLog.i(adapter.tag, "onVideoInit: ");
    }

    @Override
    public final void onVideoLoaded(int i) {
        MediationApiLog.i(adapter.tag, "onVideoLoaded: ");
    }

    @Override
    public final void onVideoLoading() {
        MediationApiLog.i(adapter.tag, "onVideoLoading: ");
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady() {
        MediationApiLog.i(adapter.tag, "onVideoReady");
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoStart() {
        MediationApiLog.i(adapter.tag, "onVideoStart");
    }

    @Override
    public final void onVideoStop() {
        MediationApiLog.i(adapter.tag, "onVideoStop");
    }

}
