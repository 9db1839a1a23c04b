package com.lorrovik.data.repository

/**
 * 单个 Notion 页面的同步结果
 */
data class NotionPageSyncResult(
    val pageId: String,
    val pageUrl: String,
    val createdPage: Boolean,
    val addedUnitCount: Int,
    val updatedUnitCount: Int,
    val deletedUnitCount: Int,
    val conflictCount: Int,
    val unchangedUnitCount: Int,
    val skippedPage: Boolean = false,
    val recoveredPage: Boolean = false
)
