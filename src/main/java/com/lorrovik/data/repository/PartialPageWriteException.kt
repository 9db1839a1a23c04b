/*
 * Reports a page that was created but only partly filled, giving written and total block counts
 * and keeping the underlying cause.
 */
package com.lorrovik.data.repository

internal class PartialPageWriteException(
    val pageId: String,
    val pageUrl: String,
    val completedBlockCount: Int,
    val totalBlockCount: Int,
    cause: Throwable
) : Exception(
    "Notion 页面已创建，但仅写入 $completedBlockCount/$totalBlockCount 个内容块，请在 Notion 中检查后重试",
    cause
)
