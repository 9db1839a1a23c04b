package com.lorrovik.data.repository

import android.app.Application
import android.content.SharedPreferences
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.dao.getReadDoneDates
import com.lorrovik.data.dao.getReadDoneRecords
import com.lorrovik.data.db.NoteDatabase
import java.time.ZoneId
import java.time.ZonedDateTime
import yb.BookMapper

/** The read-done records (read status 3) that the annual reading lists are built from. */
class AnnualReadStoreRepository(app: Application) : DatabaseHolder(app) {

    private val readStatusDao get() = (database as NoteDatabase).readStatusDao()
    private val bookDao get() = (database as NoteDatabase).bookDao()

    /** The app's settings, where the annual lists keep their one-time flags. */
    val preferences: SharedPreferences get() = contentHolder.sp

    /** When the book was finished, latest first. */
    fun getReadDoneDates(bookId: Long): List<Long> = readStatusDao.getReadDoneDates(bookId)

    /**
     * The live books finished in [year] (its bounds in [zone]); each book's readStatusChangedDate is the latest
     * time it was finished that year.
     */
    fun getReadDoneBooks(year: Int, zone: ZoneId): List<Book> {
        val start = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, zone).toInstant().toEpochMilli()
        val end = ZonedDateTime.of(year + 1, 1, 1, 0, 0, 0, 0, zone).toInstant().toEpochMilli() - 1
        val latestByBook = readStatusDao.getReadDoneRecords(start, end)
            .groupBy { it.bookId }
            .mapValues { (_, records) -> records.maxOf { it.changedDate } }
        if (latestByBook.isEmpty()) return emptyList()
        return bookDao.getBooksByIds(latestByBook.keys.toList()).map { entity ->
            BookMapper.toDomain(entity).apply { readStatusChangedDate = latestByBook.getValue(entity.id) }
        }
    }
}
