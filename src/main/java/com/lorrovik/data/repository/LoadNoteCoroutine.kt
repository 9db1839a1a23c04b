/*
 * Loads one note by id and maps it to Note. The class also works as a suspend block over
 * CoroutineScope, which ignores the scope and delegates.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note
import app.mapper3.NoteMapper
import kotlinx.coroutines.CoroutineScope

class LoadNoteCoroutine(
    private val repository: NoteRepository3,
    private val noteId: Long,
) : suspend (CoroutineScope) -> Note? {
    /** Run as a coroutine block (the unprotected widget's withContext). */
    override suspend fun invoke(scope: CoroutineScope): Note? = invoke()

    suspend operator fun invoke(): Note? {
        // A missing row returns null before the mapper runs.
        val entity = repository.getNoteDao2().queryById(noteId) ?: return null
        return NoteMapper.toNote(entity)
    }

}
