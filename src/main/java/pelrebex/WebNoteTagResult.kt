/*
 * Immutable data class pairing a noteId with a tag id and name.
 */
package pelrebex

internal data class WebNoteTagResult(
    val noteId: Long,
    val id: Long,
    val name: String
)
