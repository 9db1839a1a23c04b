package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import app.chapter.ChapterTree
import com.lorrovik.common.model.dto.weread_web.MarkListDto
import com.lorrovik.common.model.dto.weread_web.ReviewListDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import app.error.ApiException
import kotlinx.coroutines.delay
import app.remote.WeReadWebService
import app.util3.CommonUtils

class BookRepository2(@JvmField val weReadApi: WeReadWebService) : DatabaseHolder() {

    // Syncs a book's bookmarks, reviews and chapter list from WeRead and returns the notes
    // ordered chapter by chapter.
    suspend fun syncBookNotes(
        book: Book,
        token: String,
        requestDelayMs: Long,
    ): List<Note> {
        val bookmarkResult: MarkListDto = weReadApi.fetchBookmarks(book.weReadBookId, token)
        if (!bookmarkResult.isSuccess) {
            throw ApiException(bookmarkResult.errCode, bookmarkResult.errMsg)
        }
        val bookmarks = bookmarkResult.updated?.filter { bookmark ->
            bookmark.type == 1
        }.orEmpty()
        val bookmarkNotes = bookmarks.map { bookmark ->
            Note().also { note ->
                note.positionUnit = 1
                note.content = bookmark.markText?.trim().orEmpty()
                note.wereadRange = bookmark.range.orEmpty()
                note.wereadChapterUid = bookmark.chapterUid ?: 0
                // createTime is scaled by 1000, e.g. 1600000000 becomes 1600000000000; a missing
                // time falls back to now.
                note.createdDateTime = bookmark.createTime?.let { it * 1000 } ?: System.currentTimeMillis()
            }
        }

        // Waits between the three requests so they are spaced by requestDelayMs.
        delay(requestDelayMs)

        val reviewResult: ReviewListDto = weReadApi.fetchReviews(book.weReadBookId, token)
        if (!reviewResult.isSuccess) {
            throw ApiException(reviewResult.errCode, reviewResult.errMsg)
        }
        val reviewWrappers = reviewResult.reviews.orEmpty()
        val reviewNotes = reviewWrappers
            .filter { wrapper -> wrapper.review.type == 1 }
            .map { wrapper ->
                val review = wrapper.review
                Note().also { note ->
                    note.positionUnit = 1
                    // The quoted text becomes the note content and the reader's own text becomes
                    // the idea.
                    note.content = review.abstract?.trim().orEmpty()
                    note.idea = review.content?.trim().orEmpty()
                    note.wereadRange = review.range.orEmpty()
                    note.wereadChapterUid = review.chapterUid ?: 0
                    note.createdDateTime = review.createTime?.let { it * 1000 } ?: System.currentTimeMillis()
                }
            }
        // Type 4 reviews replace the book's earlier imported reviews; blank ones are skipped.
        book.apiImportReviews.clear()
        book.apiImportReviews.addAll(
            reviewWrappers
                .filter { wrapper -> wrapper.review.type == 4 }
                .mapNotNull { wrapper ->
                    val review = wrapper.review
                    val content = review.content?.trim().orEmpty()
                    if (content.isBlank()) {
                        null
                    } else {
                        Review(title = "", content = content).apply {
                            createdDateTime = review.createTime?.let { it * 1000L } ?: System.currentTimeMillis()
                        }
                    }
                }
        )
        delay(requestDelayMs)

        val chapterData = buildChapterList(book.weReadBookId, token)
        delay(requestDelayMs)

        val allChapters = ArrayList<Chapter>().also { chapters ->
            chapterData.forEach { chapter ->
                collectChapters(chapter, chapters)
            }
        }
        // The first chapter seen for a uid is kept.
        val chapterUidToChapter = HashMap<Int, Chapter>()
        allChapters.forEach { chapter ->
            if (chapter.uid > 0) {
                // Keys are Int so they match note.wereadChapterUid.
                chapterUidToChapter.putIfAbsent(chapter.uid.toInt(), chapter)
            }
        }
        // The stored list keeps the tree's top-level chapters, not the flattened list.
        book.weReadChapterList.apply {
            clear()
            addAll(chapterData)
        }

        val allNotes = mutableListOf<Note>().apply {
            addAll(bookmarkNotes)
            addAll(reviewNotes)
        }
        allNotes.forEach { note ->
            chapterUidToChapter[note.wereadChapterUid]?.let { chapter ->
                note.chapter = Chapter().apply {
                    title = chapter.title
                    uid = chapter.uid
                }
            }
        }

        val notesByChapterUid = allNotes.groupBy { note -> note.wereadChapterUid }
        // Only notes whose chapter uid appears in the flattened tree are returned, so notes with
        // uid 0 or an unknown uid are left out. Duplicate uids are collapsed so no chapter's notes
        // are emitted twice.
        return CommonUtils.createEmptyList("chapters", chapterData)
            .apply {
                chapterData.forEach { chapter ->
                    ChapterTree.flattenChapters(chapter, this)
                }
            }
            .mapNotNull { chapter ->
                if (chapter.uid > 0L) {
                    chapter.uid.toInt()
                } else {
                    null
                }
            }
            .distinct()
            .flatMap { chapterUid ->
                notesByChapterUid[chapterUid]
                    ?.sortedBy { note -> note.wereadRange.substringBefore('-').toIntOrNull() ?: 0 }
                    .orEmpty()
            }
    }
}
