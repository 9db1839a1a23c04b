package com.lorrovik.common.model.vo.compose

/** Whether a screen's message dialog is up, and with which message. */
sealed class DialogMessageState {
    data class Show(val message: String) : DialogMessageState()

    object Hidden : DialogMessageState()
}
