/*
 * Drives a one-finger drag on the mosaic canvas: with a sticker selected it moves that sticker and
 * snaps its rotated bounding box to alignment lines, and with none selected it pans the canvas.
 * Each gesture passes through three stages in order. First comes single-pointer detection. Next
 * comes a per-frame movement test that starts the drag and pushes an undo snapshot. Last comes
 * per-frame translation, snap hold or release, guide selection and haptic feedback. All snap state
 * lives in the MutableState objects passed in, so the caller can read currentAlignments and
 * isDraggingCanvas while the loop writes them.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import com.lorrovik.solnoro.ui.design.mosaic.util.Alignment
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult
import com.lorrovik.solnoro.ui.design.mosaic.util.MosaicSnapHelper
import com.lorrovik.solnoro.ui.design.mosaic.util.StickerBounds
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.round
import kotlin.math.sin
import unnamed.HapticFeedbackHelper

/**
 * 贴纸吸附/对齐协程。
 *
 * @param viewModel 编辑器 ViewModel
 * @param selectedIndex 当前选中贴纸索引
 * @param baseSnapThreshold 基础吸附阈值
 * @param logicalCanvasWidth 画布逻辑宽度
 * @param logicalCanvasHeight 画布逻辑高度
 * @param hapticHelper 触觉反馈助手
 * @param isSnappedX X 轴吸附状态
 * @param isSnappedY Y 轴吸附状态
 * @param accumX X 轴累积移动量
 * @param accumY Y 轴累积移动量
 * @param wasAlignedX 上一帧 X 轴是否对齐
 * @param wasAlignedY 上一帧 Y 轴是否对齐
 * @param currentAlignments 当前对齐线列表
 * @param isDraggingCanvas 画布拖拽状态
 * @param snappedX X 轴吸附位置
 * @param cooldownPositionX X 轴冷却位置
 * @param cooldownCounterX X 轴冷却计数器
 * @param snappedY Y 轴吸附位置
 * @param cooldownPositionY Y 轴冷却位置
 * @param cooldownCounterY Y 轴冷却计数器
 */
