/*
 * Handles clicks on the login-or-register screen according to actionType: 0 goes back, 1 checks
 * the email and password in the view model state and starts account sync only if both pass, and
 * any other value opens ForgotPasswordActivity. Error texts are stored as hex and turned into text
 * by decodeMessage.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.content.Intent
import androidx.lifecycle.viewModelScope
import codec.fromEncoded
import codec.hexByteValue
import codec.hexDigitValue
import kotlinx.coroutines.launch
import okio.ByteString
import java.nio.charset.Charset

/**
 * 登录注册页面点击回调处理
 */
class LoginOrRegisterClickAction(
    val activity: LoginOrRegisterActivity,
    val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.apply {
                    viewModel.run {
                        // 校验邮箱和密码
                        val state = desktopState
                        val email = state.email
                        val emailRegex = Regex("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                        // An empty email fails without running the regex. Otherwise the trimmed
                        // value must match the whole pattern, which ends in 2 to 6 letters.
                        val isValidEmail = if (email.isEmpty()) false else emailRegex.matches(email.trim())
                        // The password length is checked without trimming, so 8 characters passes
                        // and 7 fails.
                        val isValidPassword = state.password.length >= 8

                        // Both checks always run and set their own error, so both messages can
                        // show at once.
                        if (isValidEmail) {
                            state.emailError = ""
                        } else {
                            state.emailError = decodeMessage("36594b75353636783571433835627950354c694e3571326a35364775")
                        }
                        if (isValidPassword) {
                            state.passwordError = ""
                        } else {
                            if (state.password.isEmpty()) {
                                state.passwordError = decodeMessage(
                                    "35612b4735364342354c694e36494f39354c693635366d36"
                                )
                            } else if (state.password.length < 8) {
                                state.passwordError = decodeMessage(
                                    "35612b4735364342365a572f3562716d354c694e364c617a3737794d3649657a35624352354c693649446767354c324e"
                                )
                            }
                        }
                        if (isValidEmail && isValidPassword) {
                            // Sync runs in viewModelScope only when both checks pass, so it is
                            // bound to the view model's lifetime.
                            viewModelScope.launch {
                                accountSyncCoroutine(this@run)
                            }
                        }
                    }
                }
            }

            else -> activity.startActivity(
                Intent(
                    activity,
                    ForgotPasswordActivity::class.java
                )
            )
        }
    }
}

/**
 * 将编码后的提示文本还原
 */
private fun decodeMessage(hex: String): String {
    // Each pair of hex characters gives one byte, so the array is half the length of the string.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = hexByteValue(hex, i, 1, 16, 16, hexDigitValue(i, 16, 16, hex) shl 4).toByte()
    }
    // The resulting bytes are read back as text with the platform default charset.
    return ByteString.fromEncoded(String(bytes)).string(Charset.defaultCharset())
}
