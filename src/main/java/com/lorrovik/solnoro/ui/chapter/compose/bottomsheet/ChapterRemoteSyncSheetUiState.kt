/*
 * Holds the state of the remote-sync chapter sheet, with defaults that give an empty, idle sheet,
 * and rebuilds the visible list from the query each time filteredItems is read.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

/**
 * 远端同步章节底部页 UI 状态。
 */
data class ChapterRemoteSyncSheetUiState(
    val args: ChapterRemoteSyncSheetArgs = ChapterRemoteSyncSheetArgs(
        title = "",
        catalog = "",
        bookId = 0L
    ),
    @JvmField val items: List<ChapterRemoteSyncSheetItem> = emptyList(),
    val selectedKeys: Set<String> = emptySet(),
    val query: String = "",
    @JvmField val isImporting: Boolean = false,
    val errorMessage: String? = null
) {

    /**
     * 按当前搜索词过滤后的候选章节。
     */
    val filteredItems: List<ChapterRemoteSyncSheetItem>
        get() {
            val normalizedQuery = query.trim()
            if (normalizedQuery.isBlank()) {
                return items
            }
            // The trimmed query is matched as a case-insensitive substring of each title, so the
            // query " Ab " keeps "cabin" but drops "cbn".
            return items.filter { item ->
                item.chapter.title.contains(normalizedQuery, ignoreCase = true)
            }
        }
}
