/*
 * Holds book, chapter and tag criteria as an immutable value.
 */
package com.lorrovik.web.repository

data class NoteFilter(
    val bookId: Long,
    val chapterId: Long,
    val tagId: Long,
    val tagIds: List<Long>,
    val tagMode: String
) {
    /**
     * Only tagId becomes zero; tagIds and tagMode stay unchanged.
     */
    fun copyWithoutTagId(): NoteFilter = copy(tagId = 0)
}
