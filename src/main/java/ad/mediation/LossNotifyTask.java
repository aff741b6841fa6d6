/*
 * A Runnable that sends a bidding loss notice from a holder's ad object so that it can be run
 * later through an executor. GdtNativeExpressAd, for example, builds it with kind 0 when
 * dispatchAsync is set.
 */
package ad.mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

/*
 * Sends a bidding loss notification with the given reason through the ad held by the adapter;
 * kind selects the adapter class.
 */
public final class LossNotifyTask implements Runnable {
    public final int kind;
    public final AdnAdapterBaseFunction adapter;
    /**
     * Passed unchanged as the second argument of sendLossNotification; GdtNativeExpressAd builds
     * this task only for reasons other than -1.
     */
    public final int reason;

    public LossNotifyTask(AdnAdapterBaseFunction adapter, int reason, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // Kinds 0 to 9 each name one holder class and its ad field, and any other kind uses
        // DefaultAdHolder. Every branch sends 0 as the first argument and null as the third. A
        // kind that does not match the adapter's class throws ClassCastException.
        switch (kind) {
            case 0:
                ((GdtNativeExpressAd) adapter).expressView.sendLossNotification(0, reason, null);
                break;
            case 1:
                ((UnifiedNativeAdHolder) adapter).adData.sendLossNotification(0, reason, null);
                break;
            case 2:
                ((ExpressAdHolder) adapter).expressView.sendLossNotification(0, reason, null);
                break;
            case 3:
                ((GdtNativeAd) adapter).expressAdView.sendLossNotification(0, reason, null);
                break;
            case 4:
                ((BannerAdHolder) adapter).ad.sendLossNotification(0, reason, null);
                break;
            case 5:
                ((BannerAdHolder2) adapter).ad.sendLossNotification(0, reason, null);
                break;
            case 6:
                ((FullScreenAdHolder) adapter).ad.sendLossNotification(0, reason, null);
                break;
            case 7:
                ((DrawAdHolder) adapter).ad.sendLossNotification(0, reason, null);
                break;
            case 8:
                ((InterstitialAdHolder) adapter).ad.sendLossNotification(0, reason, null);
                break;
            case 9:
                ((NativeAdHolderC) adapter).ad.sendLossNotification(0, reason, null);
                break;
            default:
                ((DefaultAdHolder) adapter).ad.sendLossNotification(0, reason, null);
                break;
        }
    }
}
