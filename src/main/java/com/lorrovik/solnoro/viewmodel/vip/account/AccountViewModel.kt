package com.lorrovik.solnoro.viewmodel.vip.account

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch

/** A one-time message of the account screens; a new object each time, so the same text shows again. */
class AccountMessage(val text: String) {
    /** A toast of the text; nothing when it is empty. */
    fun show(context: Context) {
        if (text.isNotEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The sign-in and sign-up form. */
class AccountUiState {
    var message by mutableStateOf(AccountMessage(""))
    val loginSuccess = mutableStateOf(false)
    val account = mutableStateOf("")
    val accountError = mutableStateOf("")
    val password = mutableStateOf("")
    var passwordError by mutableStateOf("")
    val passwordVisible = mutableStateOf(false)
    val agreed = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val buttonText = mutableStateOf(App.instance.getString(R.string.account_login))
    val errorMessage = mutableStateOf("")
}

/**
 * Signing in, or signing up, with an e-mail and a password (the mode [toggleMode] switches). The call goes to the
 * app's server through [AccountRepository]; a signed-in account is stored in the secure settings.
 */
class AccountViewModel : ViewModel() {
    val uiState = AccountUiState()

    /** Whether the screen was opened from the membership screen's purchase. */
    var fromPay = false

    /** Whether the form signs up rather than signs in. */
    var registerMode = false
        private set

    private val repository by lazy { AccountRepository(App.instance) }

    fun toggleMode() {
        registerMode = !registerMode
        uiState.buttonText.value =
            App.instance.getString(if (registerMode) R.string.account_register else R.string.account_login)
        uiState.errorMessage.value = ""
    }

    /** Checks the form, then signs in or up; on success the account is stored and [AccountUiState.loginSuccess] set. */
    fun submit() {
        if (uiState.loading.value) return
        val app = App.instance
        val email = uiState.account.value.trim()
        val password = uiState.password.value
        uiState.accountError.value = if (EMAIL_REGEX.matches(email)) "" else app.getString(R.string.account_email_invalid)
        uiState.passwordError = when {
            password.isEmpty() -> app.getString(R.string.account_password_empty)
            password.length < MIN_PASSWORD_LENGTH -> app.getString(R.string.account_password_too_short)
            else -> ""
        }
        if (uiState.accountError.value.isNotEmpty() || uiState.passwordError.isNotEmpty()) return
        if (!uiState.agreed.value) {
            uiState.errorMessage.value = app.getString(R.string.account_privacy_not_agreed)
            return
        }
        uiState.errorMessage.value = ""
        uiState.loading.value = true
        viewModelScope.launch {
            try {
                val account = if (registerMode) repository.register(email, password) else repository.login(email, password)
                SpSecuritySettingHelper.getInstance(app).setAccount(account)
                uiState.message = AccountMessage(app.getString(R.string.account_login_success))
                uiState.loginSuccess.value = true
            } catch (e: Exception) {
                uiState.errorMessage.value = e.message ?: ""
            } finally {
                uiState.loading.value = false
            }
        }
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
        val EMAIL_REGEX = Regex("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$")
    }
}
