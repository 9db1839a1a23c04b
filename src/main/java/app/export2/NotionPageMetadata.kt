/*
 * Holds one immutable record of book, reading and export fields; it has no logic beyond what a
 * Kotlin data class generates: equals, hashCode, toString, copy and componentN.
 */
package app.export2

/**
 * No property has a default, so every argument must be passed, with null where a nullable property
 * has no value. Use copy(...) to get a changed record. Equality compares all properties by value,
 * lists included.
 */
data class NotionPageMetadata(
    val author: String,
    val translator: String,
    val press: String,
    val publishDate: String,
    val isbn: String,
    val source: String,
    val readingStatus: String,
    val bookType: String,
    val rating: Double?,
    val price: Double?,
    val purchaseDateMillis: Long?,
    val readingStatusChangedDateMillis: Long?,
    val tags: List<String>,
    val groups: List<String>,
    val doubanUrl: String?,
    val exportedAtMillis: Long,
    val contentTypes: List<String>,
    val noteCount: Int,
    val reviewCount: Int,
    val relevantCount: Int,
    val ideaCount: Int,
    val ratingDisplay: String,
    val readingProgress: Double?,
    val readingPosition: String,
    val totalReadingTimeSeconds: Long?,
    val lastReadingAtMillis: Long?,
    val readDoneAtMillis: Long?,
    val isReadDone: Boolean,
    val totalPagination: Int?,
    val wordCount: Int?,
    val readDoneCount: Int?,
    val createdAtMillis: Long?,
    val updatedAtMillis: Long?,
    val enabledBookFieldIds: List<String>
)
