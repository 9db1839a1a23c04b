/*
 * Drives the chapter organizer's drop-settle sequence one phase per call. Each call reads the
 * current structure transition's phase and adjusts the shared drag state, scroll position and
 * pointer positions. It then reports to ChapterManagerActions with a callback for that phase.
 * PREPARE and the non-animated SYNCING path store an AwaitingApplyState tagged with the active
 * chapter id. LANDING and the animated SYNCING path take over only a session whose tag matches,
 * turn it into a LandingState and tween the pointer onto the target chapter's bounds. Each landing
 * path then clears the drag state and reports landed, and IDLE clears it and reports settled.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerStructureTransitionUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase
import kotlinx.coroutines.delay

/**
 * Keeps no state of its own beyond the constructor values. Every MutableState passed in is shared
 * with the caller, so the writes made here, directly or through the ChapterOrganizerComposables
 * helpers, are what the surrounding UI observes. latestVisibleItems and transitionViewportAnchor
 * are star-projected and are only handed on to those helpers.
 */
internal class ChapterTransitionEffect(
    private val structureTransition: ChapterOrganizerStructureTransitionUiModel?,
    private val actions: ChapterManagerActions,
    private val geometryRegistry: GeometryIndex,
    private val overlaySession: ChapterOrganizerDragSession?,
    private val dragState: MutableState<OrganizerItem?>,
    private val uiState: ChapterState,
    private val latestVisibleItems: State<*>,
    private val renderEntries: List<KeyedItem>,
    private val listState: LazyListState,
    private val transitionViewportAnchor: MutableState<*>,
    private val landingPointerRoot: MutableState<Offset>,
    private val returningPointerRoot: MutableState<Offset?>,
    private val returnTargetPointerRoot: MutableState<Offset?>,
    private val lastHapticDestinationKey: MutableState<Long?>
) {
    /**
     * Suspends across frame waits, a fixed delay and a tween, so the calling coroutine needs a
     * frame clock for withFrameNanos and animateTo. Every path through the when ends by reporting
     * exactly one callback to actions, carrying the transition's activeChapterId.
     */
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // With no transition there is nothing to drive, so the call returns without touching any
        // state or calling actions.
        val transition = structureTransition ?: return
        val transitionChapterIds = transition.movingChapterIds
        val activeTransitionChapterId = transition.activeChapterId
        // The branches never change transition.phase themselves. They only report to actions, so a
        // new phase arrives with a new structureTransition value.
        when (transition.phase) {
            DropSettlePhase.PREPARE -> {
                // 这里切到 awaiting，把统一 overlay 继续锚在源条目上。
                val awaitingState = dragState.value as? AwaitingApplyState
                // Reuses the session held in an AwaitingApplyState, whatever its transitionToken.
                // Only when dragState holds something else is a fresh session built from geometry,
                // ui state and visible items, and that build may give null.
                val dragStateToSync = awaitingState
                    ?.session
                    ?: ChapterOrganizerComposables.createOrganizerDragState(
                        geometryRegistry = geometryRegistry,
                        uiState = uiState,
                        latestVisibleItems = latestVisibleItems,
                        transition = transition
                    )
                // With a session, the list scrolls to that session's moving ids.
                // landingPointerRoot is passed with the session's sourceBounds to setLongState,
                // and LANDING later starts its Animatable from landingPointerRoot.value.
                if (dragStateToSync != null) {
                    ChapterOrganizerComposables.scrollToSelectedItem(
                        renderEntries = renderEntries,
                        listState = listState,
                        transitionViewportAnchor = transitionViewportAnchor,
                        selectedIds = dragStateToSync.movingChapterIds
                    )
                    ChapterOrganizerComposables.setLongState(dragStateToSync.sourceBounds, landingPointerRoot)
                    // Tagging with activeTransitionChapterId is what lets LANDING and SYNCING
                    // accept this session later. A state carrying any other id is ignored there
                    // and gets no landing animation.
                    dragState.value = AwaitingApplyState(
                        session = dragStateToSync,
                        transitionToken = activeTransitionChapterId
                    )
                } else {
                    // Without a session there is nothing to anchor, so only scrolling happens,
                    // driven by the transition's own movingChapterIds. dragState and
                    // landingPointerRoot are left as they were.
                    ChapterOrganizerComposables.scrollToSelectedItem(
                        renderEntries = renderEntries,
                        listState = listState,
                        transitionViewportAnchor = transitionViewportAnchor,
                        selectedIds = transitionChapterIds.toSet()
                    )
                }
                // Waiting one frame lets the scroll and the new dragState be composed before the
                // ready callback is sent.
                withFrameNanos { }
                actions.chapterOrganizerStructureTransitionReady(activeTransitionChapterId)
            }

            DropSettlePhase.SETTLING -> {
                // 先等一帧，再处理过渡时记录的视口锚点。
                withFrameNanos { }
                ChapterOrganizerComposables.restoreTransitionViewportAnchor(
                    renderEntries,
                    listState,
                    transitionViewportAnchor
                )
                actions.chapterOrganizerStructureTransitionSettling(activeTransitionChapterId)
            }

            DropSettlePhase.LANDING -> {
                // 只接管属于当前过渡的拖拽会话。
                val landingSession = when (val currentState = dragState.value) {
                    is AwaitingApplyState -> currentState
                        .takeIf { it.transitionToken == activeTransitionChapterId }
                        ?.session
                    is LandingState -> currentState
                        .takeIf { it.transitionToken == activeTransitionChapterId }
                        ?.session
                    else -> null
                }
                // The 260 ms pause comes before the anchor restore and before a tween that also
                // lasts 260 ms, so a full landing takes at least about 520 ms plus one frame.
                delay(260L)
                ChapterOrganizerComposables.restoreTransitionViewportAnchor(
                    renderEntries,
                    listState,
                    transitionViewportAnchor
                )
                // Both early exits, for no matching session here and no target bounds below,
                // report landed before resetting. The animated path resets first, waits a frame
                // and only then reports.
                if (landingSession == null) {
                    actions.chapterOrganizerStructureTransitionLanded(transition.activeChapterId)
                    ChapterOrganizerComposables.resetOrganizerDragState(
                        actions,
                        dragState,
                        returningPointerRoot,
                        returnTargetPointerRoot,
                        landingPointerRoot,
                        transitionViewportAnchor,
                        lastHapticDestinationKey
                    )
                    return
                }
                val grabOffset = landingSession.grabOffset
                // Bounds are read after the delay and the anchor restore, so they reflect the list
                // as positioned at that point. A null result ends the landing without any
                // animation.
                val targetBounds = geometryRegistry.boundsOf(transition.targetChapterId)
                if (targetBounds == null) {
                    actions.chapterOrganizerStructureTransitionLanded(transition.activeChapterId)
                    ChapterOrganizerComposables.resetOrganizerDragState(
                        actions,
                        dragState,
                        returningPointerRoot,
                        returnTargetPointerRoot,
                        landingPointerRoot,
                        transitionViewportAnchor,
                        lastHapticDestinationKey
                    )
                    return
                }
                // LandingState keeps the same session and token, so a repeated LANDING or SYNCING
                // call for this transition still matches it in the lookup above.
                dragState.value = LandingState(landingSession, transition.activeChapterId)
                // 把指针在条目内的偏移限制在目标条目范围内，得到落点。
                val landingTarget = targetBounds.topLeft + Offset(
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(grabOffset.x, 0.0f, targetBounds.width),
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(grabOffset.y, 0.0f, targetBounds.height)
                )
                // The tween starts from the pointer's current root position. Each frame's value is
                // passed with landingPointerRoot to setLongState inside the block.
                val landingAnimation = Animatable(landingPointerRoot.value, Offset.VectorConverter)
                landingAnimation.animateTo(
                    targetValue = landingTarget,
                    animationSpec = tween(
                        durationMillis = 260,
                        easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                ) {
                    ChapterOrganizerComposables.setLongState(value, landingPointerRoot)
                }
                // animateTo suspends until the tween ends, and cancellation throws and skips
                // everything below. So the reset and the landed report happen only after the
                // pointer has reached landingTarget.
                ChapterOrganizerComposables.resetOrganizerDragState(
                    actions,
                    dragState,
                    returningPointerRoot,
                    returnTargetPointerRoot,
                    landingPointerRoot,
                    transitionViewportAnchor,
                    lastHapticDestinationKey
                )
                // One frame lets the cleared state be drawn before landed is reported.
                withFrameNanos { }
                actions.chapterOrganizerStructureTransitionLanded(transition.activeChapterId)
            }

            DropSettlePhase.SYNCING -> {
                // Without a landing animation, SYNCING repeats the PREPARE setup with two
                // differences. It prefers overlaySession over any AwaitingApplyState session, and
                // it reports synced rather than landed.
                if (!transition.animateLanding) {
                    val dragStateToSync = overlaySession
                        ?: ChapterOrganizerComposables.createOrganizerDragState(
                            geometryRegistry = geometryRegistry,
                            uiState = uiState,
                            latestVisibleItems = latestVisibleItems,
                            transition = transition
                        )
                    if (dragStateToSync != null) {
                        ChapterOrganizerComposables.scrollToSelectedItem(
                            renderEntries = renderEntries,
                            listState = listState,
                            transitionViewportAnchor = transitionViewportAnchor,
                            selectedIds = dragStateToSync.movingChapterIds
                        )
                        ChapterOrganizerComposables.setLongState(dragStateToSync.sourceBounds, landingPointerRoot)
                        dragState.value = AwaitingApplyState(
                            session = dragStateToSync,
                            transitionToken = activeTransitionChapterId
                        )
                    } else {
                        ChapterOrganizerComposables.scrollToSelectedItem(
                            renderEntries = renderEntries,
                            listState = listState,
                            transitionViewportAnchor = transitionViewportAnchor,
                            selectedIds = transitionChapterIds.toSet()
                        )
                    }
                    withFrameNanos { }
                    actions.chapterOrganizerStructureTransitionSynced(transition.activeChapterId)
                    // Returning here skips the delay, the anchor restore and the reset, so the
                    // AwaitingApplyState just stored stays in place.
                    return
                }
                // 只接管属于当前过渡的拖拽会话。
                val landingSession = when (val currentState = dragState.value) {
                    is AwaitingApplyState -> currentState
                        .takeIf { it.transitionToken == activeTransitionChapterId }
                        ?.session
                    is LandingState -> currentState
                        .takeIf { it.transitionToken == activeTransitionChapterId }
                        ?.session
                    else -> null
                }
                // From here SYNCING mirrors LANDING, except that a missing session or missing
                // bounds only skips the tween instead of returning early. The reset, the frame
                // wait and the landed report below always run, in that order.
                delay(260L)
                ChapterOrganizerComposables.restoreTransitionViewportAnchor(
                    renderEntries,
                    listState,
                    transitionViewportAnchor
                )
                // Looked up even when landingSession is null, though the bounds are used only when
                // a session exists.
                val targetBounds = geometryRegistry.boundsOf(transition.targetChapterId)
                if (landingSession != null) {
                    val grabOffset = landingSession.grabOffset
                    if (targetBounds != null) {
                        dragState.value = LandingState(landingSession, transition.activeChapterId)
                        // 把指针在条目内的偏移限制在目标条目范围内，得到落点。
                        val landingTarget = targetBounds.topLeft + Offset(
                            i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(grabOffset.x, 0.0f, targetBounds.width),
                            i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(grabOffset.y, 0.0f, targetBounds.height)
                        )
                        val landingAnimation = Animatable(landingPointerRoot.value, Offset.VectorConverter)
                        landingAnimation.animateTo(
                            targetValue = landingTarget,
                            animationSpec = tween(
                                durationMillis = 260,
                                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            )
                        ) {
                            ChapterOrganizerComposables.setLongState(value, landingPointerRoot)
                        }
                    }
                }
                ChapterOrganizerComposables.resetOrganizerDragState(
                    actions,
                    dragState,
                    returningPointerRoot,
                    returnTargetPointerRoot,
                    landingPointerRoot,
                    transitionViewportAnchor,
                    lastHapticDestinationKey
                )
                withFrameNanos { }
                actions.chapterOrganizerStructureTransitionLanded(transition.activeChapterId)
            }

            DropSettlePhase.IDLE -> {
                // IDLE clears every drag and pointer state, whether or not a session exists, then
                // waits a frame before reporting settled.
                ChapterOrganizerComposables.resetOrganizerDragState(
                    actions,
                    dragState,
                    returningPointerRoot,
                    returnTargetPointerRoot,
                    landingPointerRoot,
                    transitionViewportAnchor,
                    lastHapticDestinationKey
                )
                withFrameNanos { }
                actions.chapterOrganizerStructureTransitionSettled(activeTransitionChapterId)
            }
        }
    }
}
