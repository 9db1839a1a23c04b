/*
 * Holds one flat search result row, pairing book and category fields with a separate set of
 * content-book fields.
 */
package app.search

/**
 * As a data class, equality, hashCode and copy use all fifteen properties, so rows match only when
 * every field does.
 */
data class SearchRelevantRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val content: String,
    val contentBookId: Long,
    val contentBookName: String,
    val contentBookCover: String,
    val contentBookAuthor: String,
    val contentBookTranslator: String,
    val contentBookPress: String,
    val contentBookIsbn: String,
    val createdDate: Long
)
