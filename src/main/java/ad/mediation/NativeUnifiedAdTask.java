/*
 * Runnable that applies one operation to a BannerAdHolder2's NativeUnifiedADData, chosen by the
 * action code: 0 destroys the ad if present, any other value sends a win notification.
 */
package ad.mediation;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeUnifiedAdTask implements Runnable {

    public final BannerAdHolder2 holder;
    public final int action;

    public NativeUnifiedAdTask(BannerAdHolder2 mediation, int action) {
        this.action = action;
        this.holder = mediation;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                    // 销毁广告实例
                    NativeUnifiedADData ad = holder.nativeAd;
                    if (ad != null) {
                        ad.destroy();
                    }
                break;
            default:
                // The cpm is cast to int, so a fractional value such as 8.5 is sent as 8.
                holder.nativeAd.sendWinNotification((int)holder.getCpm());
                break;
        }
    }

}
