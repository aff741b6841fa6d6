package com.dream.common.ads;

/**
 * Hears whether a full-screen (splash) ad loaded and is showing.
 */
public interface AdLoadCallback {
   /**
    * shown is true only when the ad loaded and is on screen.
    */
   public abstract void onAdResult(boolean shown);
}
