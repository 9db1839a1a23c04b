/*
 * Starts a chapter organizer drag from a pressed row's id and pointer position, and is used as a
 * (Long, Offset) -> Long? function. It checks the shared drag state, finds the row's geometry and
 * visible item, and picks the ids to drag. It then clears leftover transition state, bumps the
 * shared session counter and builds a session. If any dragged row is expanded with visible
 * children, it enters PreparingCollapseState and asks actions to collapse the subtrees. Otherwise
 * it builds the ready session with createDragSession and goes straight to DraggingState.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.lorrovik.solnoro.viewmodel.chapter.ChapterDropPlacement
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerViewModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import vm.sortByChapterOrder

class ChapterBeginDragFunction(
    private val uiState: ChapterManagerViewModel.UIState,
    private val geometryRegistry: ChapterOrganizerGeometryRegistry,
    private val hapticFeedback: HapticFeedback,
    private val actions: ChapterManagerActions,
    private val dragState: MutableState<OrganizerItem?>,
    private val latestVisibleItems: State<List<ChapterManagerVisibleItem>>,
    private val returningPointerRoot: MutableState<Long?>,
    private val returnTargetPointerRoot: MutableState<Long?>,
    private val landingPointerRoot: MutableState<Long?>,
    private val transitionViewportAnchor: MutableState<Bounds?>,
    private val lastHapticDestinationKey: MutableState<Long?>,
    private val nextSessionId: MutableLongState,
    private val dropSlotHeightPx: Float,
    private val rowCenterHysteresisPx: Float,
    private val dropSlotRetentionPx: Float,
    private val lockedTargetRetentionPx: Float,
    private val horizontalActivationThresholdPx: Float,
    private val indentWidthPx: Float,
    private val horizontalHysteresisPx: Float,
    private val listBounds: MutableState<Bounds?>,
) : (Long, Offset) -> Long? {
    override fun invoke(pointerRoot: Long, position: Offset): Long? =
        beginDrag(pointerRoot = pointerRoot, pointerRootOffset = position)

    /**
     * 开始一次整理拖拽：状态不允许或找不到行的几何信息、可见项时返回 null，
     * 否则建立新的拖拽会话并返回其会话 id。
     */
    fun beginDrag(
        pointerRoot: Long,
        pointerRootOffset: Offset,
    ): Long? {
        // Since && binds tighter than ||, this rejects an empty list, or any drag state other than
        // IdleState or ReturningState, so a drag may also start while an earlier one is still
        // returning.
        if (uiState.isEmpty || dragState.value !is IdleState && dragState.value !is ReturningState) return null
        val registration =
            geometryRegistry.findRegistration(pointerRoot) ?: return null
        val item = latestVisibleItems.value.firstOrNull { it.chapter.id == pointerRoot } ?: return null
        // Pressing a selected row drags the whole selection, while pressing an unselected row
        // drags only that row: with selection [3, 5], pressing 5 gives [3, 5] and pressing 7 gives
        // [7].
        val activeIds = if (pointerRoot in uiState.selectedIds) uiState.selectedIds else listOf(pointerRoot)
        // Only dragged rows that are visible, expanded and have a nonempty subtreeAfter result
        // become collapse targets, so collapsed or leaf rows send the drag down the direct path.
        val collapseTargets =
            activeIds
                .mapNotNull { id ->
                    val target = latestVisibleItems.value.firstOrNull { it.chapter.id == id } ?: return@mapNotNull null
                    if (!target.isExpanded) return@mapNotNull null
                    val subtree = latestVisibleItems.value.subtreeAfter(target)
                    if (subtree.isEmpty()) null else CollapseTarget(target.chapter.id, subtree)
                }
        // Shared return, landing and haptic state is reset before the new session replaces
        // whatever the previous state held.
        resetComposeState(
            actions = actions,
            dragState = dragState,
            returningPointerRoot = returningPointerRoot,
            returnTargetPointerRoot = returnTargetPointerRoot,
            landingPointerRoot = landingPointerRoot,
            transitionViewportAnchor = transitionViewportAnchor,
            lastHapticDestinationKey = lastHapticDestinationKey,
        )
        // Each drag that passes the guards raises the shared counter by one, and the new value
        // becomes this session's id.
        nextSessionId.longValue += 1L
        val sessionId = nextSessionId.longValue
        // pointerOffsetInSource keeps the grab point inside the row: a press at (40, 210) on a row
        // whose top-left is (0, 180) gives (40, 30). The depth gesture starts at the row's own
        // depth with no drag offset.
        val dragSession = ChapterOrganizerDragSession(
            sessionId = sessionId,
            startPointerRoot = pointerRoot,
            activeIds = activeIds,
            sortedActiveIds = sortByChapterOrder(uiState.chapters, activeIds),
            sourceVisibleItem = ChapterManagerVisibleItem.collapse(item),
            startVisibleItem = null,
            pointerRoot = pointerRootOffset,
            pointerRootStart = pointerRootOffset,
            dragDy = Offset.Zero,
            sourceStartRegistration = registration,
            pointerOffsetInSource = pointerRootOffset - registration.topLeft,
            selectedDepthGesture = DepthGesture(item.depth, pointerRootOffset, item.depth),
            dropPlacement = ChapterDropPlacement.DEFAULT,
            baselineDepthOverride = null,
            sourceRestorePending = false,
        )
        // The haptic key is seeded from the starting session, so it has a value before any later
        // destination change is seen.
        lastHapticDestinationKey.value = dragSession.destinationKey()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // When rows must collapse, the session is parked with no ids collapsed yet, and
        // DraggingState is not entered here.
        if (collapseTargets.isNotEmpty()) {
            dragState.value = PreparingCollapseState(
                session = dragSession,
                targets = collapseTargets,
                collapsedIds = emptyList(),
                subtreesCollapsed = false,
            )
            // The collapse request gets every active id, not just the ones that produced targets.
            actions.collapseChapterOrganizerSubtrees(activeIds)
        } else {
            // Pointer and start position are the same press point because nothing has moved yet,
            // and restoreBaseline is false for a fresh drag.
            val readySession = createDragSession(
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
                session = dragSession,
                pointerRoot = pointerRootOffset,
                pointerRootStart = pointerRootOffset,
                restoreBaseline = false,
            )
            // The key is read again from the session that createDragSession returns, so it matches
            // the state that is about to be published.
            lastHapticDestinationKey.value = readySession.destinationKey()
            dragState.value = DraggingState(readySession)
        }
        // This is the same value as sessionId, on both the collapse path and the direct path.
        return nextSessionId.longValue
    }
}
