/*
 * Runs once per LazyListState instance, on first composition or when a new list state is passed.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun SearchExitEffect(
    listState: LazyListState,
    panelEntered: MutableState<Boolean>,
    searchKeyword: MutableState<String>,
    pressedChapterId: MutableState<Long?>
) {
    // 标记面板已进入，清空搜索词与按下态，并回到列表顶部。
    LaunchedEffect(listState) {
        panelEntered.value = true
        searchKeyword.value = ""
        pressedChapterId.value = null
        // This call suspends until the animation ends, so placing it last keeps it from holding
        // back the resets above.
        listState.animateScrollToItem(index = 0, scrollOffset = 0)
    }
}
