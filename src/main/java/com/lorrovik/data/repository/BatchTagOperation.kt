package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag

/**
 * Whether a batch tag edit adds the chosen tags to the selected notes or removes them from them.
 */
enum class BatchTagOperation {
    ADD,
    REMOVE;

    /**
     * A copy of [note] with this edit applied to its tags: [tags] added (those it lacks), or the tags
     * of [removedTagIds] taken off. The list shows the copy; the note itself stays as it was.
     */
    fun applyTo(note: Note, tags: List<Tag>, removedTagIds: Set<Long>): Note = note.clone().also { copy ->
        when (this) {
            ADD -> tags.filter { tag -> copy.tags.none { it.id == tag.id } }.forEach { copy.tags.add(it) }
            REMOVE -> copy.tags.removeAll { it.id in removedTagIds }
        }
    }
}
