/*
 * Single-method, no-argument callback that a provider's showHalfScreenAd invokes for its ad
 * events.
 */
package com.dream.common.ads;

public interface HalfScreenAdCallback {
   public abstract void onAdEvent();
}
