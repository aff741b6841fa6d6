// Stand-in for the ad SDK's MediationAdEcpmInfo (see com.bytedance.sdk.openadsdk.StubAds): the
// price information of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

public final class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String ritType;
    private final String channel;
    private final String requestId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String ritType, String channel,
            String requestId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.ritType = ritType;
        this.channel = channel;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return sdkName;
    }

    /**
     * The custom SDK name, level tag, error message, segment, sub-channel, A/B test and scenario
     * ids are fixed empty, and bidding type 0, unlike the real SDK.
     */
    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getLevelTag() {
        return "";
    }

    /** The price in cents per thousand shows. */
    public String getEcpm() {
        return ecpm;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return "";
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return Collections.emptyMap();
    }
}
