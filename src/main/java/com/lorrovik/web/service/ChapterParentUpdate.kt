/*
 * Reorders a parent chapter's direct children: invoke checks the parent id and parent, confirms
 * its book exists, validates and loads the listed ids, and rejects any from another book or
 * parent. Then, in one transaction, it writes each chapter's list position as its orderNum and
 * finally posts a change event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.error2.CodedException40001
import app.error2.CodedException40002
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterOrderRequest
import com.lorrovik.web.repository.ChapterRepository
import provider.DatabaseProvider

/**
 * 设置父容器子章节顺序
 *
 * 子章节列表中的章节必须已是该父容器的直接子章节，按照 orderNum=index 重新编排。
 */
class ChapterParentUpdate(
    private val parentId: Long,
    private val request: ChapterOrderRequest,
) {
    suspend operator fun invoke() {
        if (parentId <= 0) {
            throw CodedException40001("父章节编号必须为正数")
        }

        val parent = DatabaseProvider.database.chapterDao().getChapterById(parentId)
            ?: throw CodedException40002("父章节不存在: $parentId")
        val bookId = parent.bookId
        NoteService.ensureBookExists(bookId)

        val ids = request.ids
        WebChapterImporter.validateChapterIds("排序列表不能为空", ids)
        val chapters = WebChapterImporter.loadChaptersByIds(ids)

        // The book check runs first, so a chapter from another book is reported as cross-book even
        // though its parent also differs.
        val crossBook = chapters.filter { it.bookId != parent.bookId }.map { it.id }
        if (crossBook.isNotEmpty()) {
            throw CodedException40001("章节不属于目标父章节所在书籍: ${crossBook.joinToString(",")}")
        }

        val outsideParent = chapters.filter { it.parentId != parentId }.map { it.id }
        if (outsideParent.isNotEmpty()) {
            throw CodedException40001("章节不属于目标父章节: ${outsideParent.joinToString(",")}")
        }

        // One timestamp is shared by every update in this reorder.
        val now = System.currentTimeMillis()
        val db = DatabaseProvider.database
        db.withTransaction {
            ChapterRepository.syncChapterIdentities(parent.bookId, ids.toSet())
            // orderNum is the list index, e.g. ids [7, 3, 9] give 7→0, 3→1, 9→2; children left out
            // keep their old orderNum.
            ids.forEachIndexed { index, itemId ->
                DatabaseProvider.database.chapterDao().updateOrderNum(index.toLong(), now, itemId)
            }
        }
        // This is reached only when validation and the transaction succeed; any earlier throw
        // skips the event.
        LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
    }
}
