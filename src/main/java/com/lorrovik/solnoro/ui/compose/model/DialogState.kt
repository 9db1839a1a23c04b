package com.lorrovik.solnoro.ui.compose.model

/** Whether a screen's dialog is up: Show carries the message it displays, Hidden is no dialog. */
sealed class DialogState {
    data class Show(val message: String = "") : DialogState()

    object Hidden : DialogState()
}
