/*
 * Copies the search keyword into the displayed keyword after a 100 ms pause, and returns at once
 * when they already match.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 搜索关键字变化后，延迟 100ms 再同步到用于显示的关键字。
 */
internal suspend fun syncDisplayedSearchKeyword(
    searchKeyword: MutableState<String>,
    displayedSearchKeyword: MutableState<String>,
) {
    if (searchKeyword.value == displayedSearchKeyword.value) {
        return
    }
    delay(100L)
    // The keyword is read again after the delay, so a change made during the wait is the one
    // shown.
    displayedSearchKeyword.value = searchKeyword.value
}
