/*
 * Holds one flat search result row that pairs an insight's text with its book's details and the
 * times and position of its reading session.
 */
package app.search

/**
 * As a data class, its equality and hashing cover every field, and only recordedPositionUnit may
 * be null.
 */
data class SearchReadingInsightRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val bookCover: String,
    val bookAuthor: String,
    val insight: String,
    val startTime: Long,
    val endTime: Long,
    val fuzzyReadDate: Long,
    val elapsedSeconds: Long,
    val position: Double,
    val recordedPositionUnit: Int?,
    val bookPositionUnit: Int,
    val bookTotalPosition: Int,
    val bookTotalPagination: Int,
    val createdDate: Long,
)
