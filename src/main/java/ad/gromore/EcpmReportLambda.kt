package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

/**
 * sdkName and slotId must be non-null or this throws.
 */
private suspend fun EcpmReportLambda(
    sdkName: String?,
    ecpm: String?,
    slotId: String?,
) {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName!!,
            ecpm?.toDouble() ?: -1.0,
            "Splash",
            "",
            slotId!!
        )
    )
}
