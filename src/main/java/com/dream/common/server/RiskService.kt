package com.dream.common.server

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

    /**
     * The companion object is empty; it declares no members that callers can reach.
     */
    companion object
}
