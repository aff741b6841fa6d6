/*
 * Reacts to a shown reward video. Each show is counted, and its eCPM is recorded as a price and
 * reported as earnings in a coroutine; when the mediation data has no show eCPM, an empty earnings
 * record is sent instead. Reward arrival stores its validity in MotivationalVideoAd.isRewardValid
 * and writes invalid rewards to the file log. Closing the ad destroys videoAd's mediation manager,
 * and the load listener passes the same ad as both constructor arguments.
 */
package ad.gromore

import android.os.Bundle
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowCountManager
import com.dream.common.ads.AdManager.AdType
import kotlin.text.trimIndent

class RewardVideoInteractionListener(val rewardAd: TTRewardVideoAd, val videoAd: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AdShowCountManager.recordAdShow(AdType.VIDEO)

        // 获取中间件对象进行 ecpm 观测
        val mediationManager: MediationBaseManager? = rewardAd.mediationManager
        // Both the manager and its show eCPM must be present; otherwise the -1.0 empty record is
        // reported instead.
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {

            val showEcpm: MediationAdEcpmInfo = mediationManager.getShowEcpm()
            val ecpm: String? = showEcpm.ecpm
            val sdkName = showEcpm.sdkName
            val slotId = showEcpm.slotId


            if (ecpm != null) {
                AdPriceCountManager.recordAdPriceAsync(AdType.VIDEO, ecpm.toDouble())
            }

            // The report runs in a coroutine because reportVideoEarnings suspends. A null sdkName
            // or slotId is sent as an empty string, and a null ecpm becomes -1.0 inside it.
            AppGlobals.launch {
                reportVideoEarnings(sdkName ?: "", ecpm, slotId ?: "")
            }

        } else {
            AppGlobals.launch {
                reportEmptyEarnings()
            }
            LogUtils.d("MotivationalVideoAd", "onAdShow: video无数据 ")
        }

        // Fetched again outside the branch, so the eCPM details are logged whenever show data
        // exists.
        val showEcpm: MediationAdEcpmInfo? = mediationManager?.getShowEcpm()
        if (showEcpm != null) {
            AppUtils.logEcpmInfo("MotivationalVideoAd", showEcpm)
        }
        LogUtils.d("MotivationalVideoAd", "onAdShow:  ")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    override fun onSkippedVideo() {
    }

    override fun onAdVideoBarClick() {
        LogUtils.d("MotivationalVideoAd", "onAdVideoBarClick:  ")
    }

    override fun onAdClose() {
        LogUtils.d("MotivationalVideoAd", "onAdClose:  ")
        // This destroys videoAd's manager, not rewardAd's; they are the same object when created
        // by RewardVideoLoadListener.
        videoAd.mediationManager.destroy()
    }

    override fun onVideoComplete() {
        LogUtils.d("MotivationalVideoAd", "onVideoComplete:  ")
    }

    override fun onVideoError() {
        LogUtils.d("MotivationalVideoAd", "onVideoError:  ")
        LocalFileLogger.getInstance().error("MotivationalVideoAd", "onVideoError")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle?) {
        // Overwritten on every arrival, so it holds the validity of the latest reward.
        MotivationalVideoAd.isRewardValid = isRewardValid
        LogUtils.e(
            "MotivationalVideoAd",
            """
                            Callback --> rewardVideoAd has onRewardArrived
                            奖励是否有效：$isRewardValid
                            奖励类型：$rewardType
                            """.trimIndent()
        )
        // Only invalid rewards reach the file log; valid ones go to logcat alone.
        if (!MotivationalVideoAd.isRewardValid) {
            LocalFileLogger.getInstance().error(
                "MotivationalVideoAd",
                """
                            Callback --> rewardVideoAd has onRewardArrived
                            奖励是否有效：$isRewardValid
                            奖励类型：$rewardType
                            """.trimIndent()
            )
        }
    }
}
