/*
 * Callable that returns the wrapped BannerAdHolder's request id, so the lookup can be submitted to
 * an executor and awaited through a Future.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class BannerRequestIdTask implements Callable {
   public final BannerAdHolder holder;

   public BannerRequestIdTask(BannerAdHolder holder) {
      this.holder = holder;
   }

   @Override
   public Object call() {
      return this.holder.getRequestId();
   }
}
