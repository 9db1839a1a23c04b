/*
 * Wraps a dismiss callback as a function object that forwards each call.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }

}
