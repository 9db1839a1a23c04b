/*
 * Describes one file upload that caches its part URLs until they expire, and starts itself once on
 * the session executor as a retry task.
 */
package app.download

data class UploadTask(val uploader: UploadSession,
        val driveId: String, val fileId: String?, val fileParentFileId: String?,
        val expireSec: Int = 3600,
        val uploadId: String?, val fileName: String?, val fileSize: Long,
        val localFilePath: String, val rapidUpload: Boolean
        ) : DriveItem(driveId, fileId, fileParentFileId) {
    var partInfos: List<PartInfo>? = null
    // Expiry of the part URLs, in epoch seconds
    var expiresAt: Long? = null

    fun validPartInfos(): List<PartInfo>? {
        // Current milliseconds divided by 1000 match epoch-second expiresAt; a null expiresAt
        // never expires the parts.
        return if (partInfos.isNullOrEmpty() || (expiresAt?.let { System.currentTimeMillis() / 1000 > it } == true)) null
        else partInfos
    }

    override fun isReady(): Boolean {
        val ts = uploader.runningTasks

        // Keyed by this task, so an already submitted upload is never notified or started twice.
        if (ts.containsKey(this)) return false

        uploader.handler.post(StartNotifier(this))
        val t = RetryTask(this, uploader, null, null)
        ts[this] = uploader.executor.submit(t)
        return true
    }
}
