/*
 * Creates several chapters under one parent of a book in a single database transaction. It checks
 * the book, title list and parent, derives the new level and the parent's title path from the
 * book's chapters, then inserts each trimmed, non-blank title with consecutive order values. After
 * commit it posts a change event and returns the created chapters.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.chapter.ChapterTree
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterBatchCreateRequest
import com.lorrovik.web.dto.WebChapterBatchResultDto
import com.lorrovik.web.dto.WebChapterResultDto
import app.error2.CodedException
import app.error2.CodedException40001
import app.model2.ChapterEntity
import provider.DatabaseProvider

/**
 * @description 批量创建章节（事务原子）
 */
class ChapterBatchCreateAction(
  private val bookId: Long,
  private val request: ChapterBatchCreateRequest
) {

  /**
   * 在一个 runInTransaction 中批量插入章节，返回每个新章节的信息
   */
  suspend operator fun invoke(): WebChapterBatchResultDto {
    NoteService.ensureBookExists(bookId)
    // Checked before trimming, so a list of only blank titles passes and returns an empty result.
    if (request.titles.isEmpty()) throw CodedException40001("标题列表不能为空")

    // A null parent means the top level, stored as 0.
    val parentId = request.parentId ?: 0L
    WebChapterImporter.loadParentChapter(bookId, parentId)

    val chapters = DatabaseProvider.database
      .chapterDao().getChapterVosByBookId(bookId)
      .mapTo(ArrayList()) { it.toChapter() }
    val level = ChapterTree.getAncestorCount(parentId, chapters) + 1
    ChapterTree.checkLevel(level)

    // 预计算父链路（标题链）以便新章节能定位准确的 displayPath
    val parentPath = ChapterTree.getPathTitles(parentId, chapters)

    val now = System.currentTimeMillis()
    val results = DatabaseProvider.database.withTransaction {
      // Read inside the transaction; with a maximum of 4, titles "a", " ", "b" get orders 5 and 6.
      var assignedPos = DatabaseProvider.database.chapterDao()
        .getMaxChapterId(bookId, parentId)
      request.titles.mapNotNull { rawTitle ->
        val title = rawTitle.trim()
        // Skipped before the increment, so blank titles leave no gap in the order.
        if (title.isBlank()) return@mapNotNull null
        assignedPos++
        val displayPath = (parentPath + title).joinToString(" / ")
        val chapter = ChapterEntity()
        chapter.bookId = bookId
        chapter.parentId = parentId
        chapter.title = title
        chapter.chapterOrder = assignedPos.toLong()
        chapter.chapterLevel = level
        chapter.sourcePath = displayPath
        chapter.createdDate = now
        val id = DatabaseProvider.database.chapterDao()
          .insert(chapter)
        WebChapterResultDto(
          id = id,
          title = title,
          parentId = parentId,
          order = assignedPos
        )
      }
    }

    // Posted only after the transaction has committed.
    LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
    return WebChapterBatchResultDto(created = results)
  }
}
