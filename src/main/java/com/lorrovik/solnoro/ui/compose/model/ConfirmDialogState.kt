package com.lorrovik.solnoro.ui.compose.model

/** Whether a screen's confirm dialog is up, and with which message. */
sealed class ConfirmDialogState {
    data class Show(val message: String) : ConfirmDialogState()

    object Hidden : ConfirmDialogState()
}
