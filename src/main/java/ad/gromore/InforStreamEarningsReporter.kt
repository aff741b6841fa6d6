package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

/**
 * A null sdkName or slotId is sent as "" and a null ecpm as -1.0; a non-numeric ecpm throws.
 */
suspend fun reportInforStreamEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName = sdkName ?: "",
            ecpm = ecpm?.toDouble() ?: -1.0,
            advType = "InforStream",
            szId = "",
            slotId = slotId ?: ""
        )
    )
}
