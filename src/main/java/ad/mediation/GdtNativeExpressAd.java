/*
 * Wraps a NativeExpressADView as a mediation native ad and answers numbered requests from the
 * mediation layer through applyFunction, which call forwards after turning its ValueSet into a
 * SparseArray. When dispatchAsync is set, rendering, win and loss notices and the request id
 * lookup go through ComponentRegistry tasks instead of direct calls on the view. The destroyed
 * flag is set on the destroy request and read back by a later request, and the view is dropped
 * from the shared AdCacheHolder cache at that time.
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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeExpressAd extends MediationNativeAd {

    public NativeExpressADView expressView;
    /**
     * When true, work on the view is handed to ComponentRegistry tasks rather than done on the
     * calling thread.
     */
    public boolean dispatchAsync;
    /**
     * Marked volatile so that a read through id 8120 on another thread sees the value written by
     * id 8109.
     */
    public volatile boolean destroyed;
    public AdCacheHolder cacheHolder;

    public GdtNativeExpressAd(MediationAdLoaderBaseFunction loader, Function function) {
        super(loader, function);
    }

    public final void reportDislike() {
        // Reports a dislike click with an empty map and then a selection with index -1, because no
        // close reason is available.
        this.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
        this.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
    }

    @Override
    public final Object applyFunction(int id, SparseArray params, Class type) {
        // Unmatched ids, and 6083, 8109, 8142 and 8144 once their work is done, fall through to
        // the checkClassType result at the end.
        if (id == 6083) {
            if (this.dispatchAsync) {
                ComponentRegistry.runOnMainThread(new ExpressActionTask(this, 0));
            } else if (this.expressView != null) {
                this.expressView.render();
            }
        } else {
            if (id == 6081) {
                // Under server bidding, the view's own eCPM is set as its bid price before the
                // view is returned.
                if (this.isServerBidding()) {
                    NativeExpressADView view = this.expressView;
                    view.setBidECPM(view.getECPM());
                }

                return this.expressView;
            }

            if (id == 8135) {
                return true;
            }

            if (id == 8109) {
                this.destroyed = true;
                // The view is removed from the static cache, and then ExpressActionTask kind 1 is
                // posted to the main looper whatever dispatchAsync is.
                HashMap cache = AdCacheHolder.cache;
                if (cache != null) {
                    cache.remove(this.expressView);
                }

                (new Handler(Looper.getMainLooper())).post(new ExpressActionTask(this, 1));
            }

            if (id == 8120) {
                return this.destroyed;
            }

            if (id == 8142) {
                IBidding bidding = this.expressView;
                if (bidding != null) {
                    try {
                        if (this.dispatchAsync) {
                            ComponentRegistry.execute(new ExpressActionTask(this, 2));
                        } else {
                            // The cpm is truncated to int; for example, a cpm of 12.8 is sent as
                            // 12.
                            bidding.sendWinNotification((int) this.getCpm());
                        }
                    } catch (Exception ignored) {
                        // a failed win notification is ignored
                    }
                }
            } else if (id == 8144) {
                Map extra = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
                if (extra != null && this.expressView != null) {
                    try {
                        // A parsed reason of -1 means no loss notice is sent.
                        int reason = BiddingLoseReasonParser.parse(extra.get("bidding_lose_reason"));
                        if (reason != -1) {
                            if (this.dispatchAsync) {
                                ComponentRegistry.execute(new LossNotifyTask(this, reason, 0));
                            } else {
                                this.expressView.sendLossNotification(0, reason, null);
                            }
                        }
                    } catch (Exception ignored) {
                        // a failed loss notification is ignored
                    }
                }
            } else if (id == 8147) {
                String requestId;
                if (this.dispatchAsync) {
                    // The caller waits at most 500 ms for the lookup; a timeout, interruption or
                    // failure prints the stack trace and yields null.
                    Future future = ComponentRegistry.submit(new RequestIdCallable2(this));
                    try {
                        requestId = (String) future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable error) {
                        error.printStackTrace();
                        requestId = null;
                    }
                } else {
                    requestId = this.getRequestId();
                }

                return requestId;
            }
        }

        return MediationValueUtil.checkClassType(type);
    }

    /**
     * Reads request_id from the view's extra info and returns its string form, or null when the
     * view or the entry is missing or the lookup throws.
     */
    public final String getRequestId() {
        try {
            LADI data = this.expressView;
            if (data != null) {
                Object value = data.getExtraInfo().get("request_id");
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    @Override
    public final ValueSet values() {
        // Always null, so this ad exposes no value set.
        return null;
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        return (T) this.applyFunction(id, AdnAdapterValueSetBuilder.converToSparseArray(values), type);
    }
}
