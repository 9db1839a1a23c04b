package app.captcha

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the captcha page reports its results to the searches that wait for them. */
object CaptchaFlows {

    /**
     * Results of the search verifications. One result is buffered, so the page can report with
     * tryEmit as it closes even when no collector is running at that moment.
     */
    @JvmStatic
    val searchFlow = MutableSharedFlow<VerificationResult>(extraBufferCapacity = 1)
}
