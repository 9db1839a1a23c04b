package com.lorrovik.solnoro.viewmodel.data.export

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * The export authorization screen's state: whether an account is connected and its workspace
 * name, whether a step is running, and the messages it shows.
 */
class ExportAuthorizationUiState : message() {
    val connectedState: MutableState<Boolean> = mutableStateOf(false)
    val titleState: MutableState<String> = mutableStateOf("")
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /** The same state and message, as the connection screen names them. */
    val isConnected: MutableState<Boolean> get() = connectedState

    fun showMessage(message: String) = show(message)
}
