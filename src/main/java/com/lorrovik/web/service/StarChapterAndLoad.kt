/*
 * Sets a chapter's starred flag and returns that chapter, with its parent's title, as found in its
 * book's reloaded chapter list. The id is checked, the chapter and its book are looked up, and the
 * flag is written with a fresh timestamp. A chapter-changed event is posted before the result is
 * built. Bad ids and absent chapters throw coded exceptions.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterStarredRequest
import com.lorrovik.web.dto.WebChapterDto
import app.error2.CodedException40001
import app.error2.CodedException40002
import provider.DatabaseProvider

internal suspend fun starChapterAndLoad(
        chapterId: Long,
        request: ChapterStarredRequest
): WebChapterDto {
    // Zero and negative ids are rejected before any database access.
    if (chapterId <= 0) {
        throw CodedException40001("章节编号必须为正数")
    }
    val database = DatabaseProvider.database ?: throw IllegalStateException(
            "DatabaseProvider not initialized"
    )
    val chapter = database.chapterDao().getChapterById(chapterId)
            ?: throw CodedException40002("章节不存在: $chapterId")
    NoteService.ensureBookExists(chapter.bookId)
    val updatedAt = System.currentTimeMillis()
    val updatedCount = database.chapterDao().updateChapterStarred(
            stared = request.isStarred,
            updateAt = updatedAt,
            chapterId = chapterId
    )
    // Zero rows updated is reported the same way as a missing chapter.
    if (updatedCount == 0) {
        throw CodedException40002("章节不存在: $chapterId")
    }
    // The whole book is reloaded so the parent can be found among the same chapters.
    val chapters = database.chapterDao().getChapterVosByBookId(chapter.bookId)
            .map { entity -> entity.toChapter() }
    val current = chapters.firstOrNull { item -> item.id == chapterId }
            ?: throw CodedException40002("章节不存在: $chapterId")
    val parent = chapters.firstOrNull { item -> item.id == current.parentChapterId }
    // A blank or absent parent title becomes null; for example, "  " trims to empty and yields
    // null.
    val parentTitle = parent?.title?.trim()?.takeIf { title -> title.isNotBlank() }
    // This is reached only after the update succeeded, so the event follows a real write.
    LiveEventBus.get<Any>("action_chapter_changed")
            .post("WebApi")
    return WebChapterDto(
            current.id,
            current.title.trim(),
            parentTitle,
            current.parentChapterId,
            current.level,
            current.pathTitles,
            current.isStarred
    )
}
