/*
 * Waits for the repository's tag update on note, then returns a clone whose tag list is replaced
 * by tags.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await

/**
 * 同步更新 [note] 的标签关系，并返回已同步标签后的副本。
 */
private suspend fun NoteViewModel3.noteCopyWithTags(note: Note, tags: List<Tag>): Note {
    // If the update fails, await throws, so no copy is built or returned.
    noteRepository.updateTags(note, tags).await()
    val updatedNote = note.clone()
    updatedNote.tags.clear()
    updatedNote.tags.addAll(tags)
    return updatedNote
}
