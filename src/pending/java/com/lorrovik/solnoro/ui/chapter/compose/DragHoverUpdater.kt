/*
 * Recomputes the hover target of an active drag, one frame after the call. It waits for the next
 * frame and checks that the drag state is still dragging. It then writes back a new DraggingState
 * built by hoverDragSession from the stored thresholds, geometry, ui state, visible items and list
 * bounds. The configuration fields pass through unchanged, and only the session and pointers come
 * from the live state.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

class DragHoverUpdater(
    private val dragState: MutableState<OrganizerItem?>,
    private val geometryRegistry: GeometryIndex,
    private val dropSlotHeightPx: Float,
    private val rowCenterHysteresisPx: Float,
    private val dropSlotRetentionPx: Float,
    private val lockedTargetRetentionPx: Float,
    private val horizontalActivationThresholdPx: Float,
    private val indentWidthPx: Float,
    private val horizontalHysteresisPx: Float,
    private val uiState: ChapterState,
    private val latestVisibleItems: State<List<ChapterManagerVisibleItem>>,
    private val listBounds: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // Re-evaluate the hover target on the next frame.
        withFrameNanos { }
        // If the drag ended during the frame wait, nothing is written back.
        val dragging = dragState.value as? DraggingState ?: return
        val activeSession = dragging.session
        // The session's rawPointerRoot is passed as the current pointer and its pointerRoot as the
        // overlay, so both come from the same live session read above.
        dragState.value = DraggingState(
            hoverDragSession(
                geometry = geometryRegistry,
                dropSlotHeightPx = dropSlotHeightPx,
                rowCenterHysteresisPx = rowCenterHysteresisPx,
                dropSlotRetentionPx = dropSlotRetentionPx,
                lockedTargetRetentionPx = lockedTargetRetentionPx,
                horizontalActivationThresholdPx = horizontalActivationThresholdPx,
                indentWidthPx = indentWidthPx,
                horizontalHysteresisPx = horizontalHysteresisPx,
                uiState = uiState,
                latestVisibleItems = latestVisibleItems,
                listBounds = listBounds,
                activeSession = activeSession,
                currentPointer = activeSession.rawPointerRoot,
                overlay = activeSession.pointerRoot,
                false,
            )
        )
    }
}
