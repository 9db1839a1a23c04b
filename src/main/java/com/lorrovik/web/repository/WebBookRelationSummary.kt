package com.lorrovik.web.repository

/** A group or book list a book is in; [recommend] is the book list's recommendation of the book (null for a group). */
data class WebBookRelationSummary(
    val bookId: Long,
    val id: Long,
    val name: String,
    val recommend: String?,
)
