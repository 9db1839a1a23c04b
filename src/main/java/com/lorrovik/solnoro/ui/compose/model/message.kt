package com.lorrovik.solnoro.ui.compose.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Base of the page states that post a one-shot text to their screen: show and showError set
 * [message], the screen reads it and dismiss clears it.
 */
abstract class message {
    var message by mutableStateOf<String?>(null)

    open fun show(message: String) {
        this.message = message
    }

    open fun showError(message: String) {
        this.message = message
    }

    /** This base has no loading indicator; states that show one override this. */
    open fun startLoading() {
    }

    fun dismiss() {
        message = null
    }
}
