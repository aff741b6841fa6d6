/*
 * Sends a splash earnings report with empty names and an ecpm of -1.0.
 */
package ad.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.NetDataManager

private suspend fun reportEmptySplashEarnings() {
    NetDataManager.reportEarnings(EarningsInfoRequest("", -1.0, "Splash", "", ""))
}
