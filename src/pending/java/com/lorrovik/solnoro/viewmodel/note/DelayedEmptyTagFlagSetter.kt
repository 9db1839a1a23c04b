/*
 * After a 300 ms wait, sets _bookList to true when isLoading is false, noteList is empty and
 * _error holds null.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后，在列表为空且没有错误信息时设置标记
 */
private suspend fun NoteViewModel3.delayedEmptyTagFlagSetter() {
    delay(300L)
    if (!isLoading && noteList.isEmpty() && _error.value == null) {
        _bookList.value = true
    }
}
