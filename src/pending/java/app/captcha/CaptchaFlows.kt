package app.captcha

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the captcha page reports its results to the searches that wait for them. */
object CaptchaFlows {

    /**
     * Results of the search verifications. The last result is kept for replay, so the page can report with
     * tryEmit as it closes even when no collector is running at that moment.
     */
    @JvmStatic
    val searchFlow = MutableSharedFlow<VerificationResult>(replay = 1, extraBufferCapacity = 1)
}
