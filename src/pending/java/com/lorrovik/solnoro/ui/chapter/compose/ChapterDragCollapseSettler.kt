/*
 * Moves a chapter drag from its collapse-preparation phase back into active dragging. The settler
 * acts only while dragState holds a PreparingCollapseState from the same session it was built
 * with, and only after every collapsing group's parent is marked complete. It then waits one frame
 * and reads the state again. It ends in one of two ways: resetComposeState clears the shared
 * MutableState fields, or attachDragSession builds a new coordinator and dragState becomes
 * DraggingState.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

/**
 * Once every collapsing group of the current drag session has finished, waits one frame and
 * resumes dragging with the collapsed item, or resets the drag state if that is no longer possible.
 */
internal class ChapterDragCollapseSettler(
    private val preparingCollapse: PreparingCollapseState?,
    private val geometryRegistry: GeometryIndex,
    private val dragState: MutableState<ChapterDragState?>,
    private val actions: ChapterManagerActions,
    private val returningPointerRoot: MutableState<Offset?>,
    private val returnTargetPointerRoot: MutableState<Offset?>,
    private val landingPointerRoot: MutableState<Offset?>,
    private val transitionViewportAnchor: MutableState<ViewportAnchor?>,
    private val lastHapticDestinationKey: MutableState<ChapterDragAnchorKey?>,
    private val latestVisibleItems: androidx.compose.runtime.State<List<ChapterManagerVisibleItem>>,
    private val dropSlotHeightPx: Float,
    private val rowCenterHysteresisPx: Float,
    private val dropSlotRetentionPx: Float,
    private val lockedTargetRetentionPx: Float,
    private val horizontalActivationThresholdPx: Float,
    private val indentWidthPx: Float,
    private val horizontalHysteresisPx: Float,
    private val uiState: ChapterState,
    private val listBounds: MutableState<Rect?>
) {
    suspend operator fun invoke() {
        val preparing = preparingCollapse ?: return
        val sessionId = preparing.session.sessionId
        // The live state, not the constructor snapshot, decides; if dragging has already moved
        // past preparation, nothing happens.
        val dragging = dragState.value as? PreparingCollapseState ?: return
        // A settler created for an earlier session returns here, so it cannot affect a newer drag.
        if (dragging.session.sessionId != sessionId) return

        // Parent ids are collected into a set, so duplicates count once; groups with parents A, A,
        // B require {A, B}.
        val requiredParents = dragging.groups.mapTo(mutableSetOf()) { it.parentId }
        // With completed {A} and required {A, B}, this returns and waits for a later call; an
        // empty groups list passes immediately.
        if (!dragging.completedParentIds.containsAll(requiredParents)) return

        // Suspends for one frame, so the session and finish checks below are done again on the
        // state as it stands afterwards.
        withFrameNanos { }
        // The frame wait may have replaced or ended the preparing state, so it is re-read and the
        // session match is checked again.
        val latest = dragState.value as? PreparingCollapseState ?: return
        if (latest.session.sessionId != sessionId) return

        val session = latest.session
        val pointerRoot = session.pointerRoot
        val chapterId = session.activeChapterId
        when {
            // A finish requested while groups were collapsing takes priority, so the drag is torn
            // down instead of being re-attached.
            latest.finishRequested -> resetComposeState(
                actions = actions,
                dragState = dragState,
                returningPointerRoot = returningPointerRoot,
                returnTargetPointerRoot = returnTargetPointerRoot,
                landingPointerRoot = landingPointerRoot,
                transitionViewportAnchor = transitionViewportAnchor,
                lastHapticDestinationKey = lastHapticDestinationKey
            )

            else -> {
                // Uses the most recent visible list and takes the first item whose chapter id
                // matches the active chapter.
                val visible = latestVisibleItems.value.firstOrNull { item ->
                    item.chapter.id == chapterId
                }
                // If the dragged chapter is no longer visible, the drag cannot continue and all
                // drag state is cleared.
                if (visible == null) {
                    resetComposeState(
                        actions = actions,
                        dragState = dragState,
                        returningPointerRoot = returningPointerRoot,
                        returnTargetPointerRoot = returnTargetPointerRoot,
                        landingPointerRoot = landingPointerRoot,
                        transitionViewportAnchor = transitionViewportAnchor,
                        lastHapticDestinationKey = lastHapticDestinationKey
                    )
                    return
                }
                // The registered row bounds are needed both to clamp the pointer and to serve as
                // the new source bounds.
                val geometry = geometryRegistry.findRegistration(chapterId)
                // Without registered geometry there are no bounds to clamp to, so the drag is
                // reset as well.
                if (geometry == null) {
                    resetComposeState(
                        actions = actions,
                        dragState = dragState,
                        returningPointerRoot = returningPointerRoot,
                        returnTargetPointerRoot = returnTargetPointerRoot,
                        landingPointerRoot = landingPointerRoot,
                        transitionViewportAnchor = transitionViewportAnchor,
                        lastHapticDestinationKey = lastHapticDestinationKey
                    )
                    return
                }
                val collapsedItem = ChapterManagerVisibleItem.collapse(visible)
                // Keeps the pointer inside the source row bounds. For example, with left 0 and right
                // 300, x = -12 becomes 0 and x = 340 becomes 300.
                val clampedRoot = Offset(
                    x = pointerRoot.x.coerceIn(geometry.left, geometry.right),
                    y = pointerRoot.y.coerceIn(geometry.top, geometry.bottom)
                )
                // The copy keeps every other session field, including the session id and the
                // moving id sets passed on below.
                val normalizedSession = session.copy(
                    activeItem = collapsedItem,
                    pointerRoot = clampedRoot,
                    sourceBounds = geometry
                )
                // The new coordinator takes the moving ids from the normalized session, so they
                // match what the preparing session held.
                val delegate = attachDragSession(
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
                    session = normalizedSession,
                    movingIds = normalizedSession.movingSubtreeIds,
                    movingChapterIds = normalizedSession.movingChapterIds,
                    expand = true
                )
                // The haptic key is seeded from the new coordinator's anchor before the dragging
                // state is published.
                lastHapticDestinationKey.value = buildAnchor(delegate)
                // Once dragState leaves PreparingCollapseState, any later call of this settler
                // returns at the type check above.
                dragState.value = DraggingState(
                    coordinator = delegate
                )
            }
        }
    }
}
