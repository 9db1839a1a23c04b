/*
 * Drives edge auto-scrolling during a chapter organizer drag. A suspending loop waits one frame at
 * a time and reads the shared drag state. It asks DragGeometry for a scroll delta from the
 * pointer's vertical position against the list bounds, then scrolls the LazyListState. When the
 * list actually moves, it rebuilds the Dragging state through buildDragState so the drop target
 * follows the shifted content. The loop ends once the state leaves PreparingCollapse or Dragging,
 * or once its session id no longer matches or is marked finished.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.isActive

/**
 * Most parameters are handed unchanged to buildDragState. dragState and lastFinishedSessionId are
 * shared mutable holders, so their current value is reread on each use rather than cached.
 */
internal class ChapterDragAutoScroll(
    private val edgeScrollThresholdPx: Float,
    private val edgeScrollStepPx: Float,
    private val listState: LazyListState,
    private val dragState: androidx.compose.runtime.MutableState<KindleOtgViewModel.ChapterOrganizerDragState>,
    private val lastFinishedSessionId: androidx.compose.runtime.MutableLongState,
    private val listBounds: androidx.compose.runtime.MutableState<Rect>,
    private val geometryRegistry: GeometryIndex,
    private val dropSlotHeightPx: Float,
    private val rowCenterHysteresisPx: Float,
    private val dropSlotRetentionPx: Float,
    private val lockedTargetRetentionPx: Float,
    private val horizontalActivationThresholdPx: Float,
    private val indentWidthPx: Float,
    private val horizontalHysteresisPx: Float,
    private val uiState: ChapterState,
    private val latestVisibleItems: androidx.compose.runtime.State<List<OrganizerItem>>,
) {
    /**
     * Once per frame, scrolls the list while the pointer is near its top or bottom edge
     * and recomputes the drag target after each effective scroll.
     */
    internal suspend fun onFrameTick(dragSessionId: Long) {
        // Runs until the coroutine is cancelled or one of the return branches below fires.
        while (coroutineContext.isActive) {
            // The empty frame callback only paces the loop to one iteration per frame;
            // withFrameNanos requires a frame clock in the coroutine context.
            withFrameNanos { }
            when (val state = dragState.value) {
                is KindleOtgViewModel.ChapterOrganizerDragState.PreparingCollapse -> {
                    // While collapse is being prepared, the loop keeps waiting frames without
                    // scrolling. A different session id means this loop belongs to another drag,
                    // so it exits.
                    if (state.session.sessionId != dragSessionId) return
                }

                is KindleOtgViewModel.ChapterOrganizerDragState.Dragging -> {
                    // Exits when the session belongs to another drag or has already been recorded
                    // as finished.
                    state.session.activeSession(dragSessionId) ?: return
                    // Rereads the shared state; if it is no longer an active Dragging for this id,
                    // the loop skips to the next frame instead of exiting.
                    val snapshotSession = (dragState.value as? KindleOtgViewModel.ChapterOrganizerDragState.Dragging)
                        ?.session
                        ?.activeSession(dragSessionId)
                        ?: continue
                    val pointer = snapshotSession.rawPointerRoot.y
                    val delta = DragGeometry.autoScrollDelta(
                        pointerY = pointer,
                        listBounds = listBounds.value,
                        edgeThreshold = edgeScrollThresholdPx,
                        maxStep = edgeScrollStepPx,
                    )
                    // Deltas of half a pixel or less count as no scroll.
                    if (abs(delta) <= 0.5f) continue

                    // scrollBy suspends and returns the pixels actually consumed, which can be
                    // less than delta near the start or end of the list.
                    val consumed = listState.scrollBy(delta)
                    // If the list did not move, the target is left as is. Otherwise the state is
                    // rebuilt from the newest active session, since the rows under the pointer
                    // changed.
                    if (abs(consumed) <= 0.5f) continue

                    (dragState.value as? KindleOtgViewModel.ChapterOrganizerDragState.Dragging)
                        ?.session
                        ?.activeSession(dragSessionId)
                        ?.let { latestSession ->
                            dragState.value = KindleOtgViewModel.ChapterOrganizerDragState.Dragging(
                                buildDragState(
                                    geometryRegistry = geometryRegistry,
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
                                    session = latestSession,
                                    pointerX = latestSession.pointerRoot,
                                    pointerY = latestSession.rawPointerRoot,
                                    false,
                                )
                            )
                        }
                }

                // Any other state means the drag is over or settling, so the loop stops.
                KindleOtgViewModel.ChapterOrganizerDragState.Idle,
                is KindleOtgViewModel.ChapterOrganizerDragState.Returning,
                is KindleOtgViewModel.ChapterOrganizerDragState.AwaitingApply,
                is KindleOtgViewModel.ChapterOrganizerDragState.Landing,
                -> return
            }
        }
    }

    /**
     * Returns the receiver only for this loop's id and only if that id is not the last finished
     * one. For example, id 7 with lastFinishedSessionId 7 yields null.
     */
    private fun KindleOtgViewModel.ChapterOrganizerDragSession.activeSession(dragSessionId: Long): KindleOtgViewModel.ChapterOrganizerDragSession? {
        return takeIf { sessionId == dragSessionId && sessionId != lastFinishedSessionId.longValue }
    }
}
