/*
 * Carries the outcome of one backfill run as seven counters plus two key sets, separating
 * candidates that were handled from those to retry later; as a data class, its equality and copy
 * come from these fields.
 */
package com.lorrovik.data.repository

/**
 * 微信读书书籍 ID 回填结果
 */
data class SyncResult(
    val pendingCount: Int,
    val matchedCount: Int,
    val skippedCount: Int,
    val bookIdMatchedCount: Int,
    val chapterUidUpdatedCount: Int,
    val chapterUidSkippedCount: Int,
    val partialFailureCount: Int,
    val handledCandidateKeys: Set<String>,
    val retryCandidateKeys: Set<String>
) {

    /**
     * The text names WeReadBookIdBackfillResult rather than SyncResult, so log lines carry that
     * name; all nine fields are printed, including both key sets in full.
     */
    override fun toString(): String =
        "WeReadBookIdBackfillResult(pendingCount=$pendingCount, matchedCount=$matchedCount, " +
            "skippedCount=$skippedCount, bookIdMatchedCount=$bookIdMatchedCount, " +
            "chapterUidUpdatedCount=$chapterUidUpdatedCount, chapterUidSkippedCount=$chapterUidSkippedCount, " +
            "partialFailureCount=$partialFailureCount, handledCandidateKeys=$handledCandidateKeys, " +
            "retryCandidateKeys=$retryCandidateKeys)"
}
