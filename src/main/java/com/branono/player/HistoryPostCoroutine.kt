package com.branono.player

import kotlinx.coroutines.o0O0ou1b2o0O0ou105cu1b2_2
import kotlinx.coroutines.withContext

suspend fun HomeVM.postHistories() {
    // The repository read runs off the caller's context; postValue then makes it safe to publish
    // from any thread.
    val list = withContext(o0O0ou1b2o0O0ou105cu1b2_2.`oOoooĚoOoooюĚ`) {
        historyRepo.getAllHistories()
    }
    _historyList.postValue(list)
}
