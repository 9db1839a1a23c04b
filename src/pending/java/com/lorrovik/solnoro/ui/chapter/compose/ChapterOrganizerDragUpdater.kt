/*
 * Handles each pointer move of a chapter-organizer drag as a function object that takes a session
 * id and a root pointer position. The preparing-collapse stage tries each move first and only
 * tracks the pointer there. When that stage does not apply, the active DraggingState session is
 * resolved against the registered geometry, the visible items and the list bounds to get a new
 * drop target. Both paths ignore moves whose id equals lastFinishedSessionId or does not match the
 * stored session, so moves after the finisher has run change nothing. lastHapticDestinationKey
 * remembers the last destination, so the move haptic plays only when the destination changes.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.ui.main.fragment.book.compose.recorder.ReorderHapticEvent
import com.lorrovik.solnoro.ui.main.fragment.book.compose.recorder.ReorderHapticFeedback
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerViewModel

/**
 * The pixel thresholds are passed unchanged to resolveDragSession and dragPointerRoot on every
 * move.
 */
private class ChapterOrganizerDragUpdater(
    private val dragState: MutableState<OrganizerItem?>,
    private val lastFinishedSessionId: MutableLongState,
    private val geometryRegistry: ChapterOrganizerGeometryRegistry,
    private val latestVisibleItems: State<List<ChapterItemState>>,
    private val uiState: ChapterManagerViewModel.UIState,
    private val listBounds: MutableState<LayoutGeometry?>,
    private val pointerDeadZoneRadiusPx: Float,
    private val dropSlotHeightPx: Float,
    private val rowCenterHysteresisPx: Float,
    private val dropSlotRetentionPx: Float,
    private val lockedTargetRetentionPx: Float,
    private val horizontalActivationThresholdPx: Float,
    private val indentWidthPx: Float,
    private val horizontalHysteresisPx: Float,
    private val reorderHapticFeedback: ReorderHapticFeedback,
    private val lastHapticDestinationKey: MutableState<ChapterDropDestinationKey?>
) : (Long, Offset) -> Unit {
    override fun invoke(sessionId: Long, pointerRoot: Offset) {
        // The active path runs only on a false result, which means the state was not a matching
        // preparing-collapse session. A finished id returns true, so it also skips the active
        // path.
        if (
            !updatePreparingCollapseDrag(
                dragState = dragState,
                lastFinishedSessionId = lastFinishedSessionId,
                sessionId = sessionId,
                pointerRoot = pointerRoot,
                deadZoneRadiusPx = pointerDeadZoneRadiusPx
            )
        ) {
            updateActiveSessionDrag(
                dragState = dragState,
                lastFinishedSessionId = lastFinishedSessionId,
                sessionId = sessionId,
                pointerRoot = pointerRoot,
                dropSlotHeightPx = dropSlotHeightPx,
                pointerDeadZoneRadiusPx = pointerDeadZoneRadiusPx,
                rowCenterHysteresisPx = rowCenterHysteresisPx,
                dropSlotRetentionPx = dropSlotRetentionPx,
                lockedTargetRetentionPx = lockedTargetRetentionPx,
                horizontalActivationThresholdPx = horizontalActivationThresholdPx,
                indentWidthPx = indentWidthPx,
                horizontalHysteresisPx = horizontalHysteresisPx,
                geometryRegistry = geometryRegistry,
                latestVisibleItems = latestVisibleItems,
                uiState = uiState,
                listBounds = listBounds,
                reorderHapticFeedback = reorderHapticFeedback,
                lastHapticDestinationKey = lastHapticDestinationKey
            )
        }
    }
}

/**
 * 处理尚未进入稳定拖拽的准备收起阶段。
 *
 * 这个阶段只更新指针快照，不解析拖拽放置位置。
 * 返回 true 表示本次更新已处理完毕（或会话已结束）。
 */
