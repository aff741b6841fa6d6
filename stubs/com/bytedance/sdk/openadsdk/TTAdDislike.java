// Stand-in for the ad SDK's TTAdDislike (see TTAdSdk). The placeholder ads have no dislike menu.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
