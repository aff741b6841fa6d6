/*
 * Callable reporting the state of a BannerAdHolder2's native ad: 2 when the ad exists and
 * isValid() holds, otherwise 4, including when it is null.
 */
package ad.mediation;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeAdValidityChecker implements Callable {

    public final BannerAdHolder2 adapter;

    public NativeAdValidityChecker(BannerAdHolder2 mediation) {
        adapter = mediation;
    }

    @Override
    public Object call() {
        final LADI ladi = adapter.nativeAd;
        return ladi != null && ladi.isValid() ? 2 : 4;
    }

}
