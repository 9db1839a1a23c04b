package com.lorrovik.solnoro.ui.compose.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.utils.StringUtils

abstract class message {
    private val messageState: MutableState<DialogMessage?> = mutableStateOf(null)
    val events = TipVisibilityState(0)

    open fun show(message: String) {
        // Empty messages are dropped, leaving the current state unchanged.
        if (!StringUtils.isNotEmpty(message)) {
            return
        }
        setState(DialogMessage(message))
    }

    /**
     * Unlike show, this sets any message without the empty check.
     */
    fun setState(dialogMessage: DialogMessage) {
        messageState.value = dialogMessage
    }

    fun getState(): DialogMessage? {
        return messageState.value
    }

    /** An error for the page to show; by default shown like any message. */
    open fun showError(message: String) {
        show(message)
    }

    /** Work the page waits for has begun; a page with a loading state shows it. */
    open fun startLoading() {
    }
}
