/*
 * Builds the tap handler for a chapter row's expand toggle, which starts a tree transition only
 * when no drag or other transition is active and numbers each transition with a fresh generation.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem

// Toggles a chapter's expansion and records the tree transition; ignored while dragging or while another transition runs.
private fun chapterExpansionToggle(
    item: ChapterManagerVisibleItem,
    chapterId: Long,
    chapterTreeRoots: List<ChapterManagerVisibleItem>,
    actions: ChapterManagerActions,
    dragState: MutableState<ChapterDragState>,
    chapterTreeTransition: MutableState<ChapterTreeTransition?>,
    transitionGeneration: MutableLongState
): () -> Unit = {
    if (dragState.value == ChapterDragState.Idle) {
        if (chapterTreeTransition.value == null) {
            // Bumped before the transition is built so each one gets a distinct generation; for
            // example, 3 becomes 4.
            transitionGeneration.longValue = transitionGeneration.longValue + 1L
            // Collapsing precomputes the rows to hide from the current roots, while expanding
            // starts with an empty row list.
            if (item.isExpanded) {
                chapterTreeTransition.value = ChapterTreeTransition(
                    chapterId,
                    ChapterTreeTransitionPhase.Collapsing,
                    collapsingRows(chapterTreeRoots, item),
                    transitionGeneration.longValue
                )
            } else {
                chapterTreeTransition.value = ChapterTreeTransition(
                    chapterId,
                    ChapterTreeTransitionPhase.Expanding,
                    emptyList(),
                    transitionGeneration.longValue
                )
                // Only the expanding branch requests the view model change here; the collapse
                // branch just records the transition.
                actions.onToggleChapterExpanded(chapterId)
            }
        }
    }
}
