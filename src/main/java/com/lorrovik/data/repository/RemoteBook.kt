package com.lorrovik.data.repository

/**
 * wordCount may be null; chapterUids is a set, so duplicate uids collapse.
 */
data class RemoteBook(
    val wereadBookId: String,
    val title: String,
    val author: String,
    val wordCount: Long?,
    val chapterUids: Set<Int>
)
