/*
 * Wraps a call to GdtAdapterHolder.prepareConfig as a Callable so it runs on whichever thread
 * executes it, returning the result for the given params.
 */
package ad.mediation;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final GdtAdapterHolder owner;
    public final Map params;

    public ConfigCallable(GdtAdapterHolder owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object call() {
        return GdtAdapterHolder.prepareConfig(params);
    }
}
