package overscroll

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A scrolling column's state with the overscroll effect drawn at its ends: how far it has scrolled
 * ([scrollOffset], in pixels) and the effect a list hands to its overscroll modifier.
 */
@Stable
class OverscrollState(val scrollState: ScrollState, private val overscrollEffect: OverscrollEffect?) {
    /** Pixels scrolled from the top. */
    val scrollOffset: Int get() = scrollState.value

    /** The overscroll effect for this list. */
    fun effect(): OverscrollEffect? = overscrollEffect
}

/** An [OverscrollState] kept across recompositions, starting at the top. */
@Composable
fun rememberOverscrollState(): OverscrollState {
    val effect = rememberOverscrollEffect()
    return remember(effect) { OverscrollState(ScrollState(0), effect) }
}

/** Scrolls this node's content vertically with [state], drawing its overscroll effect. */
fun Modifier.overscrollScroll(state: OverscrollState): Modifier =
    verticalScroll(state.scrollState, overscrollEffect = state.effect())
