/*
 * Wraps the ad price total LTV check as a suspend coroutine task.
 */
package com.dream.common.manager

import kotlinx.coroutines.CoroutineScope

val checkTotalPriceLtvTask: suspend CoroutineScope.() -> Unit = {
    AdPriceTotalCountManager.instance.checkTotalPriceLtv()
}
