/*
 * Each call reloads the book's chapters from chapterDao, keeps nothing between calls, and returns
 * the subset that ChapterTree.getChapterSubset selects.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree
import com.lorrovik.common.model.vo.Chapter

class StarredChaptersLambda(
    private val repository: ChapterRepository,
    private val bookId: Long,
) {

    operator fun invoke(): List<Chapter> {
        val bookChapters = repository.chapterDao.getChaptersByBookId(bookId).map { it.toChapter() }
        return ChapterTree.getChapterSubset(6, bookChapters, false)
    }
}
