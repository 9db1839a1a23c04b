package com.lorrovik.solnoro.viewmodel.chapter

import kotlinx.coroutines.delay

/**
 * 延迟 300 毫秒后，若加载中、列表非空且 disabledMessage 未置位，则将 uiState 置为 true。
 */
private suspend fun ChapterListViewModel.chapterMoveEnabledCoroutine() {
    delay(300L)
    // Conditions are read after the wait, so changes made during it count.
    if (getLoading() && chapterList.value.isNotEmpty() && !disabledMessage.value) {
        uiState.value = true
    }
}
