package com.lorrovik.solnoro.viewmodel.vip.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.model.DialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.VerificationCodeState

/**
 * The account deletion screen: first the explanation, then the signed-in e-mail, a verification code sent to it and
 * the deletion. [email] is the stored account [DeleteAccountViewModel2] reads; the server calls go through
 * [AccountRepository] in [scope].
 */
class DeleteAccountUiState(private val screen: DeleteAccountViewModel, private val scope: CoroutineScope) {
    val step = mutableStateOf(DeleteAccountViewModel2.Step.DELETE_ACCOUNT_EXPLAIN)
    val email: MutableState<String> get() = screen.accountText
    val verificationCode = mutableStateOf("")
    val verificationCodeErrorMessage = mutableStateOf("")
    val verificationCodeState = mutableStateOf<VerificationCodeState>(VerificationCodeState.Idle)
    val loading = mutableStateOf(false)
    val dialogState = mutableStateOf<DialogState>(DialogState.Hidden)
    /** Shown when the account is gone; confirming it closes the screen. */
    val resultDialogState = mutableStateOf<DialogState>(DialogState.Hidden)
    private val message = mutableStateOf<String?>(null)

    private val repository by lazy { AccountRepository(App.instance) }

    /** The last one-time message (a toast). */
    fun currentMessage(): String? = message.value

    fun nextStep() {
        step.value = DeleteAccountViewModel2.Step.CONFIRM_DELETE_ACCOUNT
    }

    fun dismissDialog() {
        dialogState.value = DialogState.Hidden
    }

    fun updateVerificationCode(code: String) {
        verificationCode.value = code
        verificationCodeErrorMessage.value = ""
    }

    /** Sends a code to the account's e-mail; the countdown runs for the seconds the server gives. */
    fun sendVerificationCode() {
        if (verificationCodeState.value is VerificationCodeState.Countdown) return
        scope.launch {
            loading.value = true
            try {
                val seconds = repository.sendVerificationCode(email.value)
                message.value = App.instance.getString(R.string.account_code_sent)
                verificationCodeState.value =
                    if (seconds > 0) VerificationCodeState.Countdown(seconds) else VerificationCodeState.Finished
            } catch (e: Exception) {
                dialogState.value = DialogState.Show(e.message ?: "")
            } finally {
                loading.value = false
            }
        }
    }

    private var countdown: Job? = null

    /** Counts the countdown down once a second, then lets a new code be sent; one countdown runs at a time. */
    fun startCountdown() {
        if (countdown?.isActive == true) return
        countdown = scope.launch {
            var state = verificationCodeState.value
            while (state is VerificationCodeState.Countdown && state.remainingSeconds > 0) {
                delay(1_000L)
                state = VerificationCodeState.Countdown(state.remainingSeconds - 1)
                verificationCodeState.value = state
            }
            if (state is VerificationCodeState.Countdown) verificationCodeState.value = VerificationCodeState.Finished
        }
    }

    /** Deletes the account; once the server confirms, the signed-in account is cleared from this device. */
    fun deleteAccount() {
        val code = verificationCode.value
        if (code.isEmpty()) {
            verificationCodeErrorMessage.value = App.instance.getString(R.string.account_code_empty)
            return
        }
        scope.launch {
            loading.value = true
            try {
                repository.deleteAccount(email.value, code)
                SpSecuritySettingHelper.getInstance(App.instance).clearLoggedUserInfo()
                resultDialogState.value = DialogState.Show(App.instance.getString(R.string.account_deleted))
            } catch (e: Exception) {
                dialogState.value = DialogState.Show(e.message ?: "")
            } finally {
                loading.value = false
            }
        }
    }
}
