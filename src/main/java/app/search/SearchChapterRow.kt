/*
 * Holds one chapter flattened with its book's name, cover and author and its parent's title.
 */
package app.search

/**
 * As a data class, equality and hashing compare all eleven fields.
 */
data class SearchChapterRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val bookCover: String,
    val bookAuthor: String,
    val parentId: Long,
    val parentTitle: String,
    val title: String,
    val remark: String,
    val sourcePath: String,
    val createdDate: Long
)
