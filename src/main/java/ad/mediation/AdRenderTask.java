/*
 * Carries the arguments of an ad show call so it can run later as a Runnable. The kind code picks
 * which holder class the adapter is cast to. The extra object is turned into a function, converted
 * by BiddingLoseReasonParser and passed as the last show argument.
 */
package ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

public final class AdRenderTask implements Runnable {
    public final int kind;
    public final AdnAdapterBaseFunction adapter;
    public final Activity activity;
    public final ViewGroup container;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final Object extra;

    public AdRenderTask(AdnAdapterBaseFunction adapter, Activity activity, ViewGroup container,
                        List firstList, List secondList, List thirdList, Object extra, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.activity = activity;
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kind 0 casts to UnifiedNativeAdHolder, 1 to ExpressAdHolder and any other value to
        // BannerAdHolder2; a kind that does not match the adapter's real class throws
        // ClassCastException when the task runs.
        switch (kind) {
            case 0:
                ((UnifiedNativeAdHolder) adapter).show(activity, container, firstList, secondList,
                        thirdList, BiddingLoseReasonParser.convert(
                        AdnAdapterBridgeWrapper.covertToFunction(extra)));
                break;
            case 1:
                ((ExpressAdHolder) adapter).show(activity, container, firstList, secondList,
                        thirdList, BiddingLoseReasonParser.convert(
                        AdnAdapterBridgeWrapper.covertToFunction(extra)));
                break;
            default:
                ((BannerAdHolder2) adapter).show(activity, container, firstList, secondList,
                        thirdList, BiddingLoseReasonParser.convert(
                        AdnAdapterBridgeWrapper.covertToFunction(extra)));
                break;
        }
    }
}
