/*
 * Supplies the graphicsLayer settings for a note list item. When visibleState is on, it reads the
 * current enter and exit animation values, the screen density and alphaState, and passes them with
 * the fixed bounds, flags and offsets to calculateTransitionState to get an alpha. Otherwise alpha
 * is 0.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import swipe.SwipeBounds

/**
 * `graphicsLayer` 的配置块：根据当前过渡状态算出 alpha，
 * 写入 layer 的透明度，并按 (1 - alpha) 比例设置纵向位移。
 */
internal class GraphicsLayerAlphaBlock(
    private val startBounds: SwipeBounds,
    private val endBounds: SwipeBounds,
    private val enterSpec: Animatable<Float, AnimationVector1D>,
    private val exitSpec: Animatable<Float, AnimationVector1D>,
    private val density: Density,
    private val isVisibleState: Boolean,
    private val isSelectable: Boolean,
    private val startOffset: Float,
    private val endOffset: Float,
    private val maxAlpha: Float,
    private val visibleState: MutableState<Boolean>,
    private val alphaState: MutableState<Boolean>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(p1: GraphicsLayerScope) {
        // 不可见时直接使用 0 作为 alpha
        val alpha = if (visibleState.value) {
            // Reading these values inside the layer block picks up their current value each time
            // the layer is drawn, not the value they had when the block was created.
            val enterSpecValue = enterSpec.value
            val exitSpecValue = exitSpec.value
            val densityValue = density.density
            val currentAlpha = alphaState.value
            calculateTransitionState(startBounds, endBounds,
                enterSpecValue, exitSpecValue, densityValue, isVisibleState,
                isSelectable, currentAlpha, startOffset, endOffset).alpha
        } else 0f
        p1.alpha = alpha
        // The shift grows as alpha falls. For example, maxAlpha 20 and alpha 0.25 give
        // translationY 15, while alpha 1 gives 0.
        p1.translationY = maxAlpha * (1f - alpha)
    }
}
