package ad.gromore

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * dislike 弹窗的点击回调
 */
class AdDislikeListener : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("InforStreamAd", "onCancel:  ")
    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("InforStreamAd", "onSelected:  ")
    }

    override fun onShow() {
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("InforStreamAd", "onShow:  ")
    }
}
