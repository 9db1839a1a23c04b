package app.importer.task

import androidx.activity.OnBackPressedCallback

/**
 * A back handler of a page (androidx's OnBackPressedCallback under the names its subclasses use): it
 * intercepts back while [needHandle] is on; [execute] handles the back press, [executeAlternate] a
 * cancelled back gesture, [handleResult] the start and [handleCallback] the progress of a gesture.
 */
abstract class BrowserNavState(needHandle: Boolean) : OnBackPressedCallback(needHandle) {

    abstract fun execute()

    open fun executeAlternate() {}

    open fun handleCallback(callback: BrowserNavEvent) {}

    open fun handleResult(result: BrowserNavEvent) {}

    /** Turns the interception of back on or off. */
    fun updateBackState(needHandle: Boolean) {
        isEnabled = needHandle
    }

    final override fun handleOnBackPressed() = execute()

    final override fun handleOnBackCancelled() = executeAlternate()

    final override fun handleOnBackStarted(backEvent: androidx.activity.BackEventCompat) = handleResult(backEvent)

    final override fun handleOnBackProgressed(backEvent: androidx.activity.BackEventCompat) = handleCallback(backEvent)
}
