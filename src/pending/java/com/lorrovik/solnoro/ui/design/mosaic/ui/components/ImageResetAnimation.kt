/*
 * Zooms the mosaic editor's image in by a quarter, keeps the canvas centre fixed, then stores the
 * result in the view model. The three Animatables are snapped to the current scale and offsets and
 * tweened together in child coroutines. After a matching 200 ms delay the final values are written
 * back, and isResetting stays true throughout.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.core.math.MathUtils
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 平滑归位动画
 */
suspend fun CoroutineScope.ImageResetAnimation(
    viewModel: MosaicEditorViewModel,
    animatedScale: Animatable<Float, *>,
    animatedOffsetX: Animatable<Float, *>,
    animatedOffsetY: Animatable<Float, *>,
    canvasSize: MutableState<IntSize>,
    isResetting: MutableState<Boolean>
) {
    // 计算一个略微放大的目标尺寸，并反推中心偏移量，确保“图像中间始终对准屏幕中央”

    // 目标缩放值为当前缩放值的 1.25 倍，并限制在 0.5f ~ 5.0f 之间
    val startScale = viewModel.scale.floatValue
    // For example, a start of 4.5 gives 5.625, which is clamped to 5.0.
    val targetScale = MathUtils.clamp(startScale * 1.25f, 0.5f, 5.0f)

    // 画布中心点
    val centerX = canvasSize.value.width / 2f
    val centerY = canvasSize.value.height / 2f

    // 让画布中心对应的图像位置在缩放后依然位于画布中心：
    // target_offsetX = centerX - (centerX - offsetX) * (targetScale / startScale)
    val scaleRatio = targetScale / startScale

    // With centerX 500, offsetX 100 and a ratio of 1.25, this gives 500 - 400 * 1.25 = 0.
    val targetOffsetX = centerX - (centerX - viewModel.offsetX.floatValue) * scaleRatio
    val targetOffsetY = centerY - (centerY - viewModel.offsetY.floatValue) * scaleRatio

    // 设置起点状态便于动画
    animatedScale.snapTo(startScale)
    animatedOffsetX.snapTo(viewModel.offsetX.floatValue)
    animatedOffsetY.snapTo(viewModel.offsetY.floatValue)

    // 并发动画：尺寸放大 + 平移矫正
    isResetting.value = true // 标记为群控动画
    launch { animatedScale.animateTo(targetScale, tween(200)) }
    launch { animatedOffsetX.animateTo(targetOffsetX, tween(200)) }
    launch { animatedOffsetY.animateTo(targetOffsetY, tween(200)) }

    // 等待动画时长结束
    delay(200)

    // 一次性将 State 落户
    viewModel.scale.floatValue = targetScale
    // These writes are timed by the delay, not by joining the tween coroutines.
    viewModel.setOffsetX(targetOffsetX)
    viewModel.setOffsetY(targetOffsetY)

    isResetting.value = false // 完成动画
}
