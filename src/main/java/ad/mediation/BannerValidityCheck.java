/*
 * Callable that reports, as a boxed status code, whether the holder's banner view is usable, so
 * the check can run on another thread; an absent view counts as not valid.
 */
package ad.mediation;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerValidityCheck implements Callable {
   public final BannerAdHolder holder;

   public BannerValidityCheck(BannerAdHolder holder) {
      this.holder = holder;
   }

   // Yields 2 while the banner view exists and is valid, otherwise 4.
   @Override
   public Object call() {
      UnifiedBannerView bannerView = this.holder.bannerView;
      // The null test runs first, so isValid is never called on an absent view.
      boolean valid = bannerView != null && bannerView.isValid();
      return valid ? 2 : 4;
   }
}
