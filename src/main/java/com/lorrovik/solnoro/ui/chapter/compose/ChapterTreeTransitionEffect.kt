/*
 * Finishes a chapter tree transition held in shared state. After a 308 ms wait, it settles the
 * parent's structure for collapses only, then turns on placement suppression and clears the
 * transition.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ChapterTreeTransitionEffect(
    private val actions: ChapterManagerActions,
    private val chapterTreeTransition: MutableState<ChapterOrganizerTreeTransition?>,
    private val isChapterTreePlacementSuppressed: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The transition is captured before the wait, and nothing runs when none is stored.
        val currentChapterTreeTransition = chapterTreeTransition.value ?: return
        // Let the running tree transition finish before settling the structure.
        delay(308L)
        if (currentChapterTreeTransition.type == ExpansionState.Collapsing) {
            actions.chapterOrganizerStructureTransitionSettling(currentChapterTreeTransition.parentId)
        }
        isChapterTreePlacementSuppressed.value = true
        chapterTreeTransition.value = null
    }
}
