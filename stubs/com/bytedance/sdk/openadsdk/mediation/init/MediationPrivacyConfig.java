// Stand-in for the ad SDK's MediationPrivacyConfig (see com.bytedance.sdk.openadsdk.TTCustomController).
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }
}
