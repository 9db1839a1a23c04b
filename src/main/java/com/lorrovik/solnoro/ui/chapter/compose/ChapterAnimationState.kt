/*
 * Holds the animatables and springs that the launcher functions drive: alpha goes from 0 to 1, and
 * offset goes from the origin to the packed value in offset.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VectorConverter
import kotlinx.coroutines.CoroutineScope

internal class ChapterAnimationState(
    val animationScope: CoroutineScope,
) {
    /**
     * Read once when the animations launch, so set it first; later changes don't redirect a
     * running animation.
     */
    var offset: Long = 0L

    val alphaAnimatable = Animatable(
        initialValue = 0f,
        typeConverter = Float.VectorConverter,
        visibilityThreshold = 0.001f,
    )
    val offsetAnimatable = Animatable(
        initialValue = Offset(0L),
        typeConverter = Offset.VectorConverter,
        // x = 1f and y = 1f packed into one long
        visibilityThreshold = Offset(
            (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL),
        ),
    )
    /**
     * Damping 0.5 is underdamped, so both springs overshoot and oscillate before settling.
     */
    val alphaSpring = SpringSpec<Float>(
        dampingRatio = 0.5f,
        stiffness = 300f,
        visibilityThreshold = 0.001f,
    )
    val offsetSpring = SpringSpec<Offset>(
        dampingRatio = 0.5f,
        stiffness = 300f,
        // x = 1f and y = 1f packed into one long
        visibilityThreshold = Offset(
            (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL),
        ),
    )
}
