/*
 * Chapter record with parent id, nullable parent title, level and star flag.
 */
package pelrebex

data class WebChapterWithParentResult(
    val id: Long,
    val title: String,
    val parentId: Long,
    val level: Int,
    val parentTitle: String?,
    val isStarred: Boolean
)
