/*
 * Wraps an exception and a failure callback as a Runnable; running it passes the exception to
 * onFailure.
 */
package app.auth2

import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2

class FailureNotifier(
    val onFailure: Wwwwwwwwwwwwwwwwwwwww_2<Exception>,
    val e: Exception,
    val path: Int
) : Runnable {
    override fun run() {
        when (path) {
            0 -> onFailure.accept(e)
            else -> onFailure.accept(e)
        }
    }
}
