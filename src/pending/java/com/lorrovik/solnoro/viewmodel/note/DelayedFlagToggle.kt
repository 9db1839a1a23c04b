/*
 * After a 300 ms wait, sets _chapterDialogState to true only if isLoading is set, hasSpecialItem()
 * holds and _bookList is false.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后按条件显示章节对话框
 */
private suspend fun NoteViewModel3.delayedFlagToggle() {
    delay(300L)
    if (isLoading && hasSpecialItem() && !_bookList.value) {
        _chapterDialogState.value = true
    }
}
