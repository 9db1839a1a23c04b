package com.lorrovik.solnoro.viewmodel.data.export

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.ui.compose.model.message
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity
import app.ui3.BaseActivity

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

    /** The message shown last (the screen shows each new one once). */
    val message: DialogMessage? get() = getState()

    /** Shows the current message on [activity] as a toast. */
    fun observeAuthState(activity: BaseActivity) {
        getState()?.message?.let { activity.showToast(it) }
    }

    /** Follows the view model's events while the screen is shown: a connected account ends a connect launch. */
    suspend fun collectFlow(activity: NotionConnectionActivity) {
        activity.viewModel.eventFlow.collect { event ->
            if (event == AuthorizationConnectedEvent) activity.onConnected()
        }
    }
}
