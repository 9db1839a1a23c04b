package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.isOutsideMovingSubtree
import com.lorrovik.solnoro.viewmodel.chapter.AdjustedDropResolution
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropForbidden
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropIdle
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropTarget
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropValid
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.DropResolution
import com.lorrovik.solnoro.viewmodel.chapter.DropSide
import com.lorrovik.solnoro.viewmodel.chapter.PreviewPlacement
import vm.computeChapterMove
import vm.getChapterMaxDepth
import vm.subtreeChapters

// Resolves where the dragged chapter would drop for the current pointer position and
// visible geometry, updates the horizontal depth gesture and returns the new drag session.
fun resolveDragSession(
    geometry: GeometryIndex,
    previewHeightPx: Float,
    sideHysteresisPx: Float,
    previewHitSlopPx: Float,
    nearestSlopPx: Float,
    depthEngagePx: Float,
    depthStepPx: Float,
    depthReverseStepPx: Float,
    chapterState: ChapterState,
    visibleItemsState: State<List<ChapterManagerVisibleItem>>,
    listBoundsState: MutableState<DragGeometry.Bounds>,
    session: ChapterOrganizerDragSession,
    dragOffset: Offset,
    pointerInRoot: Offset,
    depthGestureEnabled: Boolean,
): ChapterOrganizerDragSession {
    var depthGesture = session.depthGesture
    val movingRootId = session.movingRootId
    val movingSubtreeIds = session.movingSubtreeIds
    val visibleItems = visibleItemsState.value

    // Row directly under the pointer, ignoring the moving subtree.
    val hoveredItem: ChapterManagerVisibleItem? =
        if (listBoundsState.value != DragGeometry.Bounds.Zero) {
            val listTop = listBoundsState.value.top
            val listBottom = listBoundsState.value.bottom
            val pointerY = pointerInRoot.y
            if (listTop <= pointerY && pointerY <= listBottom) {
                visibleItems.firstOrNull { item ->
                    val chapter = item.chapter
                    // Rows of the moving subtree cannot be hovered, so they never become a target
                    // this way.
                    if (chapter.id == movingRootId || !isOutsideMovingSubtree(chapter, movingSubtreeIds)) {
                        return@firstOrNull false
                    }
                    val bounds = geometry.findRegistration(chapter.id) ?: return@firstOrNull false
                    val y = pointerInRoot.y
                    bounds.top <= y && y <= bounds.bottom
                }
            } else {
                null
            }
        } else {
            null
        }

    var dropTarget: ChapterOrganizerDropTarget? = hoveredItem?.let { item ->
        val chapter = item.chapter
        geometry.findRegistration(chapter.id)?.let { bounds ->
            ChapterOrganizerDropTarget(
                chapter.id,
                if (pointerInRoot.y < bounds.center.y) DropSide.Before else DropSide.After,
            )
        }
    }

    // Visible rows that can serve as drop anchors, paired with their bounds.
    val candidates = visibleItems.mapNotNull { item ->
        val id = item.chapter.id
        // The moving root stays a candidate anchor; only its descendants are left out.
        if (movingSubtreeIds.contains(id) && id != movingRootId) return@mapNotNull null
        val bounds = geometry.findRegistration(id) ?: return@mapNotNull null
        val isVisible = bounds.left.isFinite() && bounds.top.isFinite() &&
            bounds.right.isFinite() && bounds.bottom.isFinite() &&
            bounds.right - bounds.left > 0f && bounds.bottom - bounds.top > 0f &&
            listBoundsState.value != DragGeometry.Bounds.Zero &&
            bounds.bottom >= listBoundsState.value.top &&
            bounds.top <= listBoundsState.value.bottom
        if (isVisible) id to bounds else null
    }

    val preview = dropPreviewOf(session)
    val movingChapterIds = session.movingChapterIds
    val previousNestTargetId = session.nestTargetId
    val previewTargetBounds = preview?.targetChapterId?.let { geometry.findRegistration(it) }
    // Area where the drop indicator is currently drawn.
    val previewBounds: DragGeometry.Bounds? =
        if (preview != null && previewTargetBounds != null) {
            val target = previewTargetBounds.takeIf { isValidBounds(it) }
            if (target != null && previewHeightPx.isFinite() && previewHeightPx > 0f) {
                // Below draws a strip of previewHeightPx under the target. Above and Overlay draw
                // it just above the target's top edge.
                when (preview.placement) {
                    PreviewPlacement.Below -> DragGeometry.Bounds(
                        target.left,
                        target.bottom,
                        target.right,
                        target.bottom + previewHeightPx,
                    )
                    PreviewPlacement.Above, PreviewPlacement.Overlay -> DragGeometry.Bounds(
                        target.left,
                        target.top - previewHeightPx,
                        target.right,
                        target.top,
                    )
                }
            } else {
                null
            }
        } else {
            null
        }

    val pointerOnPreview = previewBounds != null && run {
        val y = pointerInRoot.y
        previewBounds.top - previewHitSlopPx <= y && y <= previewBounds.bottom + previewHitSlopPx
    }

    if (dropTarget == null) {
        val pointerY = pointerInRoot.y
        val listBounds = listBoundsState.value
        // This starts from the previous frame's target, so invalid geometry or parameters leave it
        // unchanged.
        dropTarget = session.dropTarget
        val listBottom = listBounds.bottom
        val listTop = listBounds.top
        if (pointerY.isFinite() && isValidBounds(listBounds) &&
            sideHysteresisPx.isFinite() && !(sideHysteresisPx < 0f) &&
            previewHitSlopPx.isFinite() && !(previewHitSlopPx < 0f)
        ) {
            val ordered = candidates.filter { (_, bounds) ->
                bounds.left.isFinite() && bounds.top.isFinite() &&
                    bounds.right.isFinite() && bounds.bottom.isFinite() &&
                    bounds.right - bounds.left > 0f && bounds.bottom - bounds.top > 0f &&
                    bounds.bottom >= listTop && bounds.top <= listBottom
            }.sortedBy { (_, bounds) -> bounds.top }
            if (ordered.isNotEmpty()) {
                // A pointer above the list drops before the first row, and one below it drops
                // after the last row.
                if (pointerY < listTop) {
                    dropTarget = ChapterOrganizerDropTarget(ordered.first().first, DropSide.Before)
                } else if (!(pointerY > listBottom)) {
                    // While the pointer stays on the drawn indicator, the current target is kept.
                    val keepCurrentTarget = dropTarget != null && previewBounds != null &&
                        isValidBounds(previewBounds) &&
                        previewHitSlopPx.isFinite() && previewHitSlopPx >= 0f &&
                        pointerY <= previewBounds.bottom + previewHitSlopPx &&
                        previewBounds.top - previewHitSlopPx <= pointerY
                    if (!keepCurrentTarget) {
                        val rowHit = ordered.firstOrNull { (_, bounds) ->
                            bounds.top <= pointerY && pointerY <= bounds.bottom
                        }
                        if (rowHit != null) {
                            val (rowId, rowBounds) = rowHit
                            val previousSide = dropTarget?.takeIf { it.targetChapterId == rowId }?.side
                            // Hysteresis around the row center keeps the side from flickering.
                            val side = when (previousSide) {
                                null -> if (pointerY < rowBounds.center.y) DropSide.Before else DropSide.After
                                // With a center of 100 and a hysteresis of 8, Before holds until
                                // the pointer passes 108, and After holds until it drops below 92.
                                DropSide.Before ->
                                    if (pointerY <= rowBounds.center.y + sideHysteresisPx) DropSide.Before else DropSide.After
                                DropSide.After ->
                                    if (pointerY >= rowBounds.center.y - sideHysteresisPx) DropSide.After else DropSide.Before
                            }
                            dropTarget = ChapterOrganizerDropTarget(rowId, side)
                        } else {
                            // Pointer is in a gap between rows: snap to the closer neighbour.
                            val above = ordered.lastOrNull { (_, bounds) -> bounds.bottom < pointerY }
                            val below = ordered.firstOrNull { (_, bounds) -> bounds.top > pointerY }
                            if (above != null && below != null) {
                                // Equal gaps go to the row above. If only one neighbour exists,
                                // the previous target is kept.
                                dropTarget = if (pointerY - above.second.bottom <= below.second.top - pointerY) {
                                    ChapterOrganizerDropTarget(above.first, DropSide.After)
                                } else {
                                    ChapterOrganizerDropTarget(below.first, DropSide.Before)
                                }
                            }
                        }
                    }
                } else {
                    dropTarget = ChapterOrganizerDropTarget(ordered.last().first, DropSide.After)
                }
            }
        }
    }

    val currentLevel = depthGesture.targetLevel
    // This uses the engaged state from before this frame's update and only picks the level the
    // gesture builds on. While the pointer is on the indicator, the previous nest target is kept.
    var nearestId: Long? = if (depthGesture.engaged && hoveredItem == null) {
        if (!pointerOnPreview) {
            nearestChapterId(pointerInRoot.y, previousNestTargetId, candidates, nearestSlopPx)
        } else {
            previousNestTargetId
        }
    } else {
        null
    }
    val levelSourceId = nearestId ?: dropTarget?.targetChapterId
    val pointedLevel = if (levelSourceId != null) {
        // This falls back to the current level when that row is not among the visible items.
        visibleItems.firstOrNull { it.chapter.id == levelSourceId }?.level ?: currentLevel
    } else {
        currentLevel
    }

    if (depthGestureEnabled) {
        val lastDirection = depthGesture.direction
        var anchorX = depthGesture.anchorX
        val pointerX = dragOffset.x
        // Non-finite offsets, or a zero or negative engage or step distance, leave the gesture
        // unchanged for this frame.
        if (pointerX.isFinite() && dragOffset.y.isFinite() &&
            !(depthEngagePx <= 0f) && !(depthStepPx <= 0f) && !(depthReverseStepPx < 0f)
        ) run depthUpdate@{
            // Levels are clamped to 1..5 throughout the gesture.
            var baseLevel = pointedLevel.coerceIn(1, 5)
            var targetLevel = currentLevel.coerceIn(1, 5)
            var engaged = depthGesture.engaged
            val gestureBaseLevel = depthGesture.baseLevel
            var direction: Int
            if (!engaged) {
                val dx = pointerX - anchorX
                direction = if (dx >= depthEngagePx) {
                    1
                } else if (dx <= -depthEngagePx) {
                    -1
                } else {
                    0
                }
                targetLevel = (baseLevel + direction).coerceIn(1, 5)
                // The gesture stays disengaged and only tracks the pointed level if there is not
                // enough horizontal travel. The same happens when the level is already clamped at
                // 1 or 5 in that direction.
                if (direction == 0 || targetLevel == baseLevel) {
                    depthGesture = depthGesture.copy(
                        baseLevel = baseLevel,
                        targetLevel = baseLevel,
                        lastOffset = dragOffset,
                        deltaX = dx,
                    )
                    return@depthUpdate
                }
                // The anchor moves by the engage distance, so further steps are measured from the
                // point where the gesture engaged.
                anchorX += direction * depthEngagePx
                engaged = true
            } else {
                baseLevel = gestureBaseLevel
                direction = lastDirection
            }
            // Step the level while the pointer has moved far enough; reversing needs its own distance.
            do {
                // With a 40 px step, an anchor of 24 and a pointer at 110 give dx 86. The level
                // rises twice, the anchor ends at 104, and the remaining 6 px does not step.
                val dx = pointerX - anchorX
                val increaseStep = if (direction < 0) {
                    // The 0.5 floor stops a zero reverse distance from stepping up and back down
                    // forever when dx is exactly zero, because each step would leave the anchor
                    // where it was.
                    if (depthReverseStepPx < 0.5f) 0.5f else depthReverseStepPx
                } else {
                    depthStepPx
                }
                val decreaseStep = if (direction > 0) {
                    if (depthReverseStepPx < 0.5f) 0.5f else depthReverseStepPx
                } else {
                    depthStepPx
                }
                val stepped = if (dx >= increaseStep && targetLevel < 5) {
                    targetLevel++
                    anchorX += increaseStep
                    direction = 1
                    true
                } else if (dx <= -decreaseStep && targetLevel > 1) {
                    targetLevel--
                    anchorX -= decreaseStep
                    direction = -1
                    true
                } else {
                    false
                }
            } while (stepped)
            // Returning to the base level in a new direction ends the gesture.
            val reverted = engaged && targetLevel == baseLevel && direction != lastDirection
            // A reverted gesture re-anchors at the pointer with zero delta, so the next engage is
            // measured from here.
            depthGesture = depthGesture.copy(
                baseLevel = baseLevel,
                targetLevel = targetLevel,
                lastOffset = dragOffset,
                anchorX = if (reverted) pointerX else anchorX,
                deltaX = if (reverted) 0f else pointerX - anchorX,
                engaged = engaged && !reverted,
                direction = if (reverted) 0 else direction,
            )
        }
    } else if (!depthGesture.engaged && depthGesture.targetLevel != pointedLevel) {
        depthGesture = depthGesture.copy(
            baseLevel = pointedLevel,
            targetLevel = pointedLevel,
            lastOffset = dragOffset,
        )
    }

    val engagedAfterUpdate = depthGesture.engaged
    // This is recomputed because engagement may have changed this frame. Without engagement, or
    // while a row is hovered, there is no nest target.
    if (engagedAfterUpdate && hoveredItem == null) {
        if (!pointerOnPreview) {
            nearestId = nearestChapterId(pointerInRoot.y, nearestId, candidates, nearestSlopPx)
        }
    } else {
        nearestId = null
    }
    val nearestItem = if (nearestId != null) {
        visibleItems.firstOrNull { it.chapter.id == nearestId }
    } else {
        null
    }
    // A level deeper than the nearest row nests the chapter after it.
    val nestUnderNearest = nearestItem != null && depthGesture.targetLevel > nearestItem.level
    if (nestUnderNearest) {
        dropTarget = ChapterOrganizerDropTarget(requireNotNull(nearestId), DropSide.After)
    }

    // The resolution stays idle when the hovered row is one of the moving chapters.
    var resolution: DropResolution = ChapterOrganizerDropIdle
    val depthAdjusted: Boolean
    if (hoveredItem == null || !movingChapterIds.contains(hoveredItem.chapter.id)) {
        if (hoveredItem != null) {
            resolution = ChapterOrganizerDropForbidden(ChapterMoveError.SelfOrDescendant)
            depthAdjusted = false
        } else if (!nestUnderNearest || nearestId !in movingSubtreeIds) {
            if (dropTarget != null) {
                if (engagedAfterUpdate) {
                    val roots = chapterState.currentTree
                    val requestedLevel = depthGesture.targetLevel
                    // When nesting, the fallback may not go shallower than one level below the
                    // nearest row.
                    var minLevel = if (nestUnderNearest) requireNotNull(nearestItem).level + 1 else 1
                    val initial = computeChapterMove(
                        roots,
                        visibleItems,
                        movingRootId,
                        movingChapterIds,
                        dropTarget,
                        requestedLevel,
                        true,
                    )
                    // On a depth violation, try shallower levels down to the minimum allowed one.
                    val adjusted: AdjustedDropResolution = run fallback@{
                        if (initial is ChapterOrganizerDropForbidden && initial.reason == ChapterMoveError.InvalidDepth) {
                            if (minLevel < 1) {
                                minLevel = 1
                            }
                            if (minLevel < requestedLevel) {
                                val maxSubtreeDepth = subtreeChapters(roots, movingChapterIds)
                                    .maxOfOrNull { getChapterMaxDepth(it) }
                                // Retries start one level shallower than requested, capped at 6
                                // minus the deepest subtree depth. A request of 5 with a subtree
                                // depth of 3 starts at 3. With no subtree chapters the start is 0,
                                // which is below any minimum, so no retry runs.
                                var level = minOf(
                                    requestedLevel - 1,
                                    if (maxSubtreeDepth != null) 6 - maxSubtreeDepth else 0,
                                )
                                if (minLevel <= level) {
                                    while (true) {
                                        val candidate = computeChapterMove(
                                            roots,
                                            visibleItems,
                                            movingRootId,
                                            movingChapterIds,
                                            dropTarget,
                                            level,
                                            true,
                                        )
                                        // An idle result also counts as accepted. The first
                                        // shallower level that passes wins and is flagged as
                                        // adjusted.
                                        if (candidate is ChapterOrganizerDropValid || candidate == ChapterOrganizerDropIdle) {
                                            return@fallback AdjustedDropResolution(candidate, requestedLevel, level, true)
                                        }
                                        // minLevel itself is tried before giving up.
                                        if (level == minLevel) {
                                            break
                                        }
                                        level--
                                    }
                                }
                            }
                        }
                        // When no shallower level passes, the original forbidden result is kept
                        // and is not marked as adjusted.
                        AdjustedDropResolution(initial, requestedLevel, requestedLevel, false)
                    }
                    depthAdjusted = adjusted.adjusted
                    resolution = adjusted.resolution
                } else {
                    resolution = computeChapterMove(
                        chapterState.currentTree,
                        visibleItems,
                        session.movingRootId,
                        session.movingChapterIds,
                        dropTarget,
                        depthGesture.targetLevel,
                        false,
                    )
                    depthAdjusted = false
                }
            } else {
                resolution = ChapterOrganizerDropForbidden(ChapterMoveError.MissingDropArea)
                depthAdjusted = false
            }
        } else {
            resolution = ChapterOrganizerDropForbidden(ChapterMoveError.SelfOrDescendant)
            depthAdjusted = false
        }
    } else {
        depthAdjusted = false
    }

    // nestTargetId is stored only while nesting, and it is read back as previousNestTargetId on
    // the next call.
    return session.copy(
        dropTarget = dropTarget,
        dragOffset = dragOffset,
        pointerInRoot = pointerInRoot,
        depthGesture = depthGesture,
        dropResolution = resolution,
        nestTargetId = if (nestUnderNearest) nearestId else null,
        depthAdjusted = depthAdjusted,
    )
}
