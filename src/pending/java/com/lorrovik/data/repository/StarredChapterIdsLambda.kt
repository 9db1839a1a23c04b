/*
 * Each call loads the book's chapters and asks ChapterTree for the ids under chapterId, unless
 * that id is zero or absent from the book.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree

class StarredChapterIdsLambda(
    private val chapterId: Long,
    private val repository: ChapterRepository,
    private val bookId: Long,
) {

    operator fun invoke(): Set<Long> {
        if (chapterId == 0L) {
            return setOf(0L)
        }
        val bookChapters = repository.chapterDao.getChaptersByBookId(bookId).map { it.toChapter() }
        // A chapterId missing from the book gives an empty set, and ChapterTree is not called.
        if (bookChapters.isEmpty() || bookChapters.none { it.id == chapterId }) {
            return emptySet()
        }
        return ChapterTree.getSubtreeIds(bookChapters, listOf(chapterId), true)
    }
}
