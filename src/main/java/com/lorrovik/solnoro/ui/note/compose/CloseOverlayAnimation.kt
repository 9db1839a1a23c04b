package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/**
 * Plays the close animation: shrinks back to the source bounds when they are known,
 * otherwise fades out, then notifies [onClosed].
 */
internal suspend fun closeOverlayAnimation(
    hasValidSourceBounds: Boolean,
    progress: Animatable<Float, *>,
    fadeExitProgress: Animatable<Float, *>,
    onClosed: () -> Unit
) {
    if (hasValidSourceBounds) {
        progress.animateTo(0f, tween(180, easing = EnterEasing))
    } else {
        fadeExitProgress.animateTo(1f, tween(180, easing = EnterEasing))
    }
    // Runs only after animateTo returns, so a cancelled close animation never calls onClosed.
    onClosed()
}
