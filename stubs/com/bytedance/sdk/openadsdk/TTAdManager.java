// Stand-in for the ad SDK's TTAdManager (see TTAdSdk): creates the loader for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
