/*
 * Renames a chapter for a web request: checks the trimmed title, loads the current row and
 * confirms its book exists, then in one transaction syncs identities, writes the title and calls
 * findExisting. The reply uses the pre-update row, and an event is posted afterwards.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterUpdateRequest
import com.lorrovik.web.dto.WebChapterResultDto
import com.lorrovik.web.repository.ChapterRepository
import app.error2.CodedException40001
import app.error2.CodedException40002
import provider.DatabaseProvider

/**
 * Web 修改章节用例：校验标题与章节存在性后，更新章节标题。
 */
class ChapterUpdateUseCase(
    private val request: ChapterUpdateRequest,
    private val id: Long,
) {
    /**
     * 执行 Web 章节重命名。
     */
    suspend fun execute(): WebChapterResultDto {
        // Trimming first makes an all-space title blank; "  Ch 1 " is stored as "Ch 1".
        val location = request.title.trim()
        if (location.isBlank()) {
            throw CodedException40001("章节标题不能为空")
        }
        // A missing id throws before any write.
        val old = (DatabaseProvider.database ?: error("DatabaseProvider not initialized"))
            .chapterDao().getChapterById(id)
            ?: throw CodedException40002("章节不存在: $id")
        val parentId = old.bookId
        NoteService.ensureBookExists(parentId)

        // One timestamp feeds both the update and findExisting.
        val now = System.currentTimeMillis()
        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        database.withTransaction {
            ChapterRepository.syncChapterIdentities(parentId, setOf(id))
            (DatabaseProvider.database ?: error("DatabaseProvider not initialized"))
                .chapterDao().updateChapter(
                    id = id,
                    location = location,
                    updateTime = now,
                )
            WebChapterImporter.findExisting(parentId, now)
        }

        // Parent and order come from the row read before the update. Only the title is
        // new.
        val result = WebChapterResultDto(id, location, old.parentId, old.chapterOrder.toInt())
        // Posted only after the transaction returns, so a failure inside it sends no event.
        LiveEventBus.get<String>("action_chapter_changed").post("WebApi")
        return result
    }
}
