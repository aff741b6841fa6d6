package com.dream.common.server

import ad.gromore.queryLowLtvRisk
import android.app.IntentService
import android.content.Intent

/**
 * 自定义风控 服务
 */
class RiskService : IntentService("Service"){
    /**
     * 将在工作线程中运行的处理器方法
     * @param intent 启动 服务 时的意图
     */
    override fun onHandleIntent(intent: Intent?) {
    }

    companion object {
        /** Records this user as a low-value (low LTV) risk at the backend. */
        suspend fun enqueueCheckLowLtvRisk(): Boolean = queryLowLtvRisk()
    }
}
