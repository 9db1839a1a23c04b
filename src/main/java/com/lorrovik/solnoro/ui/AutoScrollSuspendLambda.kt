package com.lorrovik.solnoro.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The onboarding screen's effect: it scrolls the picture list on its own, at a steady pace and without
 * end (the list repeats its pictures), for as long as the screen is shown. [completion] is the
 * continuation it was created with (none: the effect is started by LaunchedEffect).
 */
class AutoScrollSuspendLambda(
    val listState: LazyListState,
    val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { scrollForever() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun scrollForever() {
        while (true) {
            listState.animateScrollBy(STEP_PX, tween(STEP_MILLIS, easing = LinearEasing))
        }
    }

    companion object {
        /** Pixels scrolled in each step, and the step's length: 100 px a second. */
        const val STEP_PX = 1000f
        const val STEP_MILLIS = 10_000
    }
}
