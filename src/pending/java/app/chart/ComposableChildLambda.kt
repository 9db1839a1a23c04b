package app.chart

import androidx.compose.runtime.Composable
import app.calendar.model.ChildrenContainer
import app.util7.composeChild
import app.util7.composeNode

/** Content for a node: draws it with [action], and draws each of its child nodes with the same [action] and [content]. */
fun ComposableChildLambda(
    content: @Composable (ChildrenContainer) -> Unit,
    action: (ChildrenContainer) -> Unit
): @Composable (ChildrenContainer) -> Unit = { node ->
    composeNode(node, action, null, { childNode ->
        composeChild(childNode, action, content)
    })
}
