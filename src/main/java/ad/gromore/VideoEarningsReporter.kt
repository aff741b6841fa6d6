/*
 * Sends a Video earnings record with the SDK name, slot id and eCPM as a double, using -1.0 when
 * the eCPM is null.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

suspend fun reportVideoEarnings(
    sdkName: String,
    ecpm: String?,
    slotId: String
){
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            sdkName,
            ecpm?.toDouble() ?: -1.0,
            "Video",
            "",
            slotId
        )
    )
}
