/*
 * Sends NetDataManager an InforStream earnings record with empty sdkName, szId and slotId and an
 * ecpm of -1.0, for shows lacking eCPM data.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

suspend fun reportEmptyInforStreamEarnings() {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName = "",
            ecpm = -1.0,
            advType = "InforStream",   // 标识广告类型
            szId = "",
            slotId = ""
        )
    )
}
