package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

/**
 * All three arguments must be non-null and ecpm must be a numeric string, or this throws.
 */
suspend fun InforStreamEcpmSubmitter(sdkName: String?, ecpm: String?, slotId: String?) {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName = sdkName!!,
            ecpm = ecpm!!.toDouble(),
            advType = "InforStream",
            szId = "",
            slotId = slotId!!
        )
    )
}
