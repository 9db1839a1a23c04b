/*
 * Expands a collapsed parent chapter once a drag has hovered over it for 600 ms. It records the
 * session id and target parent at launch, then waits. Afterwards it rereads the live drag state
 * and the latest visible rows before it asks actions to toggle expansion.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import kotlinx.coroutines.delay

internal class AutoExpandParentSuspend(
    private val dragSession: ChapterOrganizerDragSession?,
    private val autoExpandParentId: Long?,
    private val actions: ChapterManagerActions,
    private val dragState: MutableState<OrganizerItem?>,
    private val latestVisibleItems: State<List<ChapterManagerVisibleItem>>,
) {
    suspend operator fun invoke() {
        val activeDragSession = dragSession ?: return
        val expectedSessionId = activeDragSession.sessionId
        val targetParentId = autoExpandParentId ?: return
        // Hover must persist on the same parent before it is expanded.
        delay(600)
        // The state read after the delay is what counts, so a drag that ended or left dragging
        // mode stops here.
        val liveDragSession = (dragState.value as? DraggingState)?.session ?: return
        // A new session, a finished depth gesture or a different locked target means the hover did
        // not stay on this parent.
        if (
            liveDragSession.sessionId != expectedSessionId ||
            !liveDragSession.depthGesture.isActive ||
            liveDragSession.lockedTargetChapterId != targetParentId
        ) return

        val parentRow = latestVisibleItems.value
            .firstOrNull { it.chapter.id == targetParentId } ?: return
        // Toggling would also collapse a row, so a parent that is already expanded or has no
        // children is left alone.
        if (!parentRow.hasChildren || parentRow.isExpanded) return
        actions.toggleChapterOrganizerExpanded(targetParentId)
    }
}
