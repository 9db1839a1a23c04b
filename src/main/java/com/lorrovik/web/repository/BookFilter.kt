/*
 * Bundles book filtering criteria into one value; each field has a default, so callers pass only
 * what differs.
 */
package com.lorrovik.web.repository

data class BookFilter(
    val keyword: String = "",
    val status: Int = 0,
    val groupId: Long = 0,
    val tagIds: List<Long> = emptyList(),
    val tagMode: String = "or",
    val sourceIds: List<Long> = emptyList(),
    val ungroupedOnly: Boolean = false,
    val excludePinned: Boolean = false,
)
