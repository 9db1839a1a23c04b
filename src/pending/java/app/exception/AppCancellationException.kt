/*
 * Base cancellation exception that skips capturing frames and reuses a shared empty stack trace.
 */
package app.exception

import java.util.concurrent.CancellationException

abstract class AppCancellationException(message: String? = null) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = StackTraceHolder.EMPTY_STACK_TRACE
        return this
    }
}
