/*
 * Signals that several pages share one sync id; the message reports their count.
 */
package com.lorrovik.data.repository

internal class DuplicatePageException(
    val syncId: String,
    val pageIds: List<String>
) : IllegalStateException(
    "Notion 中存在 ${pageIds.size} 个相同同步页面，请保留一页后重试"
)
