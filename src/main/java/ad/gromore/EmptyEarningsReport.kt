/*
 * Reports a Video earnings record with a -1.0 price and empty text fields, sent when a shown
 * reward video has no eCPM data.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

suspend fun reportEmptyEarnings() {
    NetDataManager.reportEarnings(
        EarningsInfoRequest(
            "",
            -1.0,
            "Video",
            "",
            ""
        )
    )
}
