/*
 * Runs one action, chosen by kind, on a holder's NativeUnifiedADData as a Runnable that can be
 * queued.
 */
package ad.mediation;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class UnifiedAdActionTask implements Runnable {
    public final int kind;
    public final UnifiedNativeAdHolder holder;

    public UnifiedAdActionTask(UnifiedNativeAdHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        NativeUnifiedADData data;
        // Kinds 0 to 4 resume, pause the video, destroy, pause the app download and resume the app
        // download. Kind 5 sends a win notice with the cpm truncated to int, and any other kind
        // sends negative feedback. The ad data is read from the holder when the task runs, not
        // when it is built.
        switch (kind) {
            case 0:
                data = holder.adData;
                if (data != null) data.resume();
                break;
            case 1:
                data = holder.adData;
                if (data != null) data.pauseVideo();
                break;
            case 2:
                data = holder.adData;
                if (data != null) data.destroy();
                break;
            case 3:
                data = holder.adData;
                if (data != null) data.pauseAppDownload();
                break;
            case 4:
                data = holder.adData;
                if (data != null) data.resumeAppDownload();
                break;
            case 5:
                data = holder.adData;
                data.sendWinNotification((int) holder.getCpm());
                break;
            default:
                data = holder.adData;
                if (data != null) data.negativeFeedback();
                break;
        }
    }
}