internal class StickerSnapAlignmentCoroutine(
    private val viewModel: MosaicEditorViewModel,
    private val selectedIndex: Int,
    private val baseSnapThreshold: Float,
    private val logicalCanvasWidth: Int,
    private val logicalCanvasHeight: Int,
    private val hapticHelper: HapticFeedbackHelper,
    // 吸附/对齐相关状态
    private val isSnappedX: MutableState<Boolean>,
    private val isSnappedY: MutableState<Boolean>,
    private val accumX: MutableState<Float>,
    private val accumY: MutableState<Float>,
    private val wasAlignedX: MutableState<Boolean>,
    private val wasAlignedY: MutableState<Boolean>,
    private val currentAlignments: MutableState<List<AlignmentResult>>,
    // 画布拖拽状态
    private val isDraggingCanvas: MutableState<Boolean>,
    // X 轴吸附状态
    private val snappedX: MutableState<Float>,
    private val cooldownPositionX: MutableState<Float?>,
    private val cooldownCounterX: MutableState<Int>,
    // Y 轴吸附状态
    private val snappedY: MutableState<Float>,
    private val cooldownPositionY: MutableState<Float?>,
    private val cooldownCounterY: MutableState<Int>,
) {

    /** Runs [snap] on [scope]'s pointer events (as the canvas's drag handler, PressGestureHandler, starts it). */
    suspend fun run(scope: PointerInputScope) = scope.awaitPointerEventScope { snap() }

    /**
     * 在 [AwaitPointerEventScope] 内执行吸附/对齐协程。
     */
    suspend fun AwaitPointerEventScope.snap() {
        // Number of processed move frames after a snap release during which a new snap is blocked
        // if its line lies within alignHysteresis of the released position.
        val snapReleaseFrames = 4  // 吸附释放后的冷却帧数
        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
            // While getSelectedTab returns a value, every event is skipped, so no gesture can
            // start.
            if (viewModel.getSelectedTab() != null) continue

            // Tracking starts only when exactly one pointer is pressed and no other handler has
            // consumed it; otherwise the loop waits for the next event.
            val down = pointerEvent.changes.filter { it.pressed }
            if (down.size != 1 || down[0].isConsumed) continue

            // The id keeps the inner loop following this finger even when the event carries other
            // changes.
            val pointerId = down[0].id
            var lastPosition = down[0].position
            var dragMoved = false
            // Per-gesture snap flags and accumulators are cleared here, but the cooldown position
            // and counters are not, so a cooldown still running carries into the next gesture.
            isSnappedX.value = false
            isSnappedY.value = false
            accumX.value = 0f
            accumY.value = 0f
            wasAlignedX.value = false
            wasAlignedY.value = false

            while (true) {
                val eventAfter = awaitPointerEvent(PointerEventPass.Main)
                val change = eventAfter.changes.firstOrNull { it.id == pointerId }
                // 多指操作退出
                if (eventAfter.changes.count { it.pressed } > 1) {
                    break
                }
                // A missing or already consumed change for the tracked pointer also ends tracking
                // without the release cleanup.
                if (change == null || change.isConsumed) {
                    break
                }
                // Release: historyVersion is bumped only when the drag actually started with a
                // sticker selected, and all guide and snap flags are cleared.
                if (!change.pressed) {
                    // 拖拽结束
                    if (dragMoved && selectedIndex != -1) viewModel.historyVersion.value++
                    currentAlignments.value = emptyList()
                    isSnappedX.value = false
                    isSnappedY.value = false
                    wasAlignedX.value = false
                    wasAlignedY.value = false
                    isDraggingCanvas.value = false
                    break
                }

                val currentPosition = change.position
                // lastPosition is updated every frame, so this is the movement since the previous
                // event, not since the press.
                val dragDelta = currentPosition - lastPosition
                // 单帧移动距离超过阈值时启动拖拽
                if (!dragMoved && dragDelta.getDistance() > 3f) {
                    isDraggingCanvas.value = true
                    if (selectedIndex != -1 && !viewModel.stickers[selectedIndex].isLocked) {
                        viewModel.pushSnapshot()
                    }
                    dragMoved = true
                }

                // Frames before the drag starts, or with no movement, are neither consumed nor
                // applied.
                if (!dragMoved || (dragDelta.x == 0f && dragDelta.y == 0f)) {
                    lastPosition = currentPosition
                    continue
                }

                // Consuming the change marks it for other pointer handlers on later passes.
                change.consume()
                if (selectedIndex != -1) {
                    val stickerAfter = viewModel.stickers[selectedIndex]
                    if (stickerAfter.isLocked) {
                        lastPosition = currentPosition
                        continue
                    }
                    val currentCanvasScale = viewModel.getCanvasScale()
                    // Screen pixels become logical canvas units by dividing by the scale; at scale
                    // 2 a 10px move shifts the sticker 5 units.
                    val moveX = dragDelta.x / currentCanvasScale
                    val moveY = dragDelta.y / currentCanvasScale
                    var newX = stickerAfter.translationX + moveX
                    var newY = stickerAfter.translationY + moveY

                    // 根据移动速度调整阈值
                    val velocityFactorX = (1f - abs(dragDelta.x) / 50f).coerceIn(0f, 1f)
                    val velocityFactorY = (1f - abs(dragDelta.y) / 50f).coerceIn(0f, 1f)
                    val effectiveSnapThresholdX = (baseSnapThreshold * velocityFactorX) / currentCanvasScale
                    val effectiveSnapThresholdY = (baseSnapThreshold * velocityFactorY) / currentCanvasScale
                    // Release needs 20 screen pixels of accumulated pull, and hysteresis is a
                    // quarter of that; at scale 2 these are 10 and 2.5 logical units.
                    val snapReleaseThreshold = 20f / currentCanvasScale
                    val alignHysteresis = 20f / currentCanvasScale * 0.25f

                    // 吸附逻辑
                    if (viewModel.isSnapEnabled()) {
                        // While snapped, the sticker is held at snappedX and raw movement
                        // accumulates. Once the total passes the release threshold, the sticker
                        // jumps to snappedX plus the total, so the finger offset is kept. At scale
                        // 1, moves of 8, 8 and 8 release on the third frame at snappedX + 24.
                        if (isSnappedX.value) {
                            accumX.value += moveX
                            if (abs(accumX.value) > snapReleaseThreshold) {
                                isSnappedX.value = false
                                cooldownPositionX.value = snappedX.value
                                cooldownCounterX.value = snapReleaseFrames
                                newX = snappedX.value + accumX.value
                            } else {
                                newX = snappedX.value
                            }
                        }
                        if (isSnappedY.value) {
                            accumY.value += moveY
                            if (abs(accumY.value) > snapReleaseThreshold) {
                                isSnappedY.value = false
                                cooldownPositionY.value = snappedY.value
                                cooldownCounterY.value = snapReleaseFrames
                                newY = snappedY.value + accumY.value
                            } else {
                                newY = snappedY.value
                            }
                        }
                    }

                    // 计算贴纸边界
                    val currentStickerWidth = round(stickerAfter.width).toFloat()
                    val currentStickerHeight = round(stickerAfter.height).toFloat()
                    val scaledWidth = currentStickerWidth * stickerAfter.scale
                    val scaledHeight = currentStickerHeight * stickerAfter.scale
                    val currentCenterX = newX + currentStickerWidth / 2f
                    val currentCenterY = newY + currentStickerHeight / 2f
                    val rad = Math.toRadians(stickerAfter.rotation.toDouble())
                    val absCos = abs(cos(rad))
                    val absSin = abs(sin(rad))
                    val boundsHalfWidth = ((scaledWidth * absCos + scaledHeight * absSin) / 2f).toFloat()
                    val boundsHalfHeight = ((scaledWidth * absSin + scaledHeight * absCos) / 2f).toFloat()
                    // Arguments are the left, top, right and bottom edges, then the centre.
                    val currentStickerBounds = StickerBounds(
                        currentCenterX - boundsHalfWidth,
                        currentCenterY - boundsHalfHeight,
                        currentCenterX + boundsHalfWidth,
                        currentCenterY + boundsHalfHeight,
                        currentCenterX,
                        currentCenterY
                    )

                    // 获取其他贴纸边界
                    val otherStickers = viewModel.stickers
                        .filterIndexed { index, sticker -> index != selectedIndex && sticker.isVisible }
                        .map { sticker ->
                            val stickerWidth = round(sticker.width).toFloat()
                            val stickerHeight = round(sticker.height).toFloat()
                            val stickerScaledWidth = sticker.scale * stickerWidth
                            val stickerScaledHeight = sticker.scale * stickerHeight
                            val stickerCenterX = stickerWidth / 2f + sticker.translationX
                            val stickerCenterY = stickerHeight / 2f + sticker.translationY
                            val stickerRad = Math.toRadians(sticker.rotation.toDouble())
                            val stickerCos = abs(cos(stickerRad)).toFloat()
                            val stickerSin = abs(sin(stickerRad)).toFloat()
                            val halfWidth = (stickerScaledHeight * stickerSin + stickerScaledWidth * stickerCos) / 2f
                            val halfHeight = (stickerScaledHeight * stickerCos + stickerSin * stickerScaledWidth) / 2f
                            StickerBounds(
                                stickerCenterX - halfWidth,
                                stickerCenterY - halfHeight,
                                stickerCenterX + halfWidth,
                                stickerCenterY + halfHeight,
                                stickerCenterX,
                                stickerCenterY
                            )
                        }

                    // 计算对齐线
                    val neighbors = MosaicSnapHelper.findNearestNeighbors(currentStickerBounds, otherStickers)
                    val alignments0 = MosaicSnapHelper.alignToCanvas(
                        currentStickerBounds,
                        logicalCanvasWidth.toFloat(),
                        logicalCanvasHeight.toFloat(),
                        max(effectiveSnapThresholdX, effectiveSnapThresholdY)
                    ) + MosaicSnapHelper.addNeighborAlignments(currentStickerBounds, neighbors, max(effectiveSnapThresholdX, effectiveSnapThresholdY)) +
                        MosaicSnapHelper.collectAlignedLines(currentStickerBounds, otherStickers, baseSnapThreshold / currentCanvasScale)

                    // Centre alignment types are dropped here, so only LEFT/RIGHT and TOP/BOTTOM
                    // candidates reach the filters below.
                    val alignments = alignments0
                        .filter { it.type != Alignment.CENTER_H && it.type != Alignment.CENTER_V }

                    // The distance limit is the larger of the velocity-scaled threshold and
                    // base/scale. Since the factor is at most 1, this works out to
                    // baseSnapThreshold / scale for a non-negative base. The lowest priority value
                    // wins, with ties broken by distance, and at most one candidate is kept.
                    val horizontalSnaps = alignments
                        .filter { it.type in listOf(Alignment.LEFT, Alignment.RIGHT, Alignment.CENTER_H) }
                        .filter { it.distance <= max(effectiveSnapThresholdX, baseSnapThreshold / currentCanvasScale) }
                        .sortedWith(compareBy({ it.source.priority }, { it.distance }))
                        .take(1)

                    // Same selection for the vertical axis with the Y threshold.
                    val verticalSnaps = alignments
                        .filter { it.type in listOf(Alignment.TOP, Alignment.BOTTOM, Alignment.CENTER_V) }
                        .filter { it.distance <= max(effectiveSnapThresholdY, baseSnapThreshold / currentCanvasScale) }
                        .sortedWith(compareBy({ it.source.priority }, { it.distance }))
                        .take(1)

                    // One flag covers both axes, so snapping X and Y in the same frame gives a
                    // single pulse.
                    var shouldTriggerHapticFeedback = false
                    // 应用 X 轴吸附
                    if (viewModel.isSnapEnabled() &&
                        !isSnappedX.value &&
                        horizontalSnaps.isNotEmpty()
                    ) {
                        val closestXAlignment = horizontalSnaps.first()
                        // A snap proceeds once the cooldown has run out, or when no cooldown
                        // position exists, or when the candidate's position is at least
                        // alignHysteresis from cooldownPositionX. At scale 1 with the counter at 4
                        // and a stored 100, a candidate at 103 is blocked and one at 106 snaps.
                        val shouldSnap = cooldownCounterX.value <= 0 ||
                            cooldownPositionX.value == null ||
                            abs(closestXAlignment.position - cooldownPositionX.value!!) >= alignHysteresis

                        if (shouldSnap) {
                            val alignmentPosition = closestXAlignment.position
                            // This maps the line back to translation. For LEFT, the left edge is
                            // translation + w/2 − halfWidth, so a line at 0 with w = 100 and
                            // halfWidth = 50 gives 0. For RIGHT, a line at 500 gives 400.
                            newX = when (closestXAlignment.type) {
                                Alignment.LEFT -> alignmentPosition - currentStickerWidth / 2f + boundsHalfWidth
                                Alignment.RIGHT -> alignmentPosition - currentStickerWidth / 2f - boundsHalfWidth
                                Alignment.CENTER_H -> alignmentPosition - currentStickerWidth / 2f
                                else -> newX
                            }
                            // The accumulator is reset, so release is measured from the moment of
                            // this snap.
                            isSnappedX.value = true
                            snappedX.value = newX
                            accumX.value = 0f
                            // Haptics fire only when no X candidate existed in the previous frame,
                            // not on every re-snap.
                            if (!wasAlignedX.value) shouldTriggerHapticFeedback = true
                        }
                    }

                    // 应用 Y 轴吸附
                    if (viewModel.isSnapEnabled() &&
                        !isSnappedY.value &&
                        verticalSnaps.isNotEmpty()
                    ) {
                        val closestYAlignment = verticalSnaps.first()
                        val shouldSnap = cooldownCounterY.value <= 0 ||
                            cooldownPositionY.value == null ||
                            abs(closestYAlignment.position - cooldownPositionY.value!!) >= alignHysteresis

                        if (shouldSnap) {
                            val alignmentPosition = closestYAlignment.position
                            newY = when (closestYAlignment.type) {
                                // Same mapping on the vertical axis using the top and bottom
                                // edges.
                                Alignment.TOP -> alignmentPosition - currentStickerHeight / 2f + boundsHalfHeight
                                Alignment.BOTTOM -> alignmentPosition - currentStickerHeight / 2f - boundsHalfHeight
                                Alignment.CENTER_V -> alignmentPosition - currentStickerHeight / 2f
                                else -> newY
                            }
                            isSnappedY.value = true
                            snappedY.value = newY
                            accumY.value = 0f
                            if (!wasAlignedY.value) shouldTriggerHapticFeedback = true
                        }
                    }

                    // 触发触觉反馈
                    if (shouldTriggerHapticFeedback) {
                        val feedbackCurrentTime = System.currentTimeMillis()
                        if (feedbackCurrentTime - hapticHelper.lastFeedbackTime >= hapticHelper.minFeedbackIntervalMs) {
                            hapticHelper.lastFeedbackTime = feedbackCurrentTime
                            hapticHelper.hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        }
                    }

                    // 更新冷却计数器
                    if (cooldownCounterX.value > 0) cooldownCounterX.value--
                    if (cooldownCounterY.value > 0) cooldownCounterY.value--

                    // 更新吸附状态
                    wasAlignedX.value = horizontalSnaps.isNotEmpty()
                    wasAlignedY.value = verticalSnaps.isNotEmpty()
                    currentAlignments.value = horizontalSnaps + verticalSnaps

                    // Writing back to the list makes the next frame start from this position, so
                    // held snaps and accumulated moves build on it.
                    viewModel.stickers[selectedIndex] = stickerAfter.copy(translationX = newX, translationY = newY)
                } else if (!viewModel.isLocked()) {
                    // 拖拽画布
                    viewModel.setCanvasOffsetX(
                        dragDelta.x + viewModel.canvasOffsetX.floatValue
                    )
                    viewModel.setCanvasOffsetY(dragDelta.y + viewModel.canvasOffsetY.floatValue)
                }
                lastPosition = currentPosition
            }
            // Reached after every exit from the inner loop, including multi-touch and consumed
            // changes.
            isDraggingCanvas.value = false
        }
    }

    companion object {
        // The sort keys of the snap candidates: the guide's source priority first, then the
        // distance to the line, for the horizontal (X) and the vertical (Y) candidates.
        @JvmStatic
        fun alignmentGuideX(result: AlignmentResult): Comparable<*> = result.source.priority

        @JvmStatic
        fun alignmentOffsetX(result: AlignmentResult): Comparable<*> = result.distance

        @JvmStatic
        fun alignmentGuideY(result: AlignmentResult): Comparable<*> = result.source.priority

        @JvmStatic
        fun alignmentOffsetY(result: AlignmentResult): Comparable<*> = result.distance
    }
}
