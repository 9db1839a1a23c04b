package menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.lorrovik.solnoro.ui.compose.components.DragState

/*
 * An item's menu opens over its card: the card's bounds within its parent are kept in the item's
 * DragState (offsetState), and the menu is laid over them.
 */

@Composable
fun rememberContextMenuState(): DragState = remember { DragState() }

/** Marks this element as the anchor of [state]'s menu. */
fun Modifier.contextMenuAnchor(state: DragState): Modifier =
    onGloballyPositioned { state.offsetState.value = it.boundsInParent() }

/** Lays [content] (the menu) over the anchor that [state] holds, so the menu opens at the card. */
@Composable
fun ContextMenuHost(state: DragState, content: @Composable () -> Unit) {
    val bounds = state.offsetState.value as? Rect ?: Rect.Zero
    val density = LocalDensity.current
    Box(
        Modifier
            .offset { IntOffset(bounds.left.toInt(), bounds.top.toInt()) }
            .size(with(density) { bounds.width.toDp() }, with(density) { bounds.height.toDp() })
    ) { content() }
}
