/*
 * Sends NetDataManager a Half-ad earnings record with empty IDs and an ecpm of -1.0, marking a
 * show without eCPM data.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

suspend fun reportEmptyHalfEarnings() {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName = "",
            ecpm = -1.0,
            advType = "Half",   // 标识广告类型
            szId = "",
            slotId = ""
        )
    )
}
