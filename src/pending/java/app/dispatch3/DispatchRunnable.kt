package app.dispatch3

import android.os.Handler
import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher
import download.Chunk
import download.ChunkDownloadCallable
import app.download.DownloadTask
import com.lorrovik.common.helper.download.FileDownloader
import it.sephiroth.android.library.xtooltip.`Tooltip$TooltipViewContainer`
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwww
import java.io.File
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import lists.Lists
import org.xbill.DNS.Illlllllllllllllllll_2
import request.DownloadUrlRequest
import text.Strings
import transfer.UrlExpiredException

/**
 * A Runnable whose four arguments mean different things for each taskType, from 0 to 13, with any
 * other value treated as 14. An argument that does not match its case fails the cast.
 */
class DispatchRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val taskType: Int,
) : Runnable {

    /** The download of [task], run on the downloader's group executor (task 13). */
    constructor(task: DownloadTask, downloader: FileDownloader) : this(task, downloader, null, null, 13)

    override fun run() {
        when (taskType) {
            12 -> {
                val publisher = firstArg as DesktopWebMdnsPublisher
                val socket = secondArg as MulticastSocket
                val response = thirdArg as Illlllllllllllllllll_2
                val groupAddress = fourthArg as InetAddress

                // Receives packets until the socket closes or the thread is interrupted
                val buffer = ByteArray(9000)
                // Closing the socket or interrupting the thread is how this loop is stopped.
                while (!socket.isClosed && !Thread.currentThread().isInterrupted) {
                    // A new packet per receive keeps the full 9000-byte length, since a receive
                    // shrinks a packet's length to the data it got.
                    val packet = DatagramPacket(buffer, 9000)
                    try {
                        socket.receive(packet)
                        DesktopWebMdnsPublisher.respond(socket, packet, response, groupAddress)
                        continue
                    } catch (e: SocketException) {
                        // A SocketException on a closed socket is the normal stop and is not
                        // reported; on an open socket it goes to handleSocketFailure. The loop
                        // ends in both cases.
                        if (!socket.isClosed) {
                            e.message
                            publisher.handleSocketFailure(socket)
                        }
                    } catch (e: IOException) {
                        // A bad or failing packet is skipped and the loop keeps listening.
                        e.message
                        continue
                    } catch (e: RuntimeException) {
                        e.message
                        continue
                    }
                    break
                }
            }
            13 -> {
                val task = firstArg as DownloadTask
                val downloader = secondArg as FileDownloader
                val handler = downloader.handler as Handler
                var parts = thirdArg as List<Chunk>?
                val finishedParts = fourthArg as Set<Chunk>?
                val expiresIn = task.expiresInSec
                val fileName = task.fileName
                val downloadDir = downloader.downloadDir
                val cancelled = task.cancelled
                // A task cancelled before it starts is reported as cancelled and touches no files.
                if (cancelled.get()) {
                    downloader.onCancelled(task)
                } else {
                    var existingFile: File? = null
                    var downloaded = 0L
                    try {
                        val target = File(downloadDir, fileName)
                        // A file already at the target name ends the task as complete without
                        // downloading; a directory there is an error.
                        if (target.exists()) {
                            if (!target.isFile) {
                                throw com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww(
                                    "DownloadError",
                                    "exit same folder"
                                )
                            }
                            existingFile = target
                        }
                        if (existingFile != null) {
                            downloader.onComplete(task, existingFile.path)
                            return
                        }
                    } catch (e: Exception) {
                        downloader.onError(task, e)
                        return
                    }
                    var url = task.validDownloadUrl()
                    if (url == null) {
                        try {
                            val client = downloader.client as com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                            val driveId = task.driveId
                            val fileId = task.fileId
                            url = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadUrlRequest(driveId, expiresIn, fileId))
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwww().optString("url")
                            task.downloadUrl = url
                            // Expiry is kept in seconds: with expiresIn 900 it is the current
                            // epoch second plus 900.
                            task.urlExpireTime = System.currentTimeMillis() / 1000 + expiresIn
                        } catch (e: Exception) {
                            downloader.onError(task, e)
                            return
                        }
                    }
                    if (url!!.length == 0) {
                        downloader.onError(
                            task,
                            com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "download url is empty")
                        )
                    } else {
                        val dir = File(downloadDir)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // Parts are written into fileName plus ".download" and only take the real
                        // name once complete.
                        val tempName = Strings.concat(fileName, ".download")
                        val tempFile = File(dir, tempName)
                        if (!tempFile.exists()) {
                            tempFile.createNewFile()
                        }
                        if (parts == null) {
                            val fileSize = task.fileSize
                            // Up to 2 MiB in one part; otherwise parts of at least 2 MiB, the last taking the remainder
                            if (fileSize <= 2097152L) {
                                parts = Lists.singletonOf(Chunk(0, 0L, fileSize))
                            } else {
                                val chunks = ArrayList<Chunk>()
                                // Parts are at least 2 MiB, or a ten-thousandth of the file when
                                // that is larger, which caps the count near 10000. For 5242880
                                // bytes: chunkSize 2097152, chunkCount 2, remainder 1048576,
                                // giving parts at offset 0 of 2097152 bytes and at offset 2097152
                                // of 3145728 bytes.
                                val chunkSize = Math.max(2097152L, fileSize / 10000)
                                val chunkCount = (fileSize / chunkSize).toInt()
                                val remainder = fileSize % chunkSize
                                for (index in 0 until chunkCount) {
                                    // The last part takes the remainder, so the part lengths
                                    // always add up to fileSize.
                                    val length = if (index == chunkCount - 1) chunkSize + remainder else chunkSize
                                    chunks.add(Chunk(index, index * chunkSize, length))
                                }
                                parts = chunks
                            }
                        }
                        val done = LinkedHashSet<Chunk>()
                        if (finishedParts != null) {
                            done.addAll(finishedParts)
                        }
                        if (!done.isEmpty()) {
                            for (chunk in done) {
                                downloaded += chunk.size
                            }
                        }
                        // Progress starts from the parts already finished, reported once before
                        // any new part runs.
                        downloader.onProgress(task, downloaded, task.fileSize)
                        // Parts listed in finishedParts are skipped, so Chunk equality decides
                        // what is downloaded again.
                        val pending: List<Chunk> = if (finishedParts != null && !finishedParts.isEmpty()) {
                            parts.filter { !finishedParts.contains(it) }
                        } else {
                            parts
                        }
                        val service = downloader.executorRef.get() as ExecutorService?
                        if (service == null) {
                            downloader.onError(
                                task,
                                com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "executorService is null")
                            )
                        } else {
                            val callables = pending.map { ChunkDownloadCallable(downloader, task, it, tempFile) }
                            try {
                                // Parts are submitted in batches of 9
                                for (batch in callables.chunked(9)) {
                                    val futures = batch.map { service.submit(it) }
                                    for (future in futures) {
                                        val chunk = future.get() as Chunk
                                        downloaded += chunk.size
                                        done.add(chunk)
                                        downloader.onProgress(task, downloaded, task.fileSize)
                                        // Cancellation is checked only after a part finishes;
                                        // returning here does not wait for the rest of the batch.
                                        if (cancelled.get()) {
                                            downloader.onCancelled(task)
                                            return
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                if (e is ExecutionException) {
                                    val cause = e.cause
                                    // An interrupted part counts as a cancel, not an error.
                                    if (cause is InterruptedException) {
                                        downloader.onCancelled(task)
                                        return
                                    }
                                    // An expired URL re-posts this download as task 14 with the
                                    // finished parts, so the retry skips them and only fetches
                                    // what is left.
                                    if (cause is UrlExpiredException) {
                                        // Posting to the handler moves the resubmit off the worker
                                        // thread that is running this download.
                                        handler.post(DispatchRunnable(downloader, task, parts, done, 14))
                                        return
                                    }
                                    // IO failures are reported with the unwrapped cause; any other
                                    // failure is reported as the wrapper exception.
                                    if (cause is IOException) {
                                        downloader.onError(task, cause)
                                        return
                                    }
                                    downloader.onError(task, e)
                                    return
                                }
                                downloader.onError(task, e)
                                return
                            }
                            // Only when every part is done is the temp file renamed to the final
                            // name; otherwise the remaining parts are scheduled again through task
                            // 14.
                            if (parts.size == done.size) {
                                val doneFile = File(downloadDir, fileName)
                                try {
                                    if (!tempFile.renameTo(doneFile)) {
                                        throw com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww(
                                            "DownloadError",
                                            "doneDownloadFile failed"
                                        )
                                    }
                                } catch (e: Exception) {
                                    downloader.onError(task, e)
                                    return
                                }
                                downloader.onComplete(task, doneFile.path)
                            } else {
                                handler.post(DispatchRunnable(downloader, task, parts, done, 14))
                            }
                        }
                    }
                }
            }
            else -> {
                // Task 14 hands a download to groupExecutor as task 13, with the first two
                // arguments swapped, and keeps its future in runningTasks keyed by the task.
                val downloader = firstArg as FileDownloader
                val task = secondArg as DownloadTask
                val parts = thirdArg as List<Chunk>?
                val done = fourthArg as LinkedHashSet<Chunk>?

                val runningTasks = downloader.runningTasks as ConcurrentHashMap<Any, Any>
                val future = downloader.groupExecutor.submit(DispatchRunnable(task, downloader, parts, done, 13))
                runningTasks[task] = future
            }
        }
    }

    companion object {
        /**
         * TAG is used only in the log level check of task 0.
         */
        private const val TAG = "TextureViewImpl"
    }
}
