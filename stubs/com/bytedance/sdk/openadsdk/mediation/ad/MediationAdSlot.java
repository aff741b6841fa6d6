// Stand-in for the ad SDK's MediationAdSlot (see com.bytedance.sdk.openadsdk.TTAdSdk): the
// mediation part of a load request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extraObject = new HashMap<>();
    /**
     * Muted is only stored: placeholder ads play no sound, unlike the real SDK's video ads.
     */
    private boolean muted;

    private MediationAdSlot() {
    }

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
