package widgets

import androidx.compose.runtime.Composable

/** A list with nothing in it: the [text], and the add button when [onActionClick] is given. */
@Composable
fun EmptyView(text: String, onActionClick: (() -> Unit)? = null) =
    com.lorrovik.solnoro.ui.compose.components.EmptyView(onClick = onActionClick, text = text)

/** A list that did not load: the [message]. */
@Composable
fun ErrorView(message: String?) = com.lorrovik.solnoro.ui.compose.components.ErrorView(message = message)
