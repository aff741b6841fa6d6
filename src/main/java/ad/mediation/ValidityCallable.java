/*
 * Reports, as a Callable result, whether the holder's ad data exists and is valid: 2 when it is
 * valid, and 4 when it is not or when there is no ad data.
 */
package ad.mediation;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class ValidityCallable implements Callable {
    public final UnifiedNativeAdHolder holder;

    public ValidityCallable(UnifiedNativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        LADI data = holder.adData;
        return (data != null && data.isValid() ? 2 : 4);
    }
}
