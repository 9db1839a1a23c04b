/*
 * Carries a chapter's id and name as a plain immutable value.
 */
package pelrebex

data class WebChapterResult(
    val id: Long,
    val name: String
)
