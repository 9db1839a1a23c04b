/*
 * Holds one snapshot of a Notion export: the stage, the book in progress, its page sync step (null
 * when there is none) and running per-outcome counts against the total.
 */
package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.PageSyncStage

internal data class NotionExportProgress(
    val phase: NotionExportStage,
    val currentBookName: String,
    val action: PageSyncStage?,
    val completedCount: Int,
    val totalCount: Int,
    val addedCount: Int,
    val updatedCount: Int,
    val unchangedCount: Int,
    val conflictCount: Int,
    val failedCount: Int,
)
