/*
 * Sets WebActivity.bottomHit and posts true on the "risk_event" bus, then waits for shieldRecord
 * with a "privacyPolicy" request.
 */
package com.dream.common.ui.activity

import com.bumptech.glide.LogUtils
import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.NetDataManager
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun privacyRiskCoroutine(): Boolean {
    WebActivity.bottomHit = true
    LiveEventBus.get<Boolean>("risk_event").post(true)
    LogUtils.d("WebAppInterface", "onBottomReached:  risk_event")
    // The flag and event are already set when this runs, whatever shieldRecord returns; its result
    // is returned unchanged.
    return NetDataManager.instance.shieldRecord(RiskRequest("privacyPolicy"))
}
