/*
 * Wraps the per-book selections in a commit request for an import task.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskCommitRequest(
    val books: List<ImportTaskCommitBookRequest>
)
