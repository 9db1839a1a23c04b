package app.cancel.alt

import java.util.concurrent.CancellationException

/**
 * Stackless cancellation base; every instance reports the same shared stack trace.
 */
public abstract class StackFreeCancellationException(
    message: String? = null
) : CancellationException(message) {

    override fun fillInStackTrace(): Throwable {
        // Uses a shared stack trace instead of capturing the current one
        stackTrace = CancellationStackTrace.ELEMENTS
        return this
    }
}
