/*
 * Animates the given alpha down to 0.30 and back up to 1, taking 600 ms each way, and repeats
 * until its coroutine is cancelled.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun AlphaPulse(alpha: Animatable<Float, AnimationVector1D>) {
    while (true) {
        alpha.animateTo(0.30f, androidx.compose.animation.core.tween(600))
        alpha.animateTo(1f, androidx.compose.animation.core.tween(600))
    }
}
