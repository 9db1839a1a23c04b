package menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset

/** Where an item's menu opens: the bounds of the card it belongs to, within the card's parent. */
class ContextMenuState {
    var anchorBounds: Rect by mutableStateOf(Rect.Zero)
}

@Composable
fun rememberContextMenuState(): ContextMenuState = remember { ContextMenuState() }

/** Marks this element as the anchor of [state]'s menu. */
fun Modifier.contextMenuAnchor(state: ContextMenuState): Modifier =
    onGloballyPositioned { state.anchorBounds = it.boundsInParent() }

/** Lays [content] (the menu) over the anchor that [state] holds, so the menu opens at the card. */
@Composable
fun ContextMenuHost(state: ContextMenuState, content: @Composable () -> Unit) {
    val bounds = state.anchorBounds
    val density = LocalDensity.current
    Box(
        Modifier
            .offset { IntOffset(bounds.left.toInt(), bounds.top.toInt()) }
            .size(with(density) { bounds.width.toDp() }, with(density) { bounds.height.toDp() })
    ) { content() }
}
