package ad.gromore

import android.view.ViewGroup
import com.bumptech.glide.LogUtils
import com.bytedance.sdk.openadsdk.TTAdDislike

/** Dislike choices of a banner: a chosen reason takes the banner off its container. */
class BannerDislikeListener(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        LogUtils.d("BannerAd", "dislike onShow:  ")
    }

    /**
     * Any chosen reason, whether enforced or not, empties the whole container, not only the banner
     * view.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {
        LogUtils.d("BannerAd", "dislike onCancel:  ")
    }
}
