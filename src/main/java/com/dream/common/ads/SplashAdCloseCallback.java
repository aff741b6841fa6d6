package com.dream.common.ads;

/**
 * Hears that the splash ad has closed, and how; control goes back to the caller here.
 */
public interface SplashAdCloseCallback {
   /**
    * type says how the splash ad ended; callers get control back from this point.
    */
   public abstract void onSplashClosed(AdManager.CloseType type);
}
