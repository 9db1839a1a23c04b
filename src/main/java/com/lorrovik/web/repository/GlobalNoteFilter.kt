/*
 * Bundles keyword, book, tag and excluded-id criteria as one immutable value.
 */
package com.lorrovik.web.repository

data class GlobalNoteFilter(
    val keyword: String,
    val bookId: Long,
    val bookIds: List<Long>,
    val tagId: Long,
    val tagIds: List<Long>,
    val tagMode: String,
    val excludeIds: List<Long>
)
