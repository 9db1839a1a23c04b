// Stand-in for the Aliyun Drive open SDK's file transfers (renamed package com.mivano.databox.opensdk):
// an upload or download task and the outcomes it tells its listeners. The stand-in client signs
// nobody in, so a started transfer fails at once as "not signed in".
package com.mivano.databox.opensdk

import java.util.concurrent.CopyOnWriteArrayList

/** A transfer's outcome as its listeners hear it. */
sealed class TransferState

/** The transfer finished; [path] is the local file it wrote (a download) or sent (an upload). */
class TransferCompleted(val path: String) : TransferState()

/** The transfer failed with [error]. */
class TransferFailed(val error: Exception) : TransferState()

/** The transfer was cancelled before it finished. */
class TransferCancelled : TransferState()

/** Hears a transfer's outcome. */
fun interface TransferListener {
    fun accept(state: TransferState)
}

/** One upload or download of the open API [api] for the signed-in user. */
class TransferTask(val api: String) {
    /** Told of the outcome, in the order they were added. */
    val listeners: MutableList<TransferListener> = CopyOnWriteArrayList()

    /** Runs the transfer; with no user signed in it fails at once. */
    fun start() {
        val failure = TransferFailed(NotSignedInException(api))
        for (listener in listeners) listener.accept(failure)
    }

    /** Stops the transfer; the listeners still attached hear that it was cancelled. */
    fun cancel() {
        val cancelled = TransferCancelled()
        for (listener in listeners) listener.accept(cancelled)
    }
}
