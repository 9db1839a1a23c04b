/*
 * Zooms the view out to 80% of its current scale (kept within 0.5 to 5) while holding the canvas
 * center fixed. It animates scale and both offsets in parallel for 200 ms, then writes the results
 * back to the view model; isResetting stays true throughout.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.core.math.MathUtils
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.ImageResetAnimation2(
    viewModel: MosaicEditorViewModel,
    animatedScale: Animatable<Float, AnimationVector1D>,
    animatedOffsetX: Animatable<Float, AnimationVector1D>,
    animatedOffsetY: Animatable<Float, AnimationVector1D>,
    canvasSize: MutableState<IntSize>,
    isResetting: MutableState<Boolean>
) {
    // 获取当前状态
    val initScale = viewModel.scale.floatValue

    // 计算新的缩放值
    val newScale = MathUtils.clamp(initScale * 0.8f, 0.5f, 5.0f)

    // 计算视图中心点
    val centerX = canvasSize.value.width / 2f
    val centerY = canvasSize.value.height / 2f

    // 计算偏移
    val relativeX = centerX - viewModel.offsetX.floatValue
    val scaleFactor = newScale / initScale
    // Keeps the point under the center fixed. For example, initScale 2 gives newScale 1.6 and a
    // factor of 0.8; with centerX 500 and offsetX 100, relativeX 400 becomes 320, so targetOffsetX
    // is 180.
    val targetOffsetX = centerX - (relativeX * scaleFactor)

    val relativeY = centerY - viewModel.offsetY.floatValue
    val translationYScaleFactor = newScale / initScale
    val targetOffsetY = centerY - (relativeY * translationYScaleFactor)

    // 确保动画值从当前状态开始
    animatedScale.snapTo(initScale)
    // Snapping first makes each tween start from the view model's current state rather than a
    // stale animated value.
    animatedOffsetX.snapTo(viewModel.offsetX.floatValue)
    animatedOffsetY.snapTo(viewModel.offsetY.floatValue)

    // 设置正在重置标志
    isResetting.value = true

    // 启动动画并等待完成
    launch { animatedScale.animateTo(newScale, animationSpec = tween(200)) }
    // The three launches run concurrently in this scope, so the tweens progress together.
    launch { animatedOffsetX.animateTo(targetOffsetX, animationSpec = tween(200)) }
    launch {
        animatedOffsetY.animateTo(
        targetOffsetY,
        animationSpec = tween(200)
        )
    }

    // 等待所有动画完成
    delay(200)

    // 动画结束后更新 ViewModel
    viewModel.scale.floatValue = newScale
    // Runs only after the 200 ms delay and receives the computed targets.
    viewModel.setCanvasHeightExtension(targetOffsetX)
    viewModel.lastAction(targetOffsetY)

    // 重置正在重置标志
    isResetting.value = false
}
