package com.lorrovik.solnoro.ui.compose.model

/** Whether a screen's message dialog is up, and with which title and message. */
sealed class MessageDialogState {
    data class Show(val title: String = "", val message: String) : MessageDialogState()

    object Hidden : MessageDialogState()
}

/** Whether a screen's error dialog is up, and with which message. */
sealed class ErrorMessageDialogState {
    data class Show(val message: String) : ErrorMessageDialogState()

    object Hidden : ErrorMessageDialogState()
}
