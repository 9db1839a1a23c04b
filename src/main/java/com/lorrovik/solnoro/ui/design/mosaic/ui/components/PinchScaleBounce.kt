/*
 * After every pointer lifts, a scale outside the bounds is sprung back into range on a shared
 * Animatable, and the clamped value is then written to the view model. The isScaleBouncing flag
 * keeps a second bounce from starting while one is running.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.core.math.MathUtils
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.PinchScaleBounce(
    viewModel: MosaicEditorViewModel,
    minScale: Float,
    maxScale: Float,
    scope: CoroutineScope,
    isScaleBouncing: MutableState<Boolean>,
    animatedScale: Animatable<Float, AnimationVector1D>,
) {
    // The loop never returns on its own, so it runs until the enclosing pointer-input coroutine is
    // cancelled.
    while (true) {
        val event = awaitPointerEvent()
        val stillDown = event.changes.any { it.pressed }
        // An event with no changes reaches the next step too, because any() on an empty list is
        // false.
        if (stillDown) continue

        // Once every pointer is up, spring an out-of-range scale back into [minScale, maxScale].
        val liveScale = viewModel.canvasScale.floatValue
        if (!isScaleBouncing.value && event.changes.isNotEmpty() && (liveScale < minScale || liveScale > maxScale)) {
            // For example, a live scale of 3.5 with maxScale 3 clamps to 3.
            val clamped = MathUtils.clamp(liveScale, minScale, maxScale)
            isScaleBouncing.value = true
            scope.launch {
                // Snapping first makes the spring start from the live scale rather than the
                // Animatable's last value.
                animatedScale.snapTo(liveScale)
                animatedScale.animateTo(
                    targetValue = clamped,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
                )
                // The view model gets the clamped value only after the spring settles.
                viewModel.canvasScale.floatValue = clamped
                isScaleBouncing.value = false
            }
        }
    }
}
