/*
 * Loads a book's child chapters, builds them into a tree with ChapterTree, and passes each
 * top-level entry to ChapterTree.countNotes along with a map of note counts keyed by chapter id.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree
import com.lorrovik.common.model.vo.Chapter
import kotlinx.coroutines.coroutineScope
import mapper.toVo

/**
 * 加载指定书籍的章节树，并为每个章节填充笔记数量。
 */
internal suspend fun ChapterRepository.loadBookChapters(bookId: Long): List<Chapter> {
    return coroutineScope {
        val children = chapterDao.getChildChapters(bookId).map { it.toVo() }
        val chapters = ChapterTree.buildTree(children)
        // When the book has no chapters, the note-count query is skipped and an empty map is used.
        val noteCountByChapter = if (children.isEmpty()) emptyMap() else {
            chapterDao.getNoteCountsByChapterIds(children.map { it.id })
                .associate { it.chapterId to it.noteCount }
        }
        for (chapter in chapters) {
            ChapterTree.countNotes(noteCountByChapter, chapter)
        }
        chapters
    }
}
