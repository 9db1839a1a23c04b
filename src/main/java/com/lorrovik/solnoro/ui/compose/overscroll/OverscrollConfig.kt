package com.lorrovik.solnoro.ui.compose.overscroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Where a list may be pulled past its ends: not at all while not [enabled], else at the start while
 * [scrollStart] and at the end while [scrollEnd].
 */
class OverscrollConfig(
    val enabled: Boolean = true,
    val scrollStart: Boolean = true,
    val scrollEnd: Boolean = true,
) {
    constructor(startLimit: Boolean, endLimit: Boolean) : this(true, startLimit, endLimit)

    /** Whether the list may be pulled past any end. */
    val allowsOverscroll: Boolean get() = enabled && (scrollStart || scrollEnd)
}

/** The platform's overscroll, or none while [enabled] is false (while an item is dragged). */
@Composable
fun rememberOverscrollEffect(enabled: Boolean): OverscrollEffect? {
    val effect = androidx.compose.foundation.rememberOverscrollEffect()
    return if (enabled) effect else null
}

/** The platform's overscroll, or none where the config allows no pull past the ends. */
@Composable
fun rememberOverscrollEffect(config: OverscrollConfig): OverscrollEffect? = rememberOverscrollEffect(config.allowsOverscroll)

@Composable
fun rememberElasticOverscrollEffect(config: OverscrollConfig): OverscrollEffect? = rememberOverscrollEffect(config)

/** The flag that overscroll collectors set while the list is pulled past its end. */
@Composable
fun rememberOverscrollFlag(): OverscrollFlag = remember { OverscrollFlag() }

/**
 * The distance a list is pulled past its ends: its nested-scroll connection takes the scroll the
 * list leaves unconsumed (halved, as a rubber band) and springs back to rest when the fling starts.
 */
class OverscrollState(private val scope: CoroutineScope) {
    private val offset = Animatable(0f)

    fun currentOffset(): Float = offset.value

    private val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val current = offset.value
            // While pulled, a scroll back toward rest first takes the pull back.
            if (current != 0f && available.y != 0f && (current > 0f) != (available.y > 0f)) {
                val next = if (current > 0f) (current + available.y).coerceAtLeast(0f) else (current + available.y).coerceAtMost(0f)
                scope.launch { offset.snapTo(next) }
                return Offset(0f, next - current)
            }
            return Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (available.y == 0f || source != NestedScrollSource.UserInput) return Offset.Zero
            scope.launch { offset.snapTo(offset.value + available.y / 2f) }
            return Offset(0f, available.y)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            if (offset.value != 0f) offset.animateTo(0f, spring())
            return Velocity.Zero
        }
    }

    fun connection(): NestedScrollConnection = nestedScrollConnection
}

@Composable
fun rememberOverscrollState(): OverscrollState {
    val scope = rememberCoroutineScope()
    return remember(scope) { OverscrollState(scope) }
}
