/*
 * Wraps holder.render() as a Callable so its result can be fetched through a Future.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class RenderCallable implements Callable {
    public final UnifiedNativeAdHolder holder;

    public RenderCallable(UnifiedNativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return holder.render();
    }
}
