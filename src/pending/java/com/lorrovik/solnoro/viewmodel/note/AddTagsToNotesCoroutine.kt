/*
 * Suspending extension on NoteViewModel3 that hands tags, tagId and notes straight to
 * addTagsToNotes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag

internal suspend fun NoteViewModel3.addTagsToNotesCoroutine(
    tags: List<Tag>,
    tagId: Long,
    notes: List<Note>,
) {
    // Arguments pass through unchanged and in the same order.
    addTagsToNotes(tags, tagId, notes)
}
