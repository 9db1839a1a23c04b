package com.lorrovik.data.repository

import android.app.Application
import android.util.Base64
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.web.repository.ChapterRepository
import image.ImageCompressor
import java.io.File

/**
 * Writes an imported book (the API import's posted book, the desktop import's selected book) with what its import
 * carries, on the caller's thread: its cover (a base64 image, with or without its "data:image/...;base64," head, decoded
 * into a cache file and compressed into the upload folder as the import's cover step does), the book with its checked
 * notes (NoteRepository.importNotesToDb, into the stored book it is matched to or chosen for, else a new one), its
 * reviews, its chapters with their sub-chapters and its reading durations, as finished reading records (a precise one
 * with its start and end, a fuzzy one with its date and seconds, as the desktop's reading records are built).
 */
fun saveImportedBook(app: Application, book: Book) {
    val base64 = book.apiImportCoverBase64
    if (base64.isNotBlank()) {
        val start = base64.indexOf("base64,", ignoreCase = true)
        val data = if (base64.startsWith("data:image", ignoreCase = true) && start != -1) base64.substring(start + "base64,".length) else base64
        val file = File(app.cacheDir, "import-cover-" + System.nanoTime())
        try {
            file.writeBytes(Base64.decode(data.trim(), Base64.DEFAULT))
            book.cover = ImageCompressor(app, file.path, "").call()
            book.apiImportCoverBase64 = ""
        } catch (e: Exception) {
            // an image that can't be read leaves the book without a cover
        } finally {
            file.delete()
        }
    }
    val bookId = book.targetImportBook?.id ?: BookRepository(app).addBookSync(book)
    book.targetImportBook = Book().apply { id = bookId }
    NoteRepository(app).importNotesToDb(listOf(book)).blockingAwait()
    val reviews = ReviewRepository(app)
    book.apiImportReviews.forEach { review ->
        review.bookId = bookId
        reviews.createReview(review).blockingAwait()
    }
    val chapters = ChapterRepository(app)
    fun addChapters(list: List<Chapter>, parentId: Long) {
        list.forEach { chapter ->
            chapter.bookId = bookId
            chapter.parentChapterId = parentId
            addChapters(chapter.subChapterList, chapters.addChapter(chapter).blockingGet())
        }
    }
    addChapters(book.apiImportChapterList, 0L)
    val records = ReadTimeRecordRepository(app)
    book.preciseReadingDurations.orEmpty().forEach { duration ->
        val startTime = duration.startTime ?: 0L
        val endTime = duration.endTime ?: 0L
        if (endTime > startTime) {
            records.insertTimingRecord(ReadTimeRecord().apply {
                this.bookId = bookId
                this.startTime = startTime
                this.endTime = endTime
                elapsedSeconds = (endTime - startTime) / 1000L
                status = 3
                position = duration.position ?: 0.0
            })
        }
    }
    book.fuzzyReadingDurations.orEmpty().forEach { duration ->
        val date = duration.date ?: 0L
        val seconds = duration.durationSeconds ?: 0L
        if (date > 0L && seconds > 0L) {
            records.insertTimingRecord(ReadTimeRecord().apply {
                this.bookId = bookId
                fuzzyReadDate = date
                elapsedSeconds = seconds
                status = 3
                position = duration.position ?: 0.0
            })
        }
    }
}
