/*
 * Suspending helper that reads ChapterListViewModel state after a delay.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import kotlinx.coroutines.delay

/**
 * 延迟 300 毫秒后，若未加载、列表为空且没有错误信息，则将 disabledMessage 置为 true。
 */
private suspend fun ChapterListViewModel.chapterMoveDisabledCoroutine() {
    delay(300L)
    // State is read after the delay, so changes made meanwhile count.
    if (getLoading() || chapterList.value.isNotEmpty() || errorMessage.value != null) {
        return
    }
    disabledMessage.value = true
}
