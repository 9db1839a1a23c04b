/*
 * Holds one book's record as a single immutable value: descriptive metadata, purchase and source
 * details, reading progress, counts and timestamps.
 */
package pelrebex

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * rows differing in any field compare unequal. wordCount is the only nullable property, and every
 * other field must be supplied on construction.
 */
data class PelreBexBookRow(
    val id: Long,
    val name: String,
    val author: String,
    val authorIntro: String,
    val translator: String,
    val isbn: String,
    val press: String,
    val pubDate: String,
    val summary: String,
    val cover: String,
    val bookType: Int,
    val purchaseDate: Long,
    val price: Double,
    val wordCount: Long?,
    val sourceId: Long,
    val sourceName: String,
    val readStatusId: Int,
    val readPosition: Double,
    val totalPosition: Int,
    val totalPagination: Int,
    val currentPositionUnit: Int,
    val positionUnit: Int,
    val score: Int,
    val createdDate: Long,
    val updatedDate: Long,
    val noteCount: Int,
    val reviewCount: Int,
    val relatedCount: Int,
    val checkInCount: Int,
    val chapterCount: Int,
    val readingSeconds: Long,
    val latestReadEventAt: Long,
    val latestExactReadAt: Long,
    val latestDateOnlyReadAt: Long,
)
