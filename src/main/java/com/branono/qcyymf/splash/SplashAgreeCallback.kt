package com.branono.qcyymf.splash

import com.dream.common.ads.SplashAdResultListener

class SplashAgreeCallback(private val activity: SplashActivity) : SplashAdResultListener {

    override fun onSplashAdResult(agreed: Boolean) {
        // Declining goes straight to navigateToHome; agreeing only cancels the countdown.
        if (!agreed) {
            activity.navigateToHome()
        }else {
            activity.progressJob.cancel()
        }
    }

}
