package ad.gromore

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.dream.baselib.utils.launch
import kotlinx.coroutines.SpUtil

/**
 * 信息流广告渲染回调
 * @param act 当前Activity
 * @param container 广告容器
 * @param callback 渲染结果回调
 */
class InforStreamFeedListener(
    private val act: Activity,
    private val container: ViewGroup?,
    private val callback: ((Boolean) -> Unit)?
) : MediationExpressRenderListener {

    companion object {
        private const val TAG = "InforStreamAd"
    }

    override fun onAdClick() {
        Log.d(TAG, "feed express click")
    }

    override fun onAdShow() {
        Log.d(TAG, "feed express show")
        // eCPM comes from the shared InfoStreamAd.feedAd, not from an ad held by this
        // listener, so it is null when no ad is held.
        val showEcpm = InfoStreamAd.feedAd?.mediationManager?.showEcpm
        if (showEcpm != null) {
            val ecpm = showEcpm.ecpm
            val sdkName = showEcpm.sdkName
            val slotId = showEcpm.slotId
            launch {
                reportInforStreamEarnings(sdkName, ecpm, slotId)
            }
            AppUtils.logEcpmInfo(TAG, showEcpm)
        }else{
            launch {
                reportEmptyInforStreamEarnings()
            }
            LogUtils.d("BannerAd", "onAdShow: infostream无数据 ")
        }

    }

    override fun onRenderFail(view: View?, errMsg: String?, errCode: Int) {
        Log.d(TAG, "feed express render fail, errCode: $errCode, errMsg: $errMsg")
        callback?.invoke(false)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        // Success is reported before the view is attached, and even when InfoStreamAd holds no
        // ad.
        callback?.invoke(true)
        Log.d(TAG, "feed express render success")
        InfoStreamAd.feedAd?.let { nativeAd ->
            val expressView = nativeAd.adView
            // Falls back to the Activity's ad container when none was passed in.
            val ad_container = container ?: SpUtil.getAdContainer(act)
            ad_container.removeAllViews()

            // 分离父布局
            (expressView.parent as? ViewGroup)?.removeView(expressView)

            ad_container.removeAllViews()
            // addView throws IllegalStateException if expressView still has a parent, which is why
            // it is detached above.
            ad_container.addView(expressView)

            val showEcpm = nativeAd.mediationManager.showEcpm
            AppUtils.logEcpmInfo(TAG, showEcpm)
        }
    }
}
