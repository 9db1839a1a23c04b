package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import app.chapter.ChapterTree
import com.lorrovik.common.model.dto.weread_web.ReadingInfoDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.dao.NoteQueryDao
import app.error.ApiException
import app.remote.WeReadWebService
import app.util3.CommonUtils

class BookRepository2(
    val weReadApi: WeReadWebService,
    val noteQueryDao: Lazy<NoteQueryDao>
) : DatabaseHolder() {

    suspend fun fetchBookChapters(summaryId: String, bookId: String): ChapterBundle {
        val book = Book().apply { weReadBookId = summaryId }
        val result = syncBookNotes(book, bookId, 0)
        val sourceTree = book.weReadChapterList
        val flattenedChapters = CommonUtils.createEmptyList<Chapter>("chapters", sourceTree).apply {
            // Each root's subtree is flattened into the same list, one root after another.
            sourceTree.forEach { chapter ->
                ChapterTree.flattenChapters(chapter, this)
            }
        }
        val chapterList = flattenedChapters.mapNotNull { chapter ->
            val wereadChapterUid = chapter.uid.takeIf { it > 0L }?.toString() ?: return@mapNotNull null
            RemoteChapter(
                wereadChapterUid,
                chapter.title,
                chapter.sourcePath,
                // 优先使用来源顺序，无效时退回章节自身的顺序。
                chapter.sourceOrder.takeIf { it > 0L } ?: chapter.order
            )
        }
        val noteList = result.map {
            RemoteNote(
                it.wereadChapterUid.toString(),
                it.wereadRange,
                it.content,
                it.idea
            )
        }
        return ChapterBundle(chapterList, noteList)
    }

    suspend fun fetchReadingInfo(book: Book, vId: String, throwOnError: Boolean): ReadingInfoDto? {
        return try {
            val info = weReadApi.getReadingInfo(book.weReadBookId, vId) as ReadingInfoDto
            if (!info.isSuccess) {
                if (throwOnError) {
                    throw ApiException(info.errCode, info.errMsg)
                }
                null
            } else {
                info
            }
        } catch (e: Exception) {
            if (throwOnError) {
                throw e
            }
            null
        }
    }

    /**
     * 检测本地是否存在该书的笔记。
     */
    suspend fun hasReadingNotes(bookId: Long): Boolean {
        // The DAO is first resolved here, when the lazy value is read.
        val notes = noteQueryDao.value.getNoteList(bookId)
        return notes.isNotEmpty()
    }
}
