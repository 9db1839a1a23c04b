/*
 * Reconciles local chapter-tree UI state with the view model: a new roots list replaces the
 * snapshot and drops any running tree transition, and once the view model reports no active drag,
 * leftover local drag state is reset through resetChapterDrag.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

// Keeps the local tree snapshot in sync with the view model and clears local drag state once the drag has ended.
private fun syncChapterTreeState(
    uiState: ChapterState,
    chapterTreeRootsSnapshot: MutableState<List<ChapterManagerVisibleItem>>,
    chapterTreeTransition: MutableState<ChapterTreeTransition?>,
    dragState: MutableState<ChapterDragState>,
    actions: ChapterManagerActions,
    returningPointerRoot: MutableState<Offset?>,
    returnTargetPointerRoot: MutableState<Offset?>,
    landingPointerRoot: MutableState<Offset?>,
    transitionViewportAnchor: MutableState<ChapterViewportAnchor?>,
    lastHapticDestinationKey: MutableState<Any?>
) {
    // Reference comparison, so only a new list instance counts as a change, even when its contents
    // are equal.
    if (chapterTreeRootsSnapshot.value !== uiState.chapterTreeRoots) {
        chapterTreeRootsSnapshot.value = uiState.chapterTreeRoots
        chapterTreeTransition.value = null
    }
    // Resets only when local state is not Idle, so a call with no drag on either side does
    // nothing.
    if (uiState.activeDrag == null && dragState.value != ChapterDragState.Idle) {
        resetChapterDrag(
            actions,
            dragState,
            returningPointerRoot,
            returnTargetPointerRoot,
            landingPointerRoot,
            transitionViewportAnchor,
            lastHapticDestinationKey
        )
    }
}
