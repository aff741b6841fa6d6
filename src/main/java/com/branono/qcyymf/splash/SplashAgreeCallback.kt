package com.branono.qcyymf.splash

import com.dream.common.ads.AgreeListener

class SplashAgreeCallback(private val activity: SplashActivity) : AgreeListener {

    override fun onPrivacyResult(agreed: Boolean) {
        // Declining goes straight to navigateToHome; agreeing only cancels the countdown.
        if (!agreed) {
            activity.navigateToHome()
        }else {
            activity.progressJob.cancel()
        }
    }

}
