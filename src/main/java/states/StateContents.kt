package states

import androidx.compose.runtime.Composable

/** A failed load of the review list: the exception's message. */
@Composable
fun ErrorContent(exception: Throwable?) = widget.ErrorContent(exception)

/** An empty review list: the [message] in the middle of the page. */
@Composable
fun EmptyContent(message: String) = app.ui.util3.EmptyContent(message)
