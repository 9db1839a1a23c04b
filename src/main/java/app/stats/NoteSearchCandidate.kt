/*
 * Holds an id with its content and idea text; equality compares all three fields.
 */
package app.stats

data class NoteSearchCandidate(
    val id: Long,
    val content: String,
    val idea: String,
)
