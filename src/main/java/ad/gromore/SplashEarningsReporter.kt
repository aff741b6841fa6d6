package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

/**
 * A null sdkName or slotId is sent as "" and a null ecpm as -1.0.
 */
private suspend fun reportSplashEarnings(
    sdkName: String?,
    ecpm: String?,
    slotId: String?,
) {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName ?: "",
            ecpm?.toDouble() ?: -1.0,
            "Splash",
            "",
            slotId ?: ""
        )
    )
}
