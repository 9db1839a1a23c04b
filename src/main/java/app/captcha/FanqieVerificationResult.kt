/*
 * Carries one verification request's id, keyword, status and optional message.
 */
package app.captcha

data class FanqieVerificationResult(
    val requestId: String,
    val keyword: String,
    val status: VerifyResult,
    val message: String?
)
