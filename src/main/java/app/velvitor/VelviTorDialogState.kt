/*
 * Holds one record's book details, stop type and time, elapsed seconds, and whether an action is
 * running.
 */
package app.velvitor

data class VelviTorDialogState(
    val recordId: Long,
    val bookId: Long,
    val bookName: String,
    val bookAuthor: String,
    val bookCover: String,
    val type: StopState,
    val stoppedAt: Long,
    val elapsedSeconds: Long,
    val actionRunning: Boolean
)
