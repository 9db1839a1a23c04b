/*
 * Builds one summary per book that has starred chapters, working in stages: starred chapters give
 * the book ids, then the books, then all of those books' chapters, then their note counts. Each
 * batched query takes at most 900 ids and checks for coroutine cancellation first. Each book's
 * chapters are built into a tree, given note counts, flattened and filtered to starred entries.
 * Results are ordered by latest update time, newest first.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import mapper.toVo

/**
 * 加载含星标章节的书籍，按书籍汇总星标章节、星标数量、笔记数量与最近更新时间。
 */
internal suspend fun ChapterRepository.loadBookSummaries(): List<StarredChapterGroup> {
    return coroutineScope {
        val starredChapters = chapterDao.getStarredChaptersForAllBooks().map { it.toVo() }
        if (starredChapters.isEmpty()) return@coroutineScope emptyList()

        // 通过章节关联的 book_id 批量加载书籍
        val bookIdSet = starredChapters.map { it.bookId }.distinct()
        // Ids are queried in chunks of 900, so 2000 ids become three calls of 900, 900 and 200.
        // Ids with no matching book simply do not appear in allBooks.
        val allBooks = bookIdSet.chunked(900).flatMap { ids ->
            currentCoroutineContext().ensureActive()
            bookDao.getBooksByIds(ids).map { it.toVo() }
        }
        val bookMap = allBooks.associateBy { it.id }
        // If none of the book ids resolve to a book, the result is empty.
        if (bookMap.isEmpty()) return@coroutineScope emptyList()

        // 加载书籍的全部章节，以便构建章树并统计笔记数量
        val allSessions = bookMap.keys.toList().chunked(900).flatMap { ids ->
            currentCoroutineContext().ensureActive()
            chapterDao.getChaptersByBookIds(ids).map { it.toVo() }
        }

        // 收集章节 ID 并批量加载笔记数量
        val allChapterIds = allSessions.map { it.id }
        val noteCountByChapter = if (allChapterIds.isEmpty()) emptyMap() else {
            allChapterIds.chunked(900).flatMap { ids ->
                currentCoroutineContext().ensureActive()
                chapterDao.getNoteCountsByChapterIds(ids)
            }.associate { it.chapterId to it.noteCount }
        }

        // 按书籍分组章节，然后构建树并筛选星标章。
        // 跟踪筛选结果中的最新 updatedDateTime。
        val chaptersByBook = allSessions.groupBy { it.bookId }
        chaptersByBook.mapNotNull { (bookId, chapterSessions) ->
            currentCoroutineContext().ensureActive()
            // A chapter group whose book is not in bookMap produces no summary.
            val book = bookMap[bookId] ?: return@mapNotNull null
            val tree = ChapterTree.buildTree(chapterSessions)
            ChapterTree.assignNoteCounts(tree, noteCountByChapter)
            val flat = ChapterTree.flatten(tree)
            val starred = flat.filter { it.isStarred }
            // A book with no starred chapter after flattening produces no summary.
            if (starred.isEmpty()) return@mapNotNull null
            // 计算星标章节子树范围内的笔记数量
            val starredIds = starred.map { it.id }
            val scopeIds = ChapterTree.getSubtreeIds(flat, starredIds, includeScopeRoot = true)
            // Ids with no entry in the count map count as zero.
            val starredNoteCount = scopeIds.sumOf { noteCountByChapter[it] ?: 0 }
            // starred is non-empty at this point, so first() has an element to return.
            var latestUpdatedTime = starred.first().updatedDateTime
            for (ch in starred) { if (ch.updatedDateTime > latestUpdatedTime) latestUpdatedTime = ch.updatedDateTime }
            StarredChapterGroup(
                book = book,
                chapters = starred,
                starredCount = starred.size,
                starredNoteCount = starredNoteCount,
                latestUpdatedTime = latestUpdatedTime
            )
        }.sortedWith(compareByDescending { it.latestUpdatedTime })
    }
}
