/*
 * Reports banner earnings with an empty SDK name and slot and an ecpm of -1.0, matching
 * BannerEarningsReporter's values for all-null inputs.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

object EmptyBannerEarningsReport {

    suspend fun report() {
        NetDataManager.reportEarnings(
            EarningsInfoRequest(
                "",
                -1.0,
                "Banner",
                "",
                ""
            )
        )
    }
}
