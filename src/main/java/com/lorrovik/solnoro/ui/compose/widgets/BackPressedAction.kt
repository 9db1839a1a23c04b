/*
 * Wraps a callback in a lambda that forwards each call to it.
 */
package com.lorrovik.solnoro.ui.compose.widgets

internal fun backPressedAction(onBackPressed: () -> Unit): () -> Unit = {
    onBackPressed()
}
