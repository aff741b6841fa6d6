/*
 * Callable reporting the state of an ExpressAdHolder's express view: 2 when the view exists and
 * isValid() holds, otherwise 4, including when it is null.
 */
package ad.mediation;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class ExpressAdValidityChecker implements Callable {

    public final ExpressAdHolder adapter;

    public ExpressAdValidityChecker(ExpressAdHolder mediation) {
        adapter = mediation;
    }

    @Override
    public Object call() {
        final LADI ladi = adapter.expressView;
        return ladi != null && ladi.isValid() ? 2 : 4;
    }

}
