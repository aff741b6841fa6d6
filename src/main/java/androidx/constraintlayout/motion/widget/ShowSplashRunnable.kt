package androidx.constraintlayout.motion.widget

import ad.gromore.GromoreAdnManager
import ad.gromore.SplashAdListener
import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType
import com.dream.common.ads.FullScreenAdCallback

/**
 * Loads the splash ad at the screen size for [activity]; SplashAdListener puts it on screen and
 * reports to [callback]. [kind] is the case number the caller passes; this runnable has only one.
 */
class ShowSplashRunnable(
    kind: Int,
    private val activity: Activity,
    private val callback: FullScreenAdCallback?
) : Runnable {
    override fun run() {
        val slot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.SPLASH, ""))
            .setImageAcceptedSize(GromoreAdnManager.screenWidth, GromoreAdnManager.screenHeight)
            .build()
        // The loader is created from the activity the splash is shown in.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(slot, SplashAdListener(activity, callback), SPLASH_TIMEOUT_MS)
    }

    private companion object {
        /**
         * This timeout is passed to loadSplashAd in milliseconds, so 3500 is 3.5 seconds.
         */
        const val SPLASH_TIMEOUT_MS = 3500
    }
}
