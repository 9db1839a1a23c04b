package app.captcha

/**
 * The outcome of one verification request, matched to the search that waits for it by
 * [requestId]; [message] says why it failed, when it did.
 */
data class VerificationResult(
    val requestId: String,
    val keyword: String,
    val status: VerifyResult,
    val message: String?,
)
