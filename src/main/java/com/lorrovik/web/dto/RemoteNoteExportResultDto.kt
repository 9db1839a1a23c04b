/*
 * Sums up an export: total, success and failure counts, plus each failed item.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RemoteNoteExportResultDto(
    val total: Int,
    val successCount: Int,
    val failCount: Int,
    val failedItems: List<RemoteNoteExportFailedItemDto>,
)
