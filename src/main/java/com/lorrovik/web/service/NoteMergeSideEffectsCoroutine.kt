/*
 * Performs the database writes of a note merge and runs inside the caller's transaction. It
 * removes every selected note without its attachments, inserts the merged note, and stores the new
 * id in the shared mergedNoteId. It then repoints import maps to that id and writes tag and image
 * links only when those lists are non-empty.
 */
package com.lorrovik.web.service

import androidx.room.util.performSuspending
import com.lorrovik.web.repository.NoteQueryRepository
import kotlin.jvm.internal.Ref
import app.model2.NoteEntity
import pelrebex.WebNoteTagTask

internal class NoteMergeSideEffectsCoroutine(
    private val selectedNotes: List<NoteEntity>,
    private val ids: List<Long>,
    private val mergedNoteId: Ref.LongRef,
    private val mergedNote: NoteEntity,
    private val bookId: Long,
    private val mergedTagIds: List<Long>,
    private val mergedImageUrls: List<String>,
    private val now: Long,
) {
    suspend operator fun invoke() {
        selectedNotes.forEach { note ->
            NoteQueryRepository.queryDistinctNoteIds(note)
        }
        ids.forEach { id ->
            WebNoteService.removeNote(id, now, withAttachments = false)
        }
        val noteDao = NoteQueryRepository.getNoteDao()
        // The id must be stored here before the steps below read it through mergedNoteId.element.
        mergedNoteId.element = performSuspending(
            noteDao.database,
            false,
            true,
            WebNoteTagTask(noteDao, mergedNote, 1)
        ) as Long
        NoteQueryRepository.replaceImportMaps(selectedNotes, bookId, mergedNoteId.element)
        if (mergedTagIds.isNotEmpty()) {
            NoteQueryRepository.syncNoteIds(mergedNoteId.element, mergedTagIds)
        }
        if (mergedImageUrls.isNotEmpty()) {
            NoteQueryRepository.syncNoteNames(mergedNoteId.element, mergedImageUrls)
        }
    }
}
