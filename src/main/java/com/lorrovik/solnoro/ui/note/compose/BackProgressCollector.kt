/*
 * Turns each back-gesture event into shared state for the note screen: it marks the close as
 * pending in the shared flag and isClosing, then snaps exactly one animatable to follow the
 * gesture.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    private val closeFlag: Ref.BooleanRef,
    private val hasValidSourceBounds: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val fadeExitProgress: Animatable<Float, AnimationVector1D>,
    private val isClosing: MutableState<Boolean>,
) : FlowCollector<BackEventCompat> {
    override suspend fun emit(value: BackEventCompat) {
        closeFlag.element = true
        isClosing.value = true
        if (hasValidSourceBounds) {
            // Gesture progress runs from 0 to 1 and is inverted here, so 0.3 snaps progress to
            // 0.7, while fadeExitProgress would get 0.3 unchanged.
            progress.snapTo(1 - value.progress)
        } else {
            fadeExitProgress.snapTo(value.progress)
        }
    }
}
