/*
 * Returns the Boolean from NetDataManager.shieldRecord for the "lowLtv" risk request.
 */
package ad.gromore

import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.NetDataManager

internal suspend fun queryLowLtvRisk(): Boolean =
    NetDataManager.shieldRecord(RiskRequest("lowLtv"))
