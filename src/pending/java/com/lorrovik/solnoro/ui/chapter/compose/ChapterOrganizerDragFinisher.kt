/*
 * Ends a chapter-organizer drag when the pointer is released, as a function object that takes a
 * session id and whether the drop should be performed. The preparing-collapse stage gets the first
 * chance to end the session. Otherwise the release is ignored unless the current state is
 * DraggingState with the same session id. The id is then stored in lastFinishedSessionId, and the
 * session's last resolution picks the ending. A valid plan asks the actions to move the chapters.
 * Cancelled, forbidden and overflowing drops go through resolveChapterContent, and only an
 * overflow passes a message along.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ViewConfiguration
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerViewModel

/**
 * The MutableState and MutableLongState fields are shared with the updater and the reset and
 * resolve helpers, so every write here is seen by the next pointer event.
 */
private class ChapterOrganizerDragFinisher(
    private val hapticFeedback: HapticFeedback,
    private val actions: ChapterManagerActions,
    private val uiState: ChapterManagerViewModel.UIState,
    private val dragState: MutableState<OrganizerItem?>,
    private val lastFinishedSessionId: MutableLongState,
    private val geometryRegistry: ChapterOrganizerGeometryRegistry,
    private val viewConfiguration: ViewConfiguration,
    private val returningPointerRoot: MutableState<Long>,
    private val returnTargetPointerRoot: MutableState<Long>,
    private val landingPointerRoot: MutableState<Long>,
    private val transitionViewportAnchor: MutableState<Long>,
    private val lastHapticDestinationKey: MutableState<ChapterDropDestinationKey?>
) : (Long, Boolean) -> Unit {
    override fun invoke(sessionId: Long, shouldPerformDrop: Boolean) {
        // A true result means the preparing-collapse stage has already ended this session, so
        // nothing below runs.
        if (
            finishPreparingCollapseSession(
                dragState = dragState,
                lastFinishedSessionId = lastFinishedSessionId,
                sessionId = sessionId
            )
        ) {
            return
        }
        // A release for a stale or already ended session returns here with no effect. That happens
        // when the state is no longer DraggingState or holds another id.
        val session = dragState.value
            .let { it as? DraggingState }
            ?.session
            ?.takeIf { it.sessionId == sessionId }
            ?: return
        // The release point is read before dragState is replaced below, because later branches
        // overwrite the state that holds it.
        val finalPointerRoot = session.pointerRoot
        // The id is marked finished before any branch runs. After that, the updater rejects
        // further moves for this session, even while a valid move is still waiting to be applied.
        lastFinishedSessionId.longValue = sessionId

        // A drop that is not performed is resolved like a forbidden one, without an overflow
        // message, and no haptic plays.
        if (!shouldPerformDrop) {
            resolveChapterContent(
                geometryRegistry = geometryRegistry,
                actions = actions,
                dragState = dragState,
                returningPointerRoot = returningPointerRoot,
                returnTargetPointerRoot = returnTargetPointerRoot,
                landingPointerRoot = landingPointerRoot,
                transitionViewportAnchor = transitionViewportAnchor,
                lastHapticDestinationKey = lastHapticDestinationKey,
                session = session,
                overflowMessage = null
            )
            return
        }

        // This haptic plays for every performed drop, including a forbidden one that turns out to
        // be a tap.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        when (val resolution = session.lastResolution) {
            is ChapterOrganizerDropValid -> {
                val plan = resolution.plan
                // The session is kept inside AwaitingApplyState, so it stays available while the
                // move is applied.
                dragState.value = AwaitingApplyState(session, null)
                setLongState(finalPointerRoot, landingPointerRoot)
                actions.moveChapterOrganizer(
                    plan.movingChapterIds,
                    plan.targetParentChapterId,
                    plan.targetIndex
                )
                // 业务动作没有给出提示消息时，直接重置整理状态
                if (uiState.message == null) {
                    resetComposeState(
                        actions = actions,
                        dragState = dragState,
                        lastHapticDestinationKey = lastHapticDestinationKey,
                        returningPointerRoot = returningPointerRoot,
                        returnTargetPointerRoot = returnTargetPointerRoot,
                        landingPointerRoot = landingPointerRoot,
                        transitionViewportAnchor = transitionViewportAnchor
                    )
                    // Only the no-message path returns early. When uiState has a message, the
                    // state stays AwaitingApplyState after the when block ends.
                    return
                }
            }

            ChapterOrganizerDropForbidden -> {
                // The distance is measured from the drag's starting point to the release point.
                // For example, a start of (100, 200) and a release of (103, 204) give 5 px, which
                // counts as a tap if touchSlop is 8.
                val dragOffset = (finalPointerRoot - session.startPointerRoot).getDistance()
                // 位移小于触摸阈值时视为点击，直接结束。
                if (dragOffset < viewConfiguration.touchSlop) {
                    resetComposeState(
                        actions = actions,
                        dragState = dragState,
                        lastHapticDestinationKey = lastHapticDestinationKey,
                        returningPointerRoot = returningPointerRoot,
                        returnTargetPointerRoot = returnTargetPointerRoot,
                        landingPointerRoot = landingPointerRoot,
                        transitionViewportAnchor = transitionViewportAnchor
                    )
                    return
                }
                // A forbidden drop that moved past the slop is resolved without a message.
                resolveChapterContent(
                    geometryRegistry = geometryRegistry,
                    actions = actions,
                    dragState = dragState,
                    returningPointerRoot = returningPointerRoot,
                    returnTargetPointerRoot = returnTargetPointerRoot,
                    landingPointerRoot = landingPointerRoot,
                    transitionViewportAnchor = transitionViewportAnchor,
                    lastHapticDestinationKey = lastHapticDestinationKey,
                    session = session,
                    overflowMessage = null
                )
                return
            }

            is ChapterOrganizerDropOverflow -> {
                // Only the overflow case forwards a message, and it is taken from the resolution
                // itself.
                resolveChapterContent(
                    geometryRegistry = geometryRegistry,
                    actions = actions,
                    dragState = dragState,
                    returningPointerRoot = returningPointerRoot,
                    returnTargetPointerRoot = returnTargetPointerRoot,
                    landingPointerRoot = landingPointerRoot,
                    transitionViewportAnchor = transitionViewportAnchor,
                    lastHapticDestinationKey = lastHapticDestinationKey,
                    session = session,
                    overflowMessage = resolution.message
                )
                return
            }
        }
    }
}
