/*
 * Handles a metadata response for a drive file. It rejects anything that is not a non-empty, named
 * file by sending a DownloadError to consumer. Otherwise it packs the metadata into a DownloadTask
 * and submits it to the scheduler together with the continuation. Exactly one outcome follows each
 * call: one error or one submission.
 */
package app.download

import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import continuation.ResumeContinuation

class FileDownloadHandler(
    val consumer: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    val downloader: DownloadScheduler,
    val driveId: String,
    val fileId: String,
    val continuation: ResumeContinuation,
) : Wwwwwwwwwwwwwwwwwwwww_2 {

    override fun accept(result: Any?) {
        // Any other result type throws ClassCastException here, before anything is reported to
        // consumer.
        val response = result as Wwwwwwwwwwwwwwwwwwww_2
        val body = response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww()

        val parentFileId = body.optString("parent_file_id")
        val size = body.optLong("size")
        val name = body.optString("name")
        val type = body.optString("type")
        val contentHash = body.optString("content_hash")

        // Checks run as type, then size, then name. The first failure reports its error and
        // returns, so only one error is sent.
        val isFile = "file".equals(type)
        if (!isFile) {
            consumer.accept(Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "no support download type"))
            return
        }

        if (size <= 0) {
            consumer.accept(Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "file size is 0"))
            return
        }

        if (name.isEmpty()) {
            consumer.accept(Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "file name is empty"))
            return
        }

        // parentFileId and contentHash are passed on without validation.
        val task = DownloadTask(downloader, driveId, fileId, parentFileId, 900, contentHash, name, size)
        downloader.submit(continuation, task)
    }
}
