package app.cancel

import java.util.concurrent.CancellationException

/**
 * Base class for stackless [CancellationException]s that skip filling in the stack trace.
 */
abstract class StackFreeCancellationException(
    message: String? = null
) : CancellationException(message) {

    /**
     * Called from the Throwable constructor, so no instance ever walks the live stack.
     */
    override fun fillInStackTrace(): Throwable {
        // Uses a shared stack trace instead of capturing the current one
        stackTrace = CancellationStackTrace.ELEMENTS
        return this
    }
}
