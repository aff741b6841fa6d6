/*
 * Runnable that performs one deferred action on a BannerAdHolder's banner view, chosen by the
 * action id fixed at construction. The action either destroys the view or reports a win with the
 * holder's CPM.
 */
package ad.mediation;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerActionTask implements Runnable {
   // 0 destroys the banner view; any other value sends the win notification.
   public final int actionId;
   public final BannerAdHolder holder;

   public BannerActionTask(BannerAdHolder holder, int actionId) {
      this.actionId = actionId;
      this.holder = holder;
   }

   @Override
   public final void run() {
      BannerAdHolder holder = this.holder;
      switch(this.actionId) {
      case 0:
         UnifiedBannerView bannerView = holder.bannerView;
         if (bannerView != null) {
            bannerView.destroy();
         }

         return;
      default:
         // The CPM from getCpm is narrowed to int by the cast before it is reported.
         holder.bannerView.sendWinNotification((int)holder.getCpm());
      }
   }
}
