// Stand-in for the ad SDK's MediationBaseManager (see com.bytedance.sdk.openadsdk.StubAds): an
// ad's mediation state; destroy releases it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private final boolean express;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm, boolean express) {
        this.showEcpm = showEcpm;
        this.express = express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return destroyed ? null : showEcpm;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public boolean isExpress() {
        return express;
    }

    public void destroy() {
        destroyed = true;
    }
}
