package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

/**
 * A null sdkName or slotId is sent as ""; a null ecpm is sent as -1.0, and a non-numeric ecpm
 * throws NumberFormatException.
 */
internal suspend fun reportHalfEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
    val dataManager = NetDataManager
    dataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName ?: "",
            ecpm?.toDouble() ?: -1.0, "Half", "", slotId ?: ""
        )
    )
}
