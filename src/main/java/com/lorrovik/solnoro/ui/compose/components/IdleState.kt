package com.lorrovik.solnoro.ui.compose.components

/** Load status of a paged list: idle. Prints as its label. */
object IdleState : ComponentDefaults() {
    override fun toString(): String = "Idle"
}
