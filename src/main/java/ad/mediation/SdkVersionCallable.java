/*
 * Returns the integration SDK version from SDKStatus, wrapped as a Callable so the query can run
 * on another thread.
 */
package ad.mediation;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final GdtAdapterHolder owner;

    public SdkVersionCallable(GdtAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
