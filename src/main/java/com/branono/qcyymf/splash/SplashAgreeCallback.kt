package com.branono.qcyymf.splash

import com.dream.common.ads.SplashAdResultListener

class SplashAgreeCallback(private val activity: SplashActivity) : SplashAdResultListener {

    override fun onSplashAdResult(shown: Boolean) {
        // With no splash ad showing, the screen goes straight to navigateToHome; a shown ad only
        // cancels the countdown.
        if (!shown) {
            activity.navigateToHome()
        }else {
            activity.progressJob.cancel()
        }
    }

}
