/*
 * Runs a suspend block in viewModelScope via UiHelper.launchDebounced, handing it shelfViewModel
 * and the message.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.support.UiHelper

internal fun GroupBooksViewModel.withLoading(message: String, block: suspend () -> Unit) {
    viewModelScope.launch {
        UiHelper.launchDebounced(shelfViewModel, message) { block() }
    }
}
