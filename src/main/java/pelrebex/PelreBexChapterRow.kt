/*
 * Immutable chapter row compared by value across all seven fields, including parentId and level.
 */
package pelrebex

data class PelreBexChapterRow(
    val id: Long,
    val parentId: Long,
    val title: String,
    val chapterOrder: Long,
    val level: Int,
    val isStarred: Boolean,
    val noteCount: Int,
)
