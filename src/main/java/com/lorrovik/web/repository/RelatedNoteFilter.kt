package com.lorrovik.web.repository

/**
 * The related-note list's filter: the book whose notes are listed, the category (0 for every
 * category) and the keyword matched in title and content (blank for none), as
 * WebRelatedRepository.buildContentQuery reads them.
 */
data class RelatedNoteFilter(
    val bookId: Long,
    val categoryId: Long,
    val keyword: String,
)
