/*
 * Pairs styled note text with the id and raw strings it was built from.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.compose.components.SpannedText

internal data class PreparedNoteListText(
    val noteId: Long,
    val contentSource: String,
    val ideaSource: String,
    val content: SpannedText,
    val idea: SpannedText,
) {
    /**
     * False once the note's id, content or idea differs.
     */
    fun matches(note: Note): Boolean {
        return noteId == note.id &&
            contentSource == note.content &&
            ideaSource == note.idea
    }
}
