// Stand-in for the ad SDK's MediationConfigUserInfoForSegment (see com.bytedance.sdk.openadsdk.TTAdSdk):
// the traffic-segment data; its channel comes back in the ads' ecpm info.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
