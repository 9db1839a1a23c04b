/*
 * Sets the shared entered flag at once when entrance animation is off, and otherwise after a delay
 * staggered by index; if the flag is already true, the wait is skipped.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EntranceAnimationEffect(
    private val animateEntrance: Boolean,
    private val animationIndex: Int,
    private val entered: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!animateEntrance) {
            entered.value = true
            return
        }
        if (entered.value) {
            return
        }
        // 按序号错开入场，最长等待 180ms
        delay((animationIndex * 28L).coerceAtMost(180L))
        entered.value = true
    }
}
