/*
 * Rechecks the list after a 300 ms pause and shows the hint if it is still empty.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

private suspend fun RelevantBookViewModel.delayedHintUpdate() {
    delay(300)
    // 延迟后未在加载、列表为空且没有关键词时显示提示
    if (!loading && bookList.isEmpty()) {
        if (keyword.value == null) {
            hintVisible.value = true
        }
    }
}
