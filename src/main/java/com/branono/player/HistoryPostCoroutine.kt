/*
 * Fetches all histories on AppDispatchers.io, then posts the result to _historyList.
 */
package com.branono.player

import kotlinx.coroutines.AppDispatchers
import kotlinx.coroutines.withContext

suspend fun HomeVM.postHistories() {
    val list = withContext(AppDispatchers.io) {
        historyRepo.getAllHistories()
    }
    _historyList.postValue(list)
}
