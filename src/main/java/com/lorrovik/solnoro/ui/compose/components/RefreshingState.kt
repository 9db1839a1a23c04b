package com.lorrovik.solnoro.ui.compose.components

/** Load status of a paged list: refreshing. Prints as its label. */
object RefreshingState : ComponentDefaults() {
    override fun toString(): String = "Refreshing"
}
