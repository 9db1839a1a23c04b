package verification

/** Where an e-mail verification code stands: none sent, a countdown before another may be sent, or resendable. */
sealed class VerificationCodeState {
    object Idle : VerificationCodeState()

    data class CountDown(val seconds: Int) : VerificationCodeState()

    object Resendable : VerificationCodeState()
}
