package com.dream.common.ads

/**
 * The splash screen's full-screen ad callback under the name its implementation uses:
 * onPrivacyResult hears whether the splash ad is showing; a closed splash ad ends it as if none had
 * shown, so the screen moves on.
 */
interface AgreeListener : FullScreenAdCallback {
    fun onPrivacyResult(agreed: Boolean)

    override fun onAdResult(shown: Boolean) = onPrivacyResult(shown)

    override fun onSplashClosed(type: AdManager.CloseType) = onPrivacyResult(false)
}
