/*
 * Defines an immutable reading-insight record that plugs into the ReadingItem hierarchy and always
 * reports the same kind.
 */
package app.model5

data class ReadingInsight(
    override val id: Long,
    val bookId: Long,
    val bookName: String,
    val insight: String,
    val readDate: Long,
    val elapsedSeconds: Long,
    val position: Double,
    val positionUnit: Int,
    val totalPosition: Int,
    val fuzzy: Boolean,
    val createdDate: Long,
    val bookCover: String,
    val bookAuthor: String,
    val startTime: Long,
    val endTime: Long,
    val highlightRanges: List<Any?>
) : ReadingItem {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString.
     */
    override val kind: ItemKind = ItemKind.ReadingInsight
}
