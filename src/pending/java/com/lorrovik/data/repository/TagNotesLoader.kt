/*
 * Returns one page of notes for a tag or built-in list by choosing a DAO query from the tag id and
 * sort rule, passing limit and offset through unchanged. Sort rule 2 picks a second query for each
 * id, and any other sort rule picks the first. Ids below -3 give an empty list.
 */
package com.lorrovik.data.repository

import app.model2.NoteEntity

class TagNotesLoader(
    private val noteRepository: NoteRepository3,
    private val tagId: Long,
    private val sortRule: Int,
) {

    // Tag id 0 and the negative ids select built-in lists, positive ids are real tags
    suspend fun load(limit: Int, offset: Int): List<NoteEntity> {
        // Each sortRule == 2 branch must come before the plain branch for the same id, or the
        // plain one would match first; for example, tagId -2 with sortRule 2 reaches
        // getImageNoteListOrderByCreate.
        return when {
            tagId == 0L && sortRule == 2 -> {
                noteRepository.noteDao2.getDiaryListBySort(limit, offset)
            }
            tagId == 0L -> {
                noteRepository.noteDao2.getDiaryList(limit, offset)
            }
            tagId == -1L &&
                    sortRule == 2 -> {
                noteRepository.noteDao2.getAllNoteListOrderByCreate(limit, offset)
            }

            tagId == -1L -> {
                noteRepository.noteDao2.getAllNoteList(limit, offset)
            }

            tagId == -2L &&
                    sortRule == 2 -> {
                noteRepository.noteDao2.getImageNoteListOrderByCreate(limit, offset)
            }

            tagId == -2L -> {
                noteRepository.noteDao2.getImageNoteList(limit, offset)
            }

            tagId == -3L &&
                    sortRule == 2 -> {
                noteRepository.noteDao2.getAudioNoteListOrderByCreate(limit, offset)
            }

            tagId == -3L -> {
                noteRepository.noteDao2.getAudioNoteList(limit, offset)
            }

            // Real tags go to noteDao rather than noteDao2, with the tag id passed ahead of the
            // page bounds.
            tagId > 0 && sortRule == 2 -> {
                noteRepository.noteDao.getTagNoteListOrderByCreate(
                    tagId, limit, offset
                )
            }

            tagId > 0 -> {
                noteRepository.noteDao.getTagNoteList(tagId, limit, offset)
            }

            else -> return emptyList()
        }
    }
}
