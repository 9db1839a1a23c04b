/*
 * Applies a transfer progress event to the matching file in database2 and mirrors it on the
 * progress bar when that file is the one currently loaded. runStep finds the file by id, stores
 * the progress and status, passes the file to setLoadState, then sets the bar. database2 must be
 * assigned before runStep runs.
 */
package app.time.listener

import android.view.View
import common.model.enum.FileTransferStatus
import common.model.vo.TransferEvent

class BackupStepConsumer {

    /**
     * Starts false and is set true only when the current file reports SUCCESS; nothing here resets
     * it.
     */
    @JvmField
    var isActive: Boolean = false

    lateinit var database2: TimelineView

    companion object {

        // Applies a transfer progress event to the matching file and, for the current file, to the progress bar.
        @JvmStatic
        fun runStep(consumer: BackupStepConsumer, listener: TransferEvent.Progress) {
            val fileId = listener.fileId as Long
            val progress = listener.progress as Int
            val status = listener.status as FileTransferStatus
            // An unknown fileId matches nothing, so the event is dropped without changes.
            val file = consumer.database2.getFiles().firstOrNull { it.id == fileId }
            if (file != null) {
                file.progress = progress
                file.status = status
                consumer.setLoadState(file)
                // Files other than the loaded one get new fields but never touch the bar.
                if (file.id == consumer.database2.getLoadState().id) {
                    consumer.database2.getProgressBar().progress = file.progress
                    // Bar progress is written for every status, but visibility changes only for
                    // TRANSFERRING, FAILED or SUCCESS.
                    if (file.status == FileTransferStatus.TRANSFERRING) {
                        consumer.database2.getProgressBar().visibility = View.VISIBLE
                    } else if (file.status == FileTransferStatus.FAILED) {
                        consumer.database2.getProgressBar().visibility = View.GONE
                    } else if (file.status == FileTransferStatus.SUCCESS) {
                        consumer.isActive = true
                        consumer.database2.getProgressBar().visibility = View.GONE
                    }
                }
            }
        }
    }
}
