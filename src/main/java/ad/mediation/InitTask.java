/*
 * Packages one SDK initialization call as a Runnable so it can be handed to an executor and run
 * later. The fields are typed as Object and cast in run according to mode, so the caller must pass
 * owner, config and loader types matching that mode, or run fails with a ClassCastException.
 */
package ad.mediation;

import android.content.Context;

import ad.ks.KsComponentRegistry;
import ad.ks.KsNativeInitializer;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class InitTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Context context;
    public final Object config;
    public final Object loader;

    public InitTask(Object owner, Context context, Object config, Object loader, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
        this.config = config;
        this.loader = loader;
    }

    @Override
    public void run() {
        // mode 0 initializes the GDT adapter; any other mode initializes the Kuaishou native loader
        if (mode != 0) {
            ((KsNativeInitializer) owner).init(
                    context.getApplicationContext(),
                    (MediationAdSlotValueSet) config,
                    (KsNativeLoader) loader
            );
            // Registration follows the Kuaishou init on the same application context, keyed by
            // this class's name; the GDT branch registers nothing.
            KsComponentRegistry.register(context.getApplicationContext(), InitTask.class.getName());
        } else {
            ((GdtAdapterHolder) owner).init(
                    context,
                    (GdtAdapterConfiguration) config,
                    (MediationInitConfig) loader
            );
        }
    }
}
