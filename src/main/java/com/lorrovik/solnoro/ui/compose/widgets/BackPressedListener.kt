/*
 * Returns a lambda that calls the given back callback each time it runs.
 */
package com.lorrovik.solnoro.ui.compose.widgets

internal fun backPressedListener(onBackPressed: () -> Unit): () -> Unit = {
    onBackPressed()
}
