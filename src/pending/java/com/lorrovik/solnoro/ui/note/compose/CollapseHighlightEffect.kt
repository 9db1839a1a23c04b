/*
 * Waits 308 ms, toggles the parent only for a collapse, and always clears the transition; it does
 * nothing when no transition is set.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延迟后若为折叠过渡则切换父节点的展开状态，然后清除过渡状态。
 */
internal suspend fun CollapseHighlightEffect(
    actions: ChapterListActions,
    chapterTreeTransition: MutableState<ChapterListTreeTransition?>,
) {
    // The transition is read before the delay, so that one is acted on.
    val transition = chapterTreeTransition.value ?: return
    delay(308L)
    if (transition.type == ExpandDirection.Collapsing) {
        actions.onToggleExpanded(transition.parentId)
    }
    chapterTreeTransition.value = null
}
