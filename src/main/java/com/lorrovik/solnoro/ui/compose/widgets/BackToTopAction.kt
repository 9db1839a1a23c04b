/*
 * Returns a lambda that calls the optional callback, or does nothing when it is null.
 */
package com.lorrovik.solnoro.ui.compose.widgets

internal fun backToTopAction(onBackToTop: (() -> Unit)?): () -> Unit = {
    onBackToTop?.invoke()
}
