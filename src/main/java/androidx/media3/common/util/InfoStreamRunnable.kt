package androidx.media3.common.util

import ad.gromore.FeedAdLoadListener
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType

/**
 * Loads a feed ad as wide as [container] (posted, so the container has been laid out);
 * FeedAdLoadListener renders it into the container and reports to [callback]. [kind] is the case
 * number the caller passes; this runnable has only one.
 */
class InfoStreamRunnable(
    kind: Int,
    private val activity: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)?
) : Runnable {
    override fun run() {
        val slot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.INFOSTREAM, ""))
            .setImageAcceptedSize(container.width, 0)
            .build()
        // The loader is created from the activity, while the listener keeps the container to
        // render into.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFeedAd(slot, FeedAdLoadListener(activity, container, callback))
    }
}
