/*
 * Adapts a GDT NativeExpressADView to the mediation SDK's native ad contract. The SDK calls call
 * with an integer action code, and applyFunction picks a branch that renders the view, returns it,
 * answers a query, destroys it, or sends bid results. When runOnMainThread is set, work on the
 * view is handed to AdExecutor instead of running inline. The volatile destroyed flag links code
 * 8109, which sets it, to code 8120, which reads it. Codes that return nothing specific fall
 * through to MediationValueUtil.checkClassType(cls).
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
   // Set once the ad has been destroyed (action 8109).
   public volatile boolean destroyed;
   public ExpressAdCache adCache;
   // When set, calls on the ad view are dispatched through AdExecutor instead of running inline.
   public boolean runOnMainThread;
   public NativeExpressADView expressAdView;

   public GdtNativeAd(MediationAdLoaderBaseFunction function, Function function1) {
      super(function, function1);
   }

   @Override
   public final Object applyFunction(int idx, SparseArray obj, Class cls) {
      // Code 6083 renders the view, either through NativeAdActionTask action 0 on AdExecutor or
      // directly. It returns nothing of its own and falls through to the default result.
      if (idx == 6083) {
         if (this.runOnMainThread) {
            AdExecutor.execute(new NativeAdActionTask(this, 0));
         } else if (this.expressAdView != null) {
            this.expressAdView.render();
         }
      } else if (idx == 6081) {
         // For server bidding, the view's own eCPM is set back as its bid price before the view is
         // returned.
         if (this.isServerBidding()) {
            this.expressAdView.setBidECPM(this.expressAdView.getECPM());
         }

         return this.expressAdView;
      } else if (idx == 8135) {
         return true;
      } else if (idx == 8109) {
         // Code 8109 marks the ad destroyed and removes its view from the shared ExpressAdCache
         // map before posting NativeAdActionTask action 1.
         this.destroyed = true;
         HashMap map = ExpressAdCache.adViews;
         if (map != null) {
            map.remove(this.expressAdView);
         }
         (new Handler(Looper.getMainLooper())).post(new NativeAdActionTask(this, 1));
      } else {
         if (idx == 8120) {
            return this.destroyed;
         }

         if (idx == 8142) {
            if (this.expressAdView != null) {
               // Code 8142 sends the win notification with the CPM narrowed to int. Any exception
               // is swallowed, so the call still returns the default result.
               try {
                  if (this.runOnMainThread) {
                     AdExecutor.postToMain(new NativeAdActionTask(this, 2));
                  } else {
                     this.expressAdView.sendWinNotification((int)this.getCpm());
                  }
               } catch (Exception e) {
               }
            }
         } else {
            String reqId = null;
            if (idx == 8144) {
               // Loss details are read as a Map under key 8006, with null as the fallback value. A
               // null map, or a missing view, means no loss report is sent.
               Map lossParams = (Map)MediationValueUtil.objectValue(obj.get(8006), Map.class, (Object)null);
               if (lossParams != null && this.expressAdView != null) {
                  try {
                     int loseReason = BiddingLoseReasonParser.parse(lossParams.get("bidding_lose_reason"));
                     // A parsed reason of -1 suppresses the report. Otherwise the view's
                     // sendLossNotification gets 0 as its first argument and a null string.
                     if (loseReason != -1) {
                        if (this.runOnMainThread) {
                           AdExecutor.postToMain(new LossNotifyTask(this, loseReason, 3));
                        } else {
                           this.expressAdView.sendLossNotification(0, loseReason, (String)null);
                        }
                     }
                  } catch (Exception e) {
                  }
               }
            } else if (idx == 8147) {
               if (this.runOnMainThread) {
                  // Code 8147 fetches the request id on AdExecutor and waits at most 500 ms. A
                  // timeout or any other failure is printed, and null is returned.
                  Future future = AdExecutor.submit(new RequestIdCallable(this));

                  try {
                     reqId = (String)future.get(500L, TimeUnit.MILLISECONDS);
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               } else {
                  reqId = this.getRequestId();
               }
               return reqId;
            }
         }
      }

      return MediationValueUtil.checkClassType(cls);
   }

   @Override
   public <T> T call(int idx, ValueSet obj, Class<T> cls) {
      // Converts the SDK's ValueSet to a SparseArray so that all dispatch happens in
      // applyFunction.
      return (T)this.applyFunction(idx, AdnAdapterValueSetBuilder.converToSparseArray(obj), cls);
   }

   @Override
   public final ValueSet values() {
      return null;
   }

   /**
    * Reports the dislike both as a click, with an empty extras map, and as a select with index -1.
    * Both calls use the same fixed message.
    */
   public final void reportDislikeClosed() {
      this.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
      this.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
   }

   /**
    * Reads request_id from the view's extra info. A missing view, a missing key or any thrown
    * error all give null.
    */
   public final String getRequestId() {
      try {
         if (this.expressAdView != null) {
            Object requestId = this.expressAdView.getExtraInfo().get("request_id");
            if (requestId != null) {
               return requestId.toString();
            }
         }
      } catch (Throwable e) {
         return null;
      }

      return null;
   }

}
