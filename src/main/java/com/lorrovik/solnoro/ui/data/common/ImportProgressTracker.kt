/*
 * Counts per-book sync outcomes against a fixed total and turns each outcome into a
 * NotionExportProgress snapshot. Each call to recordResult is synchronized, so concurrent calls
 * update the counters one at a time.
 */
package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.NotionBookSyncResult
import com.lorrovik.data.repository.PageSyncStage

internal class ImportProgressTracker(private val totalCount: Int) {
    /**
     * Public, mutable and outside the lock; each snapshot reports whatever value it holds at that
     * call.
     */
    var sourceCount = 0
    private var processedCount = 0
    private var addedCount = 0
    private var updatedCount = 0
    private var unchangedCount = 0

    @Synchronized
    fun recordResult(bookName: String, result: NotionBookSyncResult): NotionExportProgress {
        // created is checked before skipped, and anything that is neither counts as updated.
        when {
            result.created -> addedCount += 1
            result.skipped -> unchangedCount += 1
            else -> updatedCount += 1
        }
        processedCount += 1
        return NotionExportProgress(
            if (processedCount == totalCount) {
                NotionExportStage.FINISHED
            } else {
                NotionExportStage.SYNCHRONIZING
            },
            bookName,
            PageSyncStage.COMPLETED,
            processedCount,
            totalCount,
            addedCount,
            updatedCount,
            unchangedCount,
            0,
            sourceCount
        )
    }
}
