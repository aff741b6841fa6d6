package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

object BannerEarningsProbe {

    /**
     * Sends a Banner earnings report with empty names and an ecpm of -1.0.
     */
    suspend fun probe() {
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
