/*
 * Describes one drive file to download; isReady posts a start notice, submits the task to the
 * scheduler's group executor once, and records the future so later calls return false.
 */
package app.download

import app.dispatch3.DispatchRunnable

data class DownloadTask(
    private val downloader: DownloadScheduler,
    val driveId: String,
    val fileId: String,
    val fileParentFileId: String?,
    val expireSec: Int,
    val fileHashPath: String?,
    val fileName: String?,
    val fileSize: Long
) : DriveItem(driveId, fileId, fileParentFileId) {
    var expireAt: Long? = null
    // Returns null when no url is set or the url has expired (expireAt is in epoch seconds).
    var url: String? = null
        get() {
            if (!field.isNullOrEmpty()) {
                val curTs = System.currentTimeMillis() / 1000
                // With expireAt 1000 and the clock at 1001 seconds, the url reads as null; at
                // exactly 1000 it is still returned.
                if (expireAt != null && curTs > expireAt!!) {
                    return null
                }
                return field
            }
            return null
        }

    override fun isReady(): Boolean {
        // Map keys use data-class equality over constructor values only, so expireAt and url never
        // distinguish tasks.
        if (downloader.runningTasks.containsKey(this)) {
            return false
        }
        downloader.dispatcher.post(StartNotifier(this))
        val future = downloader.downloadGroupExecutor.submit(DispatchRunnable(this, downloader))
        downloader.runningTasks[this] = future
        return true
    }
}
