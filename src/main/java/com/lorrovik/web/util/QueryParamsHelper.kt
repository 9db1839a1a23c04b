package com.lorrovik.web.util

import java.util.Locale

/** Normalizes the paging, sorting and tag-matching query parameters the web controllers receive. */
object QueryParamsHelper {

    /** Pages start at 1 and hold at least one item: (page, pageSize). */
    fun createPageRequest(page: Int, pageSize: Int): Pair<Int, Int> =
        Pair(page.coerceAtLeast(1), pageSize.coerceAtLeast(1))

    fun normalizePageStartOne(page: Int, pageSize: Int): Pair<Int, Int> = createPageRequest(page, pageSize)

    /** Book lists: a blank field sorts by "custom". */
    fun bookListSort(sortBy: String?, sortOrder: String?): Pair<String, String> = sort(sortBy, sortOrder, "custom")

    /** Notes and reviews: a blank field sorts by "create_time". */
    fun noteSort(sortBy: String?, sortOrder: String?): Pair<String, String> = sort(sortBy, sortOrder, "create_time")

    /** "and" (any case) matches every tag; anything else matches any tag ("or"). */
    fun normalizeConnector(tagMode: String?): String =
        if (tagMode?.trim()?.lowercase(Locale.ROOT) == "and") "and" else "or"

    /** A blank sort mode means "latest". */
    fun normalizeSortMode(sortMode: String?): String =
        sortMode?.trim()?.lowercase(Locale.ROOT)?.ifBlank { null } ?: "latest"

    /** The field lowercased (blank gives [defaultField]); the order "asc" or "desc" (blank gives "desc"). */
    private fun sort(sortBy: String?, sortOrder: String?, defaultField: String): Pair<String, String> {
        val field = sortBy?.trim()?.lowercase(Locale.ROOT)?.ifBlank { null } ?: defaultField
        val order = sortOrder?.trim()?.lowercase(Locale.ROOT)?.ifBlank { null } ?: "desc"
        require(order == "asc" || order == "desc") { "排序方向仅支持 asc 或 desc" }
        return Pair(field, order)
    }
}
