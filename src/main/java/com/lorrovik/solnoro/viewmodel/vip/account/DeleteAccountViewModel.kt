/*
 * Holds the Compose state for the delete-account screen: a loading flag, the current step, the
 * typed user name, captcha and password, tip state and an event slot. Its show override wraps any
 * text it is given in an EmptyMessage and places it in eventState.
 */
package com.lorrovik.solnoro.viewmodel.vip.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.ui.compose.model.message
import state.DeleteTipState

class DeleteAccountViewModel : message() {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val deleteAccountExplain: MutableState<DeleteAccountViewModel2.Step> =
        mutableStateOf(DeleteAccountViewModel2.Step.DELETE_ACCOUNT_EXPLAIN)
    val userName: MutableState<String> = mutableStateOf("")
    val captcha: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = mutableStateOf("")
    val deleteTip: MutableState<DeleteTipState> = mutableStateOf(DeleteTipState.Default)
    /**
     * Typed as Any so it can hold either the ShowTipMode instance it starts with or the
     * EmptyMessage written by show.
     */
    val eventState: MutableState<Any> = mutableStateOf(ShowTipMode.instance)
    val tipState = mutableStateOf<Any>(ShowTipMode.instance)
    /** The signed-in account's e-mail, as stored. */
    @JvmField val accountText: MutableState<String> = mutableStateOf("")
    override fun show(message: String) {
        eventState.value = EmptyMessage(message)
    }
}
