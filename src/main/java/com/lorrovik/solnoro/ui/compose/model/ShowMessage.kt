/*
 * Message event holding one text that decides equality, and printing it gives the same form as a
 * Show with that text.
 */
package com.lorrovik.solnoro.ui.compose.model

data class ShowMessage(val message: String) : MessageEvent() {
    override fun toString(): String = "Show(message=$message)"
}
