package com.lorrovik.solnoro.ui.compose.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.utils.StringUtils

abstract class message {
    private val state: MutableState<DialogMessage?> = mutableStateOf(null)
    val events = TipVisibilityState(0)

    fun show(message: String) {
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
        state.value = dialogMessage
    }

    fun getState(): DialogMessage? {
        return state.value
    }
}
