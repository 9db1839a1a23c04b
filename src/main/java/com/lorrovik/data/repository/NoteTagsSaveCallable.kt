package com.lorrovik.data.repository

import app.model2.TagNoteEntity
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import java.util.concurrent.Callable

/**
 * Replaces the note's tag links with [tags] in one transaction: the old links are marked deleted and one
 * link per tag is added, as NoteRepository.updateNote does.
 */
class NoteTagsSaveCallable(
    private val repository: TagRepository,
    private val note: Note,
    private val tags: List<Tag>,
) : Callable<Unit> {
    override fun call() {
        val tagNoteDao = repository.database.countDao()
        repository.database.runInTransaction {
            tagNoteDao.deleteByNoteId(note.id)
            val now = System.currentTimeMillis()
            tags.forEach { tag ->
                tagNoteDao.insert(TagNoteEntity(tag.id, note.id).apply { createdDate = now; updatedDate = now })
            }
        }
    }
}
