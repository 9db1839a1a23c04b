/*
 * Saves a chapter's notes by mapping each Note to a NoteEntity, stamping it with the chapter's id
 * and inserting it through the note DAO inside one database transaction.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository3
import app.model2.NoteEntity
import app.mapper3.NoteMapper

class ChapterNotesSaver(
    private val noteList: List<Note>,
    private val repository: NoteRepository3,
    private val chapter: Chapter
) {
    operator fun invoke() {
        // Mapping runs before the transaction opens, so only the inserts run inside it.
        val noteEntityList = noteList.map { NoteMapper.toEntity(it) }
        // All notes of the chapter are inserted in a single transaction
        repository.database.runInTransaction {
            saveChapterNotes(noteEntityList, chapter, repository)
        }
    }

    companion object {
        private fun saveChapterNotes(
            noteEntityList: List<NoteEntity>,
            chapter: Chapter,
            repository3: NoteRepository3
        ) {
            noteEntityList.forEach { noteEntity ->
                noteEntity.chapterId = chapter.id
                repository3.noteDao.insert(noteEntity)
            }
        }
    }
}
