/*
 * Moves selected notes into a target book and rebuilds each note's chapter path under that book.
 * run calls the companion's processSelectedNotes inside database.runInTransaction, so all notes'
 * writes share one transaction. For each note, the stored row's relation is repointed. If the note
 * has a chapter, its root-to-chapter titles are walked level by level, reusing a same-titled child
 * in the book or saving a new one.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import app.chapter.ChapterTree
import app.mapper3.NoteMapper
import util.CommonUtils

class ChapterImportLambda(
    private val noteRepository: NoteRepository3,
    private val selectedNotes: List<Note>,
    private val book: Book,
) {

    fun run() {
        noteRepository.database.runInTransaction {
            processSelectedNotes(selectedNotes, noteRepository, book)
        }
    }

    companion object {
        /**
         * Moves the selected notes into [book], recreating the chapter path of each note
         * under that book and reusing chapters that already exist there.
         */
        fun processSelectedNotes(
            selectedNotes: List<Note>,
            noteRepository: NoteRepository3,
            book: Book,
        ) {
            selectedNotes.forEach { note ->
                val noteEntity = NoteMapper.toNoteEntity(note)
                // Notes whose stored row is not found are skipped and left unchanged.
                val storedNote = noteRepository.noteDao.getReadingSession(noteEntity.id) ?: return@forEach
                noteRepository.noteRelationDao.updateNoteEntity(storedNote, book.id)
                noteEntity.bookId = book.id
                // A chapterId of 0 counts as no chapter. If the chapter lookup returns null,
                // chapterId is left as is.
                if (noteEntity.chapterId != 0L) {
                    noteRepository.chapterDao.getChapterById(noteEntity.chapterId)?.let { noteChapter ->
                        val titles = ChapterTree.getPathTitles(
                            chapterId = noteChapter.id,
                            targetChapters = noteRepository.chapterDao.getChaptersByIds(noteChapter.bookId)
                                .map { it.toChapterNode() },
                        )
                            .ifEmpty {
                                // With no path found, the chapter alone becomes a one-level path.
                                listOf(noteChapter.title)
                            }
                        // Paths deeper than five titles throw and abort the transaction.
                        require(titles.size <= 5) { "\u7ae0\u8282\u5c42\u7ea7\u4e0d\u80fd\u8d85\u8fc7 5 \u5c42" }
                        // Each fold step's result is the parent of the next title, so the deepest
                        // chapter's id is returned.
                        noteEntity.chapterId = titles.foldIndexed(Chapter()) { index, parent: Chapter, title: String ->
                            val level = index + 1
                            noteRepository.chapterDao.findByTitle(parent.id, title, book.id)?.let { chapterEntity ->
                                CommonUtils.toChapterVo(chapterEntity)
                            } ?: run {
                                val chapter = Chapter()
                                chapter.bookId = book.id
                                chapter.parentChapterId = parent.id
                                chapter.title = title
                                chapter.level = level
                                chapter.isImport = true
                                chapter.sourceType = 2
                                // For titles [A, B, C] at level 2, this gives "A / B".
                                chapter.sourcePath = titles.take(level)
                                    .joinToString(" / ")
                                // The saved id must be set here, because the next level uses it as
                                // parentChapterId.
                                chapter.id = noteRepository.chapterRepository.saveChapter(chapter)
                                chapter
                            }
                        }.id
                    }
                }
                noteRepository.noteDao.updateNote(noteEntity)
            }
        }
    }
}
