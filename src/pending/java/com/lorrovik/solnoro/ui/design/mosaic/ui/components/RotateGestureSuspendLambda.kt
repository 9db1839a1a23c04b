/*
 * Turns drags on a rotate handle into rotation updates for a sticker, in an endless pointer-input
 * loop. Each press marks the handle active and measures the finger's direction around the sticker
 * centre in root coordinates. Each drag event then reports the base rotation plus the angle swept
 * since a reference direction. Snap state is shared with the caller through isSnapped and
 * snappedAngle, and the haptic helper's cache is cleared after each drag.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.lorrovik.solnoro.ui.design.mosaic.util.AngleSnapResult
import com.lorrovik.solnoro.ui.design.mosaic.util.MosaicSnapHelper
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import app.snap.SnapFeedbackConfig
import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper

/**
 * MosaicStickerView 旋转手势挂起循环。
 *
 * 循环等待旋转手柄按下，按手指相对贴纸中心的方向角变化计算最新旋转值；启用角度吸附时，
 * 在 3° 范围内吸附到目标角度，吸附中旋转增量超过 4.5° 时脱离吸附。
 * 拖动结束时清理吸附状态并回调 [onTransformEnd]。
 */
internal suspend fun AwaitPointerEventScope.RotateGestureSuspendLambda(
    onTransformStart: (() -> Unit)?,
    hapticHelper: HapticFeedbackHelper,
    onTransformEnd: (() -> Unit)?,
    activeHandle: MutableState<ImageTransformMode>,
    stickerLayoutCoordinates: MutableState<LayoutCoordinates?>,
    rotateHandleCoordinates: MutableState<LayoutCoordinates?>,
    parentSize: MutableState<IntSize>,
    currentRotation: State<Float>,
    snapConfig: SnapFeedbackConfig,
    onTransformChanged: ((Float, Float, Float, Float) -> Unit)?,
    isSnapped: MutableState<Boolean>,
    snappedAngle: MutableFloatState,
    currentScale: State<Float>,
    currentTranslationX: State<Float>,
    currentTranslationY: State<Float>,
) {
    // 手势循环：每次手势结束后重新等待下一次按下。
    while (true) {
        // Only presses that no other handler has consumed start a rotation, and consuming this one
        // keeps other detectors from also acting on it.
        val down = awaitFirstDown(requireUnconsumed = true)
        down.consume()
        activeHandle.value = ImageTransformMode.ROTATE
        onTransformStart?.invoke()

        // Without both layout coordinates no point can be mapped to root space, so the press is
        // dropped and the loop waits for the next down.
        val stickerCoords = stickerLayoutCoordinates.value ?: continue
        val handleCoords = rotateHandleCoordinates.value ?: continue

        // 计算贴纸中心点在 root 坐标系中的位置，用于后续旋转角度计算。
        val stickerCenter = Offset(
            x = parentSize.value.width.toFloat() / 2f,
            y = parentSize.value.height.toFloat() / 2f,
        )
        // Mapping the centre and every handle position into root space puts them in one frame, so
        // their difference is a real direction vector.
        val centerOffsetVal = stickerCoords.localToRoot(stickerCenter)

        val initialHandle = handleCoords.localToRoot(down.position)
        val initialVector = initialHandle - centerOffsetVal
        // 记录按下时的旋转角与手柄相对中心的方向角，作为后续旋转增量的基准。
        var angle = currentRotation.value
        val startAngle = atan2(initialVector.y, initialVector.x)
        var previousOffsetAngle = startAngle

        drag(down.id) { change ->
            change.consume()
            val offset = handleCoords.localToRoot(change.position) - centerOffsetVal
            // previousOffsetAngle moves only on a snap, so this is the total angle swept since the
            // press or the last snap, not a per-event step; a reference at 0 rad and a finger at
            // pi/2 rad give 90 degrees.
            val rotationAngleDelta = Math.toDegrees((atan2(offset.y, offset.x) - previousOffsetAngle).toDouble()).toFloat()
            var rotation = angle + rotationAngleDelta

            if (snapConfig.angleSnapEnabled) {
                if (!isSnapped.value) {
                    // 不在吸附状态：按 3° 命中窗口检测，命中则进入吸附。
                    val normalizedRotation = (rotation % 360f + 360f) % 360f
                    var snap: AngleSnapResult? = null
                    for (candidate in MosaicSnapHelper.SNAP_ANGLES) {
                        // Kotlin's % keeps the sign, so a rotation of -2 became 358 above; the
                        // wrap-around distance min(358, 2) then places it 2 degrees from a 0 or
                        // 360 candidate.
                        val difference = abs(normalizedRotation - candidate)
                        val distance = min(difference, 360f - difference)
                        if (distance <= 3f) {
                            // A 360 candidate is stored as 0, so the snapped angle uses the same
                            // form as a 0 target.
                            snap = AngleSnapResult(if (candidate == 360f) 0f else candidate, distance)
                            break
                        }
                    }
                    if (snap != null) {
                        // snapAngle 是吸附命中的目标角度。
                        val snapAngle = snap.angle
                        if (snapConfig.hapticEnabled) {
                            hapticHelper.performSnapFeedback(snapAngle)
                        }
                        isSnapped.value = true
                        snappedAngle.floatValue = snapAngle
                        rotation = snappedAngle.floatValue
                        // 重置基准，之后从吸附角度继续累加旋转增量。
                        previousOffsetAngle = atan2(offset.y, offset.x)
                        angle = snappedAngle.floatValue
                    }
                } else if (abs(rotationAngleDelta) > 4.5f) {
                    // 吸附中：旋转增量超过 4.5° 时脱离吸附。
                    isSnapped.value = false
                } else {
                    // 未超过脱离阈值时保持吸附角度。
                    rotation = snappedAngle.floatValue
                }
            }

            onTransformChanged?.invoke(
                currentScale.value,
                rotation,
                currentTranslationX.value,
                currentTranslationY.value,
            )
        }

        // drag returns on release or cancel, and clearing here keeps one gesture's snap from
        // holding the next.
        isSnapped.value = false
        // 清除旋转触觉缓存状态。
        hapticHelper.lastSnapAngle = null
        hapticHelper.lastFeedbackTime = 0L
        activeHandle.value = ImageTransformMode.NONE
        onTransformEnd?.invoke()
    }
}
