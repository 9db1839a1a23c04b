package com.lorrovik.solnoro.viewmodel.vip.account

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.model.DialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import verification.VerificationCodeState

/**
 * The password reset: an e-mail proven by a verification code sent to it, then a new password. The server calls go
 * through [AccountRepository] in [scope]; one-time messages wait in [currentEvent] until [consumeEvent] shows them.
 */
class ForgotPasswordUiState(private val scope: CoroutineScope) {
    val step = mutableStateOf(AccountStep.Email)
    val email = mutableStateOf("")
    val emailErrorMessage = mutableStateOf("")
    val emailVerificationCode = mutableStateOf("")
    val verificationCodeErrorMessage = mutableStateOf("")
    val verificationCodeState = mutableStateOf<VerificationCodeState>(VerificationCodeState.Idle)
    val password = mutableStateOf("")
    val passwordErrorMessage = mutableStateOf("")
    val showPassword = mutableStateOf(false)
    val isSaving = mutableStateOf(false)
    val loadingDialogState = mutableStateOf<DialogState>(DialogState.Hidden)
    val messageDialogState = mutableStateOf<DialogState>(DialogState.Hidden)
    private val event = mutableStateOf<String?>(null)
    private var countdown: Job? = null

    private val repository by lazy { AccountRepository(App.instance) }

    /** The one-time message waiting to be shown, if any. */
    fun currentEvent(): String? = event.value

    /** Shows the waiting message as a toast, once. */
    fun consumeEvent() {
        val message = event.value ?: return
        event.value = null
        if (message.isNotEmpty()) Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }

    fun dismissLoadingDialog() {
        loadingDialogState.value = DialogState.Hidden
    }

    fun dismissMessageDialog() {
        messageDialogState.value = DialogState.Hidden
    }

    /** Counts a running countdown down once a second, then lets a new code be sent; one countdown runs at a time. */
    fun updateCountDown() {
        if (countdown?.isActive == true) return
        countdown = scope.launch {
            var state = verificationCodeState.value
            while (state is VerificationCodeState.CountDown && state.seconds > 0) {
                delay(1_000L)
                state = VerificationCodeState.CountDown(state.seconds - 1)
                verificationCodeState.value = state
            }
            if (state is VerificationCodeState.CountDown) verificationCodeState.value = VerificationCodeState.Resendable
        }
    }

    fun dispatch(action: AccountAction) {
        when (action) {
            AccountAction.SendEmailVerificationCode -> sendVerificationCode()
            is AccountAction.SetEmailErrorMessage -> emailErrorMessage.value = action.message
            is AccountAction.SetInputEmail -> email.value = action.email
            is AccountAction.SetInputEmailVerificationCode -> {
                emailVerificationCode.value = action.code
                verificationCodeErrorMessage.value = ""
            }
            AccountAction.NextStep -> checkVerificationCode()
            is AccountAction.SetPasswordErrorMessage -> passwordErrorMessage.value = action.message
            is AccountAction.SetPassword -> password.value = action.password
            is AccountAction.SetPasswordVisibility -> showPassword.value = action.visible
            AccountAction.ResetPassword -> resetPassword()
        }
    }

    private fun sendVerificationCode() {
        val address = email.value.trim()
        if (!AccountViewModel.EMAIL_REGEX.matches(address)) {
            emailErrorMessage.value = App.instance.getString(R.string.account_email_invalid)
            return
        }
        scope.launch {
            loadingDialogState.value = DialogState.Show("")
            try {
                val seconds = repository.sendVerificationCode(address)
                event.value = App.instance.getString(R.string.account_code_sent)
                verificationCodeState.value =
                    if (seconds > 0) VerificationCodeState.CountDown(seconds) else VerificationCodeState.Resendable
            } catch (e: Exception) {
                messageDialogState.value = DialogState.Show(e.message ?: "")
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    private fun checkVerificationCode() {
        val code = emailVerificationCode.value
        if (code.isEmpty()) {
            verificationCodeErrorMessage.value = App.instance.getString(R.string.account_code_empty)
            return
        }
        scope.launch {
            loadingDialogState.value = DialogState.Show("")
            try {
                repository.checkVerificationCode(email.value.trim(), code)
                step.value = AccountStep.Password
            } catch (e: Exception) {
                verificationCodeErrorMessage.value = e.message ?: ""
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    private fun resetPassword() {
        if (password.value.length < AccountViewModel.MIN_PASSWORD_LENGTH) {
            passwordErrorMessage.value = App.instance.getString(R.string.account_password_too_short)
            return
        }
        scope.launch {
            isSaving.value = true
            try {
                repository.resetPassword(email.value.trim(), emailVerificationCode.value, password.value)
                event.value = App.instance.getString(R.string.account_password_reset)
                messageDialogState.value = DialogState.Show(App.instance.getString(R.string.account_password_reset))
            } catch (e: Exception) {
                passwordErrorMessage.value = e.message ?: ""
            } finally {
                isSaving.value = false
            }
        }
    }
}
