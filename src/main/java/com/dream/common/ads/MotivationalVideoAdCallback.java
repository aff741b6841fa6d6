/*
 * Single-method, no-argument callback that is passed to showMotivationalVideoAd for its ad events.
 */
package com.dream.common.ads;

public interface MotivationalVideoAdCallback {
   public abstract void onAdEvent();
}
