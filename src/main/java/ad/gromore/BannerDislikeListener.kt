package ad.gromore

import android.view.ViewGroup
import com.bumptech.glide.logDebugWithTag
import com.bytedance.sdk.openadsdk.TTAdDislike

/** Dislike choices of a banner: a chosen reason takes the banner off its container. */
class BannerDislikeListener(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        logDebugWithTag("BannerAd", "dislike onShow:  ")
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {
        logDebugWithTag("BannerAd", "dislike onCancel:  ")
    }
}
