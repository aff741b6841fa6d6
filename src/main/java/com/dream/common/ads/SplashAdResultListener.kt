package com.dream.common.ads

/**
 * The splash screen's full-screen ad callback: onSplashAdResult hears whether the splash ad is
 * showing; a closed splash ad ends it as if none had shown, so the screen moves on.
 */
interface SplashAdResultListener : FullScreenAdCallback {
    fun onSplashAdResult(shown: Boolean)

    /**
     * Every full-screen result goes straight through to onSplashAdResult.
     */
    override fun onAdResult(shown: Boolean) = onSplashAdResult(shown)

    /**
     * The close type is dropped, so every close reports false and the screen moves on.
     */
    override fun onSplashClosed(type: AdManager.CloseType) = onSplashAdResult(false)
}
