package com.lorrovik.solnoro.ui.compose.components

/** Load status of a paged list: loading. Prints as its label. */
object LoadingState : ComponentDefaults() {
    override fun toString(): String = "Loading"
}
