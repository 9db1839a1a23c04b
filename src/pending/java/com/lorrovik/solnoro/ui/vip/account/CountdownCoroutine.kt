/*
 * Counts the verification code down one step per second from the current CountingDown state, then
 * returns it to idle; it does nothing unless a countdown is already set.
 */
package com.lorrovik.solnoro.ui.vip.account

import com.lorrovik.solnoro.ui.compose.model.business.VerificationCodeState.VerificationCodeIdle
import com.lorrovik.solnoro.ui.compose.model.business.VerificationCodeState.CountingDown
import kotlinx.coroutines.delay

/**
 * 执行验证码倒计时操作
 */
suspend fun ForgotPasswordActivity.countdownCoroutine() {
    if (viewModel.groupUiState.verificationCodeState.value is CountingDown) {
        val countingDown = viewModel.groupUiState.verificationCodeState.value as CountingDown
        var countdownTimer = countingDown.remaining
        // Total stays at the starting value, e.g. 60, while remaining goes 59, 58 and on down to
        // 0.
        val total = countdownTimer
        while (countdownTimer > 0) {
            delay(1000)
            countdownTimer--
            viewModel.groupUiState.verificationCodeState.value = CountingDown(
                remaining = countdownTimer,
                total = total
            )
        }
        viewModel.groupUiState.verificationCodeState.value = VerificationCodeIdle()
    }
}
