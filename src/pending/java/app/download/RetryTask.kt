/*
 * Runs one chunked upload attempt on a worker thread and reschedules itself after retryable
 * errors. RetryTask splits the file or reuses an earlier split, fetches and caches per-part upload
 * URLs, uploads the parts not yet done while reporting progress, then completes the upload.
 * RemoveTask, posted to the session handler, submits a new RetryTask with the same parts and
 * completed set and stores its future in the session's task map, so a retry resumes instead of
 * restarting.
 */
package app.download

import app.auth2.RetryableException
import app.cache3.CompleteUploadRequest
import android.support.v4.media.session.AppUtils
import app.media.MediaTaskHelper
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.Future

internal class RetryTask(private val request: UploadTask, private val client: UploadSession, private val parts: List<FilePart>?, private val completedParts: MutableSet<FilePart>?) : Runnable {

    override fun run() {
        val handler = client.handler
        val driveId = request.driveId
        val fileId = request.fileId
        val uploadId = request.uploadId
        val localPath = request.localPath
        val uploadClient = client.uploadClient

        val cancelled = request.cancelled
        // The shared cancel flag is read here and again after each part, so a cancel takes effect
        // between parts.
        if (cancelled.get()) {
            client.onCancelled(request)
            return
        }

        // 检查秒传
        if (request.skipUpload) {
            client.onSuccess(request, localPath)
            return
        }

        // 文件分片
        val parts: List<FilePart> = if (this.parts != null) {
            this.parts
        } else {
            val fileSize = request.fileSize
            // Files up to 2MB go up as a single part.
            if (fileSize <= 2097152L) {
                AppUtils.listOf(FilePart(0, 0L, fileSize))
            } else {
                // 每片至少 2MB，片数约不超过 10000，余数并入最后一片
                val partList = ArrayList<FilePart>()
                // Example: fileSize 5242880 gives partSize 2097152, count 2 and remainder 1048576,
                // so the parts are (0, 0, 2097152) and (1, 2097152, 3145728).
                val partSize = Math.max(2097152L, fileSize / 10000)
                val count = (fileSize / partSize).toInt()
                val remainder = fileSize % partSize
                for (i in 0 until count) {
                    val size = if (i == count - 1) partSize + remainder else partSize
                    partList.add(FilePart(i, i * partSize, size))
                }
                partList
            }
        }
        // The caller's set is copied, so this run adds to its own set, which is then handed on to
        // any retry.
        val completedParts = LinkedHashSet<FilePart>()
        if (this.completedParts != null) {
            completedParts.addAll(this.completedParts)
        }

        // Progress restarts from the bytes of parts finished in earlier attempts.
        var transferred = 0L
        if (completedParts.isNotEmpty()) {
            for (completedPart in completedParts) {
                transferred += completedPart.size
            }
        }

        // 获取上传地址
        val uploadUrls = request.uploadUrls ?: try {
            val urlList = UploadSession.fetchUploadUrls(uploadClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaTaskHelper(uploadId, fileId, driveId, UploadSession.buildList(parts))).data.partInfoList)
            request.uploadUrls = urlList
            request.expiresAt = System.currentTimeMillis() / 1000 + request.expireSec

            urlList
        } catch (e: Exception) {
            client.onFailed(request, e)
            return
        }

        if (uploadUrls.isNullOrEmpty()) {
            client.onFailed(request, Wwwwwwwwwwwwwwwwwwwwwww("UploadError", "uploadUpUrl is empty"))
            return
        }

        // 转换文件
        val file: File = try {
            UploadSession.toFile(localPath)
        } catch (e: Exception) {
            client.onFailed(request, e)
            return
        }

        client.onProgress(request, transferred, request.fileSize)

        // 分片上传
        try {
            for (filePart in parts) {
                // Parts finished by earlier attempts are skipped, which makes a retry resume.
                if (completedParts.contains(filePart)) continue
                client.uploadPart(request, filePart, file)

                transferred += filePart.size
                completedParts.add(filePart)
                client.onProgress(request, transferred, request.fileSize)

                if (cancelled.get()) {
                    client.onCancelled(request)
                    return
                }
            }
        } catch (e: Exception) {
            // An interrupt, such as one from cancelling the stored future, is reported as a
            // cancel, not a failure.
            if (e is InterruptedException) {
                client.onCancelled(request)
                return
            }

            if (e is RetryableException) {
                // A retry runs on a new worker and carries over the parts and the completed set.
                handler.post(RemoveTask(client, request, parts, completedParts))
                return
            }

            client.onFailed(request, e)
            return
        }

        // Equal sizes mean every listed part is uploaded; only then is the completion request
        // sent.
        if (parts.size == completedParts.size) {

            //合并文件
            try {
                uploadClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CompleteUploadRequest(uploadId, fileId, driveId, 2))
            } catch (e: Exception) {
                client.onFailed(request, e)
                return
            }

            client.onSuccess(request, localPath)
        } else {
            // Any other count reschedules the attempt like a retryable error.
            handler.post(RemoveTask(client, request, parts, completedParts))
        }
    }

}

internal class RemoveTask(private val client: UploadSession, private val task: UploadTask, private val parts: List<FilePart>?, private val completedParts: MutableSet<FilePart>?) : Runnable {

    override fun run() {
        val future: Future<*> = client.uploadGroupExecutor.submit(RetryTask(task, client, parts, completedParts))
        // Replaces the earlier future for this task, so the map always holds the future of the
        // latest attempt.
        client.tasks[task] = future
    }

}
