package com.lorrovik.web.repository

import com.lorrovik.web.dto.WebAttachImageDto
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebChapterDto
import com.lorrovik.web.dto.WebGlobalNoteDto
import com.lorrovik.web.dto.WebTagDto
import com.lorrovik.web.util.BookCoverUtils
import app.model2.NoteEntity
import provider.DatabaseProvider

class NoteQueryRepository {

    // Aggregates chapter, tag, image and book data, then maps into global note items.
    suspend fun buildGlobalNotes(notes: List<NoteEntity>): List<WebGlobalNoteDto> {
        // Empty input returns before any database access, so an uninitialised provider never
        // throws for it.
        if (notes.isEmpty()) return emptyList()

        val bookIds = notes.map { it.bookId }
        val chapterIds = notes.map { it.chapterId }
        val noteIds = notes.map { it.id }

        val bookIdSet = bookIds.distinct()
        // Chapter id 0 is left out of the lookup, so such notes map with a null chapter.
        val chapterIdSet = chapterIds.filter { it != 0L }.distinct()

        // 1. 组装摘录来自哪本书： IO 聚合书籍基础信息。
        val database = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val bookDao = database.bookDao()
        // Duplicate book ids are removed first, so each book is queried once.
        val bookMap = bookDao.getBooksByIds(bookIdSet).associateBy { it.id }

        // 2. 组装摘录到章节的路径： IO 聚合章节路径。
        val chapterLookupMap = loadChaptersByIds(chapterIdSet).associateBy { it.id }
        // Paths are loaded for whole books but read by chapter id for aliases. A chapter with no
        // entry gets an empty list.
        val chapterMap = loadChapterPaths(bookIdSet)

        // 2.2 组装摘录的标签： IO 聚合笔记标签。
        val noteTagMap = loadTagsForNotes(noteIds).groupBy { it.noteId }

        // 2.3 组装笔记关联的图片： IO 聚合笔记图片，后续映射时不再发起数据库调用。
        val noteImageMap = loadAttachImages(noteIds).groupBy { it.noteId }
        // Notes whose book is not in bookMap are dropped, so the result can be shorter than the
        // input. Kept notes stay in input order.
        val payload = notes.mapNotNull { note ->
            val book = bookMap[note.bookId] ?: return@mapNotNull null
            val chapter = chapterLookupMap[note.chapterId]
            // 直出字段对齐: position/positionEnd/endOffset/isStarred 统一映射输出。
            WebGlobalNoteDto(
                id = note.id,
                title = note.title.orEmpty(),
                content = note.content.takeIf { it != null && !it.isBlank() },
                remark = note.remark.takeIf { it != null && !it.isBlank() },
                position = note.position,
                positionEnd = note.positionEnd,
                endOffset = note.endOffset,
                isStarred = note.isStarred == 1,
                chapter = chapter?.let {
                    WebChapterDto(
                        id = it.id,
                        name = it.title,
                        path = it.parentTitle,
                        parentId = it.parentId,
                        level = it.level,
                        aliases = chapterMap[it.id].orEmpty(),
                        isStarred = it.isStarred
                    )
                },
                images = noteImageMap[note.id].orEmpty().map { WebAttachImageDto(id = it.id, url = it.url) },
                tags = noteTagMap[note.id].orEmpty().map { WebTagDto(id = it.id, name = it.name) },
                book = WebBookSimpleDto(
                    id = book.id,
                    name = book.name,
                    cover = BookCoverUtils.createCoverView(book.id, book.coverName),
                    author = book.author,
                    press = book.press
                )
            )
        }
        return payload
    }
}
