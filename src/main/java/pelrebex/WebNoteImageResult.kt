/*
 * Immutable data class pairing a noteId with an image id and url.
 */
package pelrebex

internal data class WebNoteImageResult(
    val noteId: Long,
    val id: Long,
    val url: String
)
