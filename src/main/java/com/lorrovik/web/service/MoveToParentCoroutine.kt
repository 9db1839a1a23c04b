package com.lorrovik.web.service

import androidx.room.withTransaction
import app.chapter.ChapterTree
import app.error2.CodedException40001
import app.error2.CodedException40002
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.ChapterMoveToParentRequest
import com.lorrovik.web.repository.ChapterRepository
import provider.DatabaseProvider

/**
 * Moves chapters under another parent for the web API (ChapterController.moveToParent), in the shape
 * of the move out to the top level: the chapters must be live chapters of one book, the parent a live
 * chapter of that book (0 is the top level) outside the moved chapters' own subtrees; the moved
 * chapters follow the parent's other children in the request's order, and the book's levels and paths
 * are rebuilt in the same transaction.
 */
internal class MoveToParentCoroutine(private val request: ChapterMoveToParentRequest) {
    suspend operator fun invoke() {
        val chapterIds = request.chapterIds
        val parentId = request.parentId
        WebChapterImporter.validateChapterIds("章节列表不能为空", chapterIds)
        val db = DatabaseProvider.requireDatabase()
        val chapters = chapterIds.map { id ->
            db.chapterDao().getChapterById(id)?.takeIf { it.isDeleted == 0 }
                ?: throw CodedException40002("章节不存在: $id")
        }
        val bookId = chapters.map { chapter -> chapter.bookId }.distinct().singleOrNull()
            ?: throw CodedException40001("章节不属于同一本书")
        NoteService.ensureBookExists(bookId)
        WebChapterService.validateParent(bookId, parentId)
        val repository = ChapterRepository()
        val flat = ArrayList<Chapter>()
        collect(repository.loadChapterTree(bookId), flat)
        // A chapter cannot go under itself or under one of its own descendants.
        if (ChapterTree.containsChapterId(flat, chapterIds, parentId)) {
            throw CodedException40001("不能移动到自身或子章节下")
        }
        val moved = chapterIds.toSet()
        val byId = flat.associateBy { it.id }
        val siblings = flat.filter { it.parentChapterId == parentId && it.id !in moved } +
            chapterIds.mapNotNull { byId[it] }
        db.withTransaction {
            repository.updateChapterPositions(parentId, siblings)
            repository.refreshChapterPaths(bookId)
        }
        // Posted only after the transaction call returns.
        LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
    }

    private fun collect(chapters: List<Chapter>, into: MutableList<Chapter>) {
        chapters.forEach { chapter ->
            into.add(chapter)
            collect(chapter.subChapterList, into)
        }
    }
}
