/*
 * Runnable that applies one operation to an ExpressAdHolder's express view, chosen by the action
 * code fixed at construction: 0 renders the view, 1 destroys it, and any other value sends a win
 * notification.
 */
package ad.mediation;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressAdTask implements Runnable {

    public final ExpressAdHolder holder;
    public final int action;

    public ExpressAdTask(ExpressAdHolder mediation, int action) {
        this.action = action;
        this.holder = mediation;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                    NativeExpressADView view = holder.expressView;
                    if (view != null) {
                        view.render();
                    }
                break;
            case 1:
                    NativeExpressADView nativeExpressAd = holder.expressView;
                    if (nativeExpressAd != null) {
                        nativeExpressAd.destroy();
                    }
                break;
            default:
                    // If getCpm() returns a fractional value, the int cast drops the fraction, so
                    // 12.9 is reported as 12.
                    holder.expressView.sendWinNotification((int)holder.getCpm());
                break;
        }
    }

}
