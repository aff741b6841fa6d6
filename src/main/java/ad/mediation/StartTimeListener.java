/*
 * Reports GDT SDK start timing to the adapter: both callbacks pass the stored start time and the
 * completion time in milliseconds, differing only in the status code.
 */
package ad.mediation;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class StartTimeListener implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration adapter;
    public final long startTime;

    public StartTimeListener(GdtAdapterConfiguration adapter, long startTime) {
        this.adapter = adapter;
        this.startTime = startTime;
    }

    @Override
    public void onStartFailed(Exception e) {
        // Failure reports status 0, and the exception itself is not passed on.
        adapter.notifyInitTime(0, startTime, System.currentTimeMillis());
    }

    @Override
    public void onStartSuccess() {
        adapter.notifyInitTime(1, startTime, System.currentTimeMillis());
    }
}
