/*
 * Collecting the history flow suspends for as long as the flow keeps emitting and the coroutine is
 * active.
 */
package com.branono.qcyymf.tab1.activity

internal suspend fun Tab1SongPreviewActivity.collectHistoryList() {
    previewViewModel.historyList.collect(
        HistoryListCollector(this@collectHistoryList)
    )
}
