/*
 * Logs each event of the dislike dialog attached to a feed ad under the InforStreamAd tag; cancel,
 * selection and show only write a debug line and take no other action.
 */
package ad.gromore

import com.bumptech.glide.LogUtils
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * dislike 弹窗的点击回调
 */
class AdDislikeListener : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
        LogUtils.d("InforStreamAd", "onCancel:  ")
    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        LogUtils.d("InforStreamAd", "onSelected:  ")
    }

    override fun onShow() {
        LogUtils.d("InforStreamAd", "onShow:  ")
    }
}