private fun updatePreparingCollapseDrag(
    dragState: MutableState<OrganizerItem?>,
    lastFinishedSessionId: MutableLongState,
    sessionId: Long,
    pointerRoot: Offset,
    deadZoneRadiusPx: Float
): Boolean {
    // Returning true for a finished session stops the caller from trying the active path as well.
    if (sessionId == lastFinishedSessionId.longValue) return true
    val preparingState = dragState.value as? PreparingCollapseState
    // A false result hands the move over to the active-drag path. This covers a state that is not
    // PreparingCollapseState and a session with another id.
    val currentSession = preparingState?.session?.takeIf { it.sessionId == sessionId } ?: return false
    // initialPointerRoot comes from dragPointerRoot, using the stored pointer from the previous
    // move and the new one. The stored pointer is read before this copy replaces it.
    dragState.value = preparingState.copy(
        session = currentSession.copy(
            pointerRoot = pointerRoot,
            initialPointerRoot = dragPointerRoot(deadZoneRadiusPx, currentSession.pointerRoot, pointerRoot)
        )
    )
    return true
}

/**
 * 更新进入拖拽状态后的会话内容。
 *
 * 这里会把指针位置解析成新的落点，同时负责章节整理模式下的拖拽触感去重。
 */
private fun updateActiveSessionDrag(
    dragState: MutableState<OrganizerItem?>,
    lastFinishedSessionId: MutableLongState,
    sessionId: Long,
    pointerRoot: Offset,
    dropSlotHeightPx: Float,
    pointerDeadZoneRadiusPx: Float,
    rowCenterHysteresisPx: Float,
    dropSlotRetentionPx: Float,
    lockedTargetRetentionPx: Float,
    horizontalActivationThresholdPx: Float,
    indentWidthPx: Float,
    horizontalHysteresisPx: Float,
    geometryRegistry: ChapterOrganizerGeometryRegistry,
    latestVisibleItems: State<List<ChapterItemState>>,
    uiState: ChapterManagerViewModel.UIState,
    listBounds: MutableState<LayoutGeometry?>,
    reorderHapticFeedback: ReorderHapticFeedback,
    lastHapticDestinationKey: MutableState<ChapterDropDestinationKey?>
) {
    // Moves that arrive after the finisher has run, or for a state that is not DraggingState,
    // return here silently.
    if (sessionId == lastFinishedSessionId.longValue) return
    val draggingState = dragState.value as? DraggingState ?: return
    val currentSession = draggingState.session?.takeIf { it.sessionId == sessionId } ?: return
    // Both the raw pointer and the dead-zone result of dragPointerRoot are passed in. The
    // dead-zone result is built from the session's previous pointer, so it depends on the order of
    // moves.
    val updatedSession = resolveDragSession(
        geometryRegistry = geometryRegistry,
        dropSlotHeightPx = dropSlotHeightPx,
        rowCenterHysteresisPx = rowCenterHysteresisPx,
        dropSlotRetentionPx = dropSlotRetentionPx,
        lockedTargetRetentionPx = lockedTargetRetentionPx,
        horizontalActivationThresholdPx = horizontalActivationThresholdPx,
        indentWidthPx = indentWidthPx,
        horizontalHysteresisPx = horizontalHysteresisPx,
        uiState = uiState,
        currentItems = latestVisibleItems,
        listBounds = listBounds,
        session = currentSession,
        pointerRoot = pointerRoot,
        dragPointerRoot = dragPointerRoot(pointerDeadZoneRadiusPx, currentSession.pointerRoot, pointerRoot),
        updateHoveredBin = true
    )
    // A null key means this move produced no destination.
    val destinationKey = dropDestinationKey(updatedSession)
    val previousKey = lastHapticDestinationKey.value
    // 没有新落点时沿用上一次的落点，只有落点变化时才触发触感
    val nextDecision = if (destinationKey == null) {
        // For example, with keys A, then null, then A, then B: the null move keeps A remembered
        // with no haptic. The return to A matches the remembered key, so again no haptic plays.
        // Only the change to B plays one.
        DestinationFeedbackDecision(previousKey, false)
    } else {
        DestinationFeedbackDecision(destinationKey, destinationKey != previousKey)
    }
    lastHapticDestinationKey.value = nextDecision.rememberedDestinationKey
    if (nextDecision.shouldPerformHaptic) {
        reorderHapticFeedback.perform(ReorderHapticEvent.MOVE)
    }
    // A fresh DraggingState replaces the old one, and it is written after the haptic bookkeeping.
    dragState.value = DraggingState(session = updatedSession)
}
