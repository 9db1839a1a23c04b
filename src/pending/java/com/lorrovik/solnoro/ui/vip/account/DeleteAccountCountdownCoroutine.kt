/*
 * Drives the verification-code countdown by rewriting the view model state each second, keeping
 * the starting total alongside the remaining count.
 */
package com.lorrovik.solnoro.ui.vip.account

import com.lorrovik.solnoro.ui.compose.model.business.VerificationCodeState.CountingDown
import com.lorrovik.solnoro.ui.compose.model.business.VerificationCodeState.VerificationCodeIdle
import kotlinx.coroutines.delay

// Counts down once per second from the current value, then resets to idle.
internal suspend fun startCountdown(activity: DeleteAccountActivity) {
    val state = activity.viewModel.accountState.verificationCodeState.value
    // Callers must set CountingDown first; any other state exits without touching it.
    if (state !is CountingDown) return
    val total = state.remaining
    var remaining = total
    // Starting at 3 emits 2, 1, 0, then idle.
    while (remaining > 0) {
        delay(1_000L)
        remaining--
        activity.viewModel.accountState.verificationCodeState.value = CountingDown(remaining, total)
    }
    activity.viewModel.accountState.verificationCodeState.value = VerificationCodeIdle()
}
