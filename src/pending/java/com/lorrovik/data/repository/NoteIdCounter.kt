/*
 * Deletes notes by id in one transaction and reports how many notes and attached images were
 * removed.
 */
package com.lorrovik.data.repository

import kotlin.jvm.internal.Ref

class NoteIdCounter(
    private val noteIds: Collection<Long>,
    private val noteRepository: NoteRepository3,
) {
    suspend fun count(): BatchDeleteResult {
        // Non-positive ids are dropped, and if none remain the database is never touched.
        val ids = noteIds.filter { it > 0L }.toList()
        if (ids.isEmpty()) {
            return BatchDeleteResult(0, 0)
        }
        // Ref.ObjectRef carries the result out of the transaction lambda and starts at zero
        // counts.
        val result = Ref.ObjectRef<BatchDeleteResult>()
        result.element = BatchDeleteResult(0, 0)
        noteRepository.database.runInTransaction {
            val notes = noteRepository.loadNotesByIds(ids)
            // Images are counted before the notes are deleted.
            val imageCount = noteRepository.attachTagsAndImages(notes).size
            val deleteResult = noteRepository.notesLazy.value.deleteNotes(notes)
            result.element = BatchDeleteResult(
                deletedCount = deleteResult,
                deletedImageCount = imageCount,
            )
        }
        return result.element
    }
}
