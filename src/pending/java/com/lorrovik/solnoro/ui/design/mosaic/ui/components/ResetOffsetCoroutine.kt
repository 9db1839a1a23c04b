/*
 * Animates the editor canvas offset from the view model's current values to new ones over 200 ms,
 * holding a shared flag true for the duration.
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

suspend fun CoroutineScope.ResetOffsetCoroutine(
    animatedOffsetX: Animatable<Float, AnimationVector1D>,
    viewModel: MosaicEditorViewModel,
    animatedOffsetY: Animatable<Float, AnimationVector1D>,
    animatedScale: Animatable<Float, AnimationVector1D>,
    newOffsetX: Float,
    newOffsetY: Float,
    isResetting: MutableState<Boolean>
) {
    // 启动动画
    animatedOffsetX.snapTo(targetValue = viewModel.offsetX.floatValue)
    animatedOffsetY.snapTo(targetValue = viewModel.offsetY.floatValue)
    // Scale is only snapped to the view model's value here and is never animated.
    animatedScale.snapTo(targetValue = viewModel.scale.floatValue)
    isResetting.value = true
    // 启动新的动画
    launch { animatedOffsetX.animateTo(newOffsetX, tween(200)) }
    launch { animatedOffsetY.animateTo(newOffsetY, tween(200)) }
    // Waits as long as the tweens so the view model calls below come after their full duration;
    // the launched jobs themselves are not joined.
    delay(200)
    viewModel.setCanvasHeightExtension(newOffsetX)
    viewModel.lastAction(newOffsetY)
    // Cleared last, so the flag stays true through the animation and both view model calls.
    isResetting.value = false
}
