/*
 * Holds one statistic event as an immutable row of book, source, timing, position and
 * character-count values, where only wordCount, targetStatusId, price and hasIdea may be null.
 */
package pelrebex

/**
 * As a data class, equals, hashCode and copy use all twenty-three properties, so rows sharing an
 * eventId but differing elsewhere are unequal.
 */
data class PelreBexStatisticEventRow(
    val eventId: String,
    val recordId: Long,
    val eventTime: Long,
    val timePrecision: String,
    val bookId: Long,
    val bookName: String,
    val author: String,
    val publisher: String,
    val sourceId: Long,
    val sourceName: String,
    val currentStatusId: Int,
    val wordCount: Long?,
    val startTime: Long,
    val endTime: Long,
    val elapsedSeconds: Long,
    val position: Double,
    val positionUnit: Int,
    val targetStatusId: Int?,
    val price: Double?,
    val hasIdea: Int?,
    val imageCount: Int,
    val contentCharacters: Int,
    val ideaCharacters: Int
)
