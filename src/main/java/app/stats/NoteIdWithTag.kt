/*
 * Pairs a note id with one tag entity; data-class equality compares both fields.
 */
package app.stats

import app.model2.TagEntity

data class NoteIdWithTag(
    val noteId: Long,
    val tag: TagEntity
)
