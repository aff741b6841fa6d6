package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

object BannerEarningsReportLambda {

    /**
     * All three arguments are force-unwrapped and ecpm is parsed as a double, so null or
     * non-numeric input throws.
     */
    suspend fun report(sdkName: String?, ecpm: String?, slotId: String?) {
        NetDataManager.reportEarnings(
            EarningsInfoRequest(
                sdkName!!,
                ecpm!!.toDouble(),
                "Banner",
                "",
                slotId!!
            )
        )
    }
}
