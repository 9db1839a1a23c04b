/*
 * Picks a random batch of notes: the selected books, the selected tags and the any-or-all tag mode
 * choose one note-id query on the note DAO. Each id is then loaded as an entity, mapped to a view
 * object and given its books, tags and images.
 */
package com.lorrovik.data.repository

import app.mapper3.NoteMapper
import com.lorrovik.common.model.vo.NoteVo

private suspend fun loadRandomNotes(
    tagFilterIsOr: Boolean,
    bookIds: List<Long>,
    tagIds: List<Long>,
    repository: NoteRepository3,
    excludeNoteIds: List<Long>,
    pageCount: Int,
): List<NoteVo> {
    // Branch order matters: the both-empty case comes first, so each later check can assume the
    // other list is non-empty.
    val matchedNoteIds: List<Long> = when {
        bookIds.isEmpty() && tagIds.isEmpty() -> repository.noteDao.getRandomShowNoteForAllByExcludeNotes(
            excludeNoteIds,
            pageCount,
        )
        // Only tags are selected here; tagFilterIsOr chooses between matching any tag and matching
        // all tags.
        bookIds.isEmpty() -> if (tagFilterIsOr) {
            repository.noteDao.getRandomShowNoteForAllByOr(
                tagIds,
                excludeNoteIds,
                pageCount,
            )
        } else {
            // A note must carry every selected tag
            repository.noteDao.getRandomShowNoteForAllByQueryTagLabel(
                excludeNoteIds,
                tagIds,
                tagIds.size,
                pageCount,
            )
        }
        tagIds.isEmpty() -> {
            repository.noteDao.getRandomShowNoteForTagsByExcludeNotes(
                bookIds,
                excludeNoteIds,
                pageCount,
            )
        }
        // From here both lists are non-empty.
        tagFilterIsOr -> {
            repository.noteDao.getRandomShowNoteForBooksByTagOr(
                bookIds,
                tagIds,
                excludeNoteIds,
                pageCount,
            )
        }
        else -> {
            // A note must carry every selected tag
            repository.noteDao.getRandomShowNoteForBooksByQueryTagLabel(
                bookIds,
                excludeNoteIds,
                tagIds,
                tagIds.size,
                pageCount,
            )
        }
    }

    // Ids whose findById returns null are dropped, so fewer notes than ids can come back.
    val noteEntityList = matchedNoteIds.mapNotNull { noteId ->
        repository.noteDao.findById(noteId)
    }
    val noteVoList = NoteMapper.toNoteList(noteEntityList)
    // Both helpers get the same mapped list, which is then returned as is.
    attachBooks(repository, noteVoList)
    attachTagsAndImages(repository, noteVoList)
    return noteVoList
}
