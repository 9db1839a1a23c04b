package com.lorrovik.solnoro.ui.compose.components

/** Load status of a paged list: loaded (the list may still hold rows). Prints as its label. */
object EmptyState : ComponentDefaults() {
    override fun toString(): String = "Empty"
}
