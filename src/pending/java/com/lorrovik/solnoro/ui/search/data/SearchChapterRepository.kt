/*
 * Checks that a search result still exists and is not flagged deleted, then deletes it or, for
 * chapters, previews what a delete would cover. Each delete method first loads the item through
 * execute and counts a nonzero isDeleted as missing. Only after that check does it await the
 * matching repository's delete call and wrap the outcome in a result object. The repositories are
 * built lazily from the same Application on first use.
 */
package com.lorrovik.solnoro.ui.search.data

import android.app.Application
import androidx.room.EmptyResultSetException
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector as ChapterTreeUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadRecordRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.ReviewRepository
import errors.BlankMessageException
import kotlinx.coroutines.rx2.await
import com.lorrovik.solnoro.viewmodel.book.BookResult
import searchresult.ChapterResult
import com.lorrovik.solnoro.viewmodel.note.NoteResult
import searchresult.ReadRecordResult
import searchresult.ReadTimeRecordResult
import searchresult.ReviewResult

class SearchChapterRepository(application: Application) {
    val bookRepository by lazy {
        BookRepository(application)
    }
    val noteRepository by lazy {
        NoteRepository(application)
    }
    private val readTimeRecordRepository by lazy {
        ReadTimeRecordRepository(application)
    }
    val reviewRepository by lazy {
        ReviewRepository(application)
    }
    private val chapterRepository by lazy {
        ChapterRepository(application)
    }
    val readRecordRepository by lazy {
        ReadRecordRepository(application)
    }

    /** Runs [block] and reports missing or empty data as [SearchDataException]. */
    @Throws(SearchDataException::class)
    suspend fun <T : Any> execute(block: suspend () -> T): T {
        return try {
            block()
        } catch (error: Throwable) {
            // Catches any Throwable, but only the three not-found style errors become
            // SearchDataException; every other error, including coroutine cancellation, is
            // rethrown unchanged.
            throw when (error) {
                is BlankMessageException,
                is NoSuchElementException,
                is EmptyResultSetException -> SearchDataException()

                else -> error
            }
        }
    }

    suspend fun getBookOrThrow(bookId: Long): Book {
        // A book with isDeleted of 1 is treated the same as a missing one and throws
        // SearchDataException.
        return execute { bookRepository.getBook(bookId) }.takeUnless { it.isDeleted != 0 } ?: throw SearchDataException()
    }

    suspend fun getSubChapterSummary(chapterResult: ChapterResult): ChapterDeletePreview {
        val allChapters = ArrayList<Chapter>()
        // Flattens each top-level chapter tree into allChapters, so the id lookup below also finds
        // nested chapters.
        for (item in chapterRepository.getChapters(chapterResult.bookId)) {
            ChapterTreeUtils.collectChapters(item, allChapters)
        }
        val mountedChapters = allChapters.firstOrNull { it.id == chapterResult.id }
            ?: throw SearchDataException()
        val subChapters = ArrayList<Chapter>()
        // Collects the whole subtree under the found chapter, so descendantChapterCount counts all
        // descendants, not only direct children.
        for (item in mountedChapters.subChapterList) {
            ChapterTreeUtils.collectChapters(item, subChapters)
        }
        // noteCount takes the larger of the two note counts and floors it at zero: 3 and 5 give 5,
        // and -1 and -1 give 0.
        return ChapterDeletePreview(
            chapterTitle = mountedChapters.title,
            descendantChapterCount = subChapters.size,
            noteCount = maxOf(mountedChapters.descendantNoteCount, mountedChapters.noteCount).coerceAtLeast(0),
        )
    }

    suspend fun getChapterSummary(reviewResult: ReviewResult): ReviewDeleted {
        val review = execute { reviewRepository.getReview(reviewResult.id) }.takeUnless { it.isDeleted != 0 }
            ?: throw SearchDataException()
        // The review is fetched before it is deleted, so the returned ReviewDeleted holds its data
        // as it was.
        reviewRepository.deleteReview(reviewResult.id).await()
        return ReviewDeleted(reviewResult, review)
    }

    suspend fun getReadTimeInfo(readTimeRecordResult: ReadTimeRecordResult): ReadTimeRecordDeleted {
        val readTime = execute { readTimeRecordRepository.getReadTimeRecord(readTimeRecordResult.id) }
            .takeUnless { it.isDeleted != 0 } ?: throw SearchDataException()
        readTimeRecordRepository.deleteReadTimeRecord(readTime).await()
        return ReadTimeRecordDeleted(readTimeRecordResult, readTime)
    }

    suspend fun getReadInfo(readRecordResult: ReadRecordResult): ReadRecordRemoved {
        execute { readRecordRepository.getReadRecord(readRecordResult.id) }.takeUnless { it.isDeleted != 0 }
            ?: throw SearchDataException()
        // A removed count of zero or less is reported as missing data.
        if (readRecordRepository.remove(readRecordResult.id) <= 0) {
            throw SearchDataException()
        }
        return ReadRecordRemoved(readRecordResult)
    }

    suspend fun getStatisticsPair(noteResult: NoteResult): NoteDeleted {
        val n = execute { noteRepository.getNote(noteResult.id) }.takeUnless { it.isDeleted != 0 }
            ?: throw SearchDataException()
        // Throws if the owning book is missing or flagged deleted, and in that case the note is
        // not deleted.
        val chapter = getBookOrThrow(n.bookId)
        n.belongBook = chapter
        n.bookTitle = n.belongBook.name
        noteRepository.deleteNote(noteResult.id).await()
        return NoteDeleted(noteResult, n)
    }

    suspend fun noteSearchWithBook(chapterResult: ChapterResult, deleteAction: ChapterDeleteAction): ChaptersDeleted {
        // Fails with SearchDataException when the chapter no longer exists.
        getSubChapterSummary(chapterResult)
        val deletionResult = chapterRepository.deleteChapters(listOf(chapterResult.id), deleteAction).await()
        return ChaptersDeleted(chapterResult, deletionResult, deleteAction)
    }

    suspend fun deleteById(bookResult: BookResult): BookDeleted {
        // Existence check only; the book's data is not used.
        getBookOrThrow(bookResult.id)
        bookRepository.deleteBooks(listOf(bookResult.id)).await()
        return BookDeleted(bookResult)
    }

    suspend fun loadHistorySuspend(readRecordResult: ReadRecordResult): ReadRecordDeleted {
        execute { readRecordRepository.getReadRecord(readRecordResult.id) }.takeUnless { it.isDeleted != 0 }
            ?: throw SearchDataException()
        // Same checks as getReadInfo but calls delete instead of remove and returns
        // ReadRecordDeleted.
        if (readRecordRepository.delete(readRecordResult.id) <= 0) {
            throw SearchDataException()
        }
        return ReadRecordDeleted(readRecordResult)
    }
}
