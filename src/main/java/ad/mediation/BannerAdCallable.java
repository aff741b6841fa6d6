/*
 * Wraps a BannerAdHolder2 as a Callable whose call() returns whatever the holder's computeResult()
 * produces.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class BannerAdCallable implements Callable {

    public final BannerAdHolder2 adapter;

    public BannerAdCallable(BannerAdHolder2 mediation) {
        adapter = mediation;
    }

    @Override
    public Object call() {
        return adapter.computeResult();
    }

}
