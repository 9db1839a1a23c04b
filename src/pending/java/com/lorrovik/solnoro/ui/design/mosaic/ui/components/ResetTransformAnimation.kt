/*
 * Animates the mosaic editor's view transform back to scale 1 and zero offset. It seeds three
 * Animatables from the view model's current scale and offsets, runs their tweens concurrently in
 * child coroutines, waits the tween length, then writes the reset scale and zeros into the view
 * model and clears the resetting flag.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.ResetTransformAnimation(
    animatedScale: Animatable<Float, AnimationVector1D>,
    viewModel: MosaicEditorViewModel,
    animatedOffsetX: Animatable<Float, AnimationVector1D>,
    animatedOffsetY: Animatable<Float, AnimationVector1D>,
    isResetting: MutableState<Boolean>
) {
    // Snapping first makes each tween start from the view model's live values, not from where the
    // Animatable last stopped.
    animatedScale.snapTo(viewModel.scale.floatValue)
    animatedOffsetX.snapTo(viewModel.offsetX.floatValue)
    animatedOffsetY.snapTo(viewModel.offsetY.floatValue)

    isResetting.value = true
    launch {
        animatedScale.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 250)
        )
    }
    launch {
        animatedOffsetX.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 250)
        )
    }
    launch {
        animatedOffsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 250)
        )
    }
    // Waits the same 250 ms as the tweens instead of joining the launched jobs, so the view model
    // writes below follow the animations' nominal end.
    delay(250L)
    viewModel.scale.floatValue = 1f
    viewModel.setCanvasHeightExtension(0f)
    viewModel.lastAction(0f)
    isResetting.value = false
}
