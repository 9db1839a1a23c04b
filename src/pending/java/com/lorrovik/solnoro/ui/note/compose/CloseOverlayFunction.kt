/*
 * Packs the close arguments into a reusable no-argument callback that UI handlers can hold.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun closeOverlayFunction(
    scope: CoroutineScope,
    isClosing: MutableState<Boolean>,
    hasValidSourceBounds: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    fadeExitProgress: Animatable<Float, AnimationVector1D>,
    onClosed: () -> Unit
): () -> Unit {
    // Nothing runs when the lambda is created. Each call of the returned lambda passes the
    // captured scope, closing flag, bounds flag, animatables and onClosed on to closeOverlay.
    return {
        closeOverlay(
            scope = scope,
            isClosing = isClosing,
            hasValidSourceBounds = hasValidSourceBounds,
            progress = progress,
            fadeExitProgress = fadeExitProgress,
            onClosed = onClosed
        )
    }
}
