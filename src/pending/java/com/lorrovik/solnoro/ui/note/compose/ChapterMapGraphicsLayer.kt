/*
 * Drives a graphics layer's alpha and vertical offset from an overlay transition. Each invocation
 * reads the current animation values and the shared visible and expanded states, gets a progress
 * from calculateTransitionState, remaps it past the dismiss threshold and writes alpha and
 * translationY.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import geometry.SwipeBounds
import androidx.compose.ui.unit.Density

/**
 * Values are read at draw time, so a new frame picks up animatable and state changes without
 * rebuilding this object.
 */
class ChapterMapGraphicsLayer(
    private val sourceOffset: SwipeBounds,
    private val targetOffset: SwipeBounds,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val fadeExitProgress: Animatable<Float, AnimationVector1D>,
    private val density: Density,
    private val hasValidSourceBounds: Boolean,
    private val isExpanding: Boolean,
    private val sourceWidth: Float,
    private val sourceHeight: Float,
    private val dismissThreshold: Float,
    private val translationRange: Float,
    private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>
) : ((GraphicsLayerScope) -> Unit) {

    override operator fun invoke(graphicsLayer: GraphicsLayerScope) {
            val transitionProgress = if (visibleState.value) {
                calculateTransitionState(
                    source = sourceOffset,
                    target = targetOffset,
                    progress = progress.value,
                    fadeProgress = fadeExitProgress.value,
                    density = density.density,
                    hasSourceBounds = hasValidSourceBounds,
                    isExpanding = isExpanding,
                    isOpen = expandedState.value,
                    closedWidth = sourceWidth,
                    closedHeight = sourceHeight
                ).progress
            } else {
                // Hidden content uses progress 0, giving alpha lerp(0.82, 1, 0) and the full
                // translationRange offset.
                0f
            }
            // Progress is only counted past the threshold, over a span of at least 0.08.
            val dismissMotionProgress = if (dismissThreshold <= 0f) {
                // A threshold of zero or below keeps the raw progress, only clamped to 0..1.
                transitionProgress.coerceIn(0f, 1f)
            } else {
                ((transitionProgress - dismissThreshold) / (1f - dismissThreshold).coerceAtLeast(0.08f)).coerceIn(0f, 1f)
            }
            // With threshold 0.6 and progress 0.8, (0.8 - 0.6) / 0.4 = 0.5. With threshold 0.95
            // the 0.05 span is floored to 0.08, so progress 1 gives only 0.625.
            graphicsLayer.alpha = lerp(0.82f, 1f, dismissMotionProgress)
            // Offset shrinks linearly to zero as motion progress reaches 1.
            graphicsLayer.translationY = (1f - dismissMotionProgress) * translationRange
    }

}
