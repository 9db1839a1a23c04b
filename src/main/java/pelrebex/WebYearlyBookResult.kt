/*
 * Carries one book record as immutable fields: text details that may be null, a word count that
 * may be null, and non-null numeric fields for status, score, positions, ordering, prices and
 * times.
 */
package pelrebex

/**
 * As a data class, two instances are equal only when every field matches, and copy changes chosen
 * fields while keeping the rest.
 */
data class WebYearlyBookResult(
    val id: Long,
    val name: String?,
    val rawName: String?,
    val cover: String?,
    val author: String?,
    val translator: String?,
    val isbn: String?,
    val pubDate: String?,
    val press: String?,
    val doubanId: Int,
    val readStatus: Int,
    val readStatusChangedTime: Long,
    val score: Int,
    val readPosition: Double,
    val totalPosition: Int,
    val totalPagination: Int,
    val currentPositionUnit: Int,
    val positionUnit: Int,
    val type: Int,
    val sourceId: Long,
    val purchaseDate: Long,
    val price: Float,
    val pinned: Int,
    val pinOrder: Int,
    val bookOrder: Int,
    val wordCount: Long?,
    val createdTime: Long,
    val updatedTime: Long,
    val bookmarkModifiedTime: Long,
    val isDeleted: Int,
    val readDoneTime: Long
)
