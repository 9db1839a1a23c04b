package com.lorrovik.data.repository

/**
 * wordCount may be null; chapterUids is a set, so duplicate uids collapse.
 */
data class RemoteBook(
    val wereadBookId: String,
    val title: String,
    val author: String,
    val wordCount: Long?,
    val chapterUids: Set<String>
) {
    /**
     * The remote books after the chapter match: those that share a title with a local book carry their fetched
     * chapter uids; [failedKeys] are the normalized titles whose fetch failed, [partialFailureCount] how many.
     */
    data class MatchedBooks(
        val books: List<RemoteBook>,
        val failedKeys: Set<String> = emptySet(),
        val partialFailureCount: Int = 0,
    )
}
