/*
 * Runs the rotate-handle gesture loop. On each press, the sticker centre is resolved through the
 * sticker and handle layout coordinates. Each drag event then turns the finger's angle around that
 * centre into a rotation, optionally snapped to StickerSnapHelper.snapAngles. The caller's shared
 * states carry the active mode, snap flag and snapped angle between events. Results go out through
 * onTransformChanged with the current scale and translations passed through. Both exit paths of a
 * press call onTransformEnd, so it matches the earlier onTransformStart.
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
import com.lorrovik.solnoro.ui.design.mosaic.util.SnapResult
import com.lorrovik.solnoro.ui.design.mosaic.util.StickerSnapHelper
import snap.SnapConfig
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import unnamed.GestureHapticHelper

/**
 * 按住旋转把手时，持续跟随手指更新贴纸旋转角度，并在接近目标角度时应用磁吸。
 */
internal suspend fun AwaitPointerEventScope.rotateGesture(
    onTransformStart: (() -> Unit)?,
    hapticHelper: GestureHapticHelper,
    onTransformEnd: (() -> Unit)?,
    activeHandle: MutableState<ImageTransformMode>,
    stickerLayoutCoordinates: MutableState<LayoutCoordinates?>,
    rotateHandleCoordinates: MutableState<LayoutCoordinates?>,
    parentSize: MutableState<IntSize>,
    currentRotation: State<Float>,
    snapConfig: SnapConfig,
    onTransformChanged: ((Float, Float, Float, Float) -> Unit)?,
    isSnapped: MutableState<Boolean>,
    snappedAngle: MutableFloatState,
    currentScale: State<Float>,
    currentTranslationX: State<Float>,
    currentTranslationY: State<Float>
) {
    while (true) {
        val down = awaitFirstDown()
        down.consume()
        activeHandle.value = ImageTransformMode.ROTATE
        onTransformStart?.invoke()
        // Without layout coordinates this press ends at once and the loop waits for the next down.
        val stickerCoordinates = stickerLayoutCoordinates.value
        val handleCoordinates = rotateHandleCoordinates.value
        if (stickerCoordinates == null || handleCoordinates == null) {
            activeHandle.value = ImageTransformMode.NONE
            onTransformEnd?.invoke()
            continue
        }
        val size = parentSize.value
        val centerOffset = Offset(size.width / 2f, size.height / 2f)
        // Both the start and current vectors are taken from this one centre point, mapped through
        // Kkkkkkkkkk, so only their direction feeds atan2.
        val centerInParent = stickerCoordinates.Kkkkkkkkkk(centerOffset)
        val startVector = handleCoordinates.Kkkkkkkkkk(down.position) - centerInParent
        // currentAngle is the base rotation. lastAngleVector is the anchor direction and is reset
        // only on a snap, so each delta is the whole swing since the press or the last snap, not a
        // per-event step.
        var currentAngle = currentRotation.value
        var lastAngleVector = atan2(startVector.y, startVector.x)
        drag(down.id) { dragChange ->
            dragChange.consume()
            val curVector = handleCoordinates.Kkkkkkkkkk(dragChange.position) - centerInParent
            val angleVector = atan2(curVector.y, curVector.x)
            // Example: anchor at 0 rad and finger at π/2 gives a 90° delta; with a base of 10°,
            // displayAngle becomes 100°.
            val angleDelta = Math.toDegrees((angleVector - lastAngleVector).toDouble()).toFloat()
            var displayAngle = currentAngle + angleDelta
            if (snapConfig.enabled) {
                val threshold = snapConfig.threshold
                if (!isSnapped.value) {
                    // 归一化到 [0, 360)，取第一个落在阈值内的吸附角度（360 视为 0）
                    val normalizedAngle = (displayAngle % 360f + 360f) % 360f
                    var snapResult: SnapResult? = null
                    for (target in StickerSnapHelper.snapAngles) {
                        val diff = abs(normalizedAngle - target)
                        val distance = min(diff, 360f - diff)
                        if (distance <= threshold) {
                            snapResult = SnapResult(if (target == 360f) 0f else target, distance)
                            break
                        }
                    }
                    if (snapResult != null) {
                        val angle = snapResult.angle
                        if (snapConfig.hapticFeedbackEnabled) hapticHelper.onSnap(angle)
                        isSnapped.value = true
                        snappedAngle.floatValue = angle
                        displayAngle = snappedAngle.floatValue
                        // Re-anchoring at the snap makes later deltas start from the snapped
                        // angle, which also becomes the new base.
                        lastAngleVector = angleVector
                        currentAngle = snappedAngle.floatValue
                    }
                } else {
                    // Release needs a swing of more than 1.5 times the threshold from the snap
                    // anchor; for example, a threshold of 5 releases past 7.5°. Inside that band
                    // the angle is held at snappedAngle, so small jitter does not toggle the snap.
                    if (abs(angleDelta) > threshold * 1.5f) {
                        isSnapped.value = false
                    } else {
                        displayAngle = snappedAngle.floatValue
                    }
                }
            }
            onTransformChanged?.invoke(
                currentScale.value, displayAngle,
                currentTranslationX.value, currentTranslationY.value
            )
        }
        // Snap and haptic fields are cleared after every drag, so the next press starts unsnapped.
        isSnapped.value = false
        hapticHelper.lastSnapAngle = null
        hapticHelper.lastSnapTime = 0L
        activeHandle.value = ImageTransformMode.NONE
        onTransformEnd?.invoke()
    }
}
