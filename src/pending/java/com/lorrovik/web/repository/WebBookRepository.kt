package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.repository.WebBookRepository.BookFilter
import dao.BookDao
import model.Book
import provider.DatabaseProvider
import sorting.NameComparator
import unnamed.matchRegex
import java.util.Calendar

object WebBookRepository {

    fun getBookDao(): BookDao {
        // Throws until DatabaseProvider has a database.
        val database: NoteDatabase = DatabaseProvider.noteDatabase
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return database.bookDao()
    }

    suspend fun saveWebBook(book: Book) {
        getBookDao().insertBook(
            id = book.id,
            name = book.name,
            rawName = book.rawName,
            author = book.author,
            authorIntro = book.authorIntro,
            translator = book.translator,
            summary = book.summary,
            isbn = book.isbn,
            press = book.press,
            pubDate = book.pubDate,
            readStatus = book.readStatus,
            cover = book.cover,
            pageCount = book.pageCount,
            createdTime = book.createdTime,
            sourceId = book.sourceId,
            sortOrder = book.sortOrder,
            type = book.type,
            flags = book.flags,
            readPercent = book.readPercent,
            totalWords = book.totalWords,
            totalPages = book.totalPages,
            lastReadTime = book.lastReadTime,
            readDoneTime = book.readDoneTime,
            rating = book.rating,
            groupId = book.groupId,
            catalog = book.catalog,
            syncId = book.syncId
        )
    }

    // Sorts the books with the given comparator, in either direction.
    fun convertBookList(books: List<Book>, comparator: NameComparator, descending: Boolean): List<Book> {
        return if (descending) {
            // Author, then id, break ties on equal names so the order is stable; descending
            // reverses all three keys.
            books.sortedWith(
                compareByDescending(comparator) { book: Book -> book.name }
                    .thenByDescending { it.author }
                    .thenByDescending { it.id }
            )
        } else {
            books.sortedWith(
                compareBy(comparator) { book: Book -> book.name }
                    .thenBy { it.author }
                    .thenBy { it.id }
            )
        }
    }

    suspend fun updateLastReadTime(bookId: Long) {
        getBookDao().updateLastReadTime(bookId, System.currentTimeMillis())
    }

    fun calculateOffset(page: Int, pageSize: Int): Int {
        // Page and size below 1 count as 1, so page 0 or a negative page yields offset 0.
        val safePage = maxOf(page, 1)
        val safeSize = maxOf(pageSize, 1)
        // Multiplying as Long keeps a huge page from overflowing Int; the result is capped at
        // Int.MAX_VALUE. E.g. page 3, size 20 gives 40.
        return ((safePage - 1L) * safeSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    suspend fun searchBooks(filter: BookFilter): List<Book> {
        val (whereClause, args) = buildQueryCondition(filter)
        val sql = """
            SELECT b.* FROM book b
            $whereClause
        """.trimIndent()

        // The where clause is spliced into the SQL text, while its values are passed separately in
        // args.
        return getBookDao().queryBooks(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    suspend fun getBookById(bookId: Long) = getBookDao().getBookById(bookId)

    // Parses "yyyy-M" (optionally followed by "-...") into the first day of that month.
    fun parsePubDate(input: String): Long {
        val raw = input.trim()
        // 0 is the single value for blank, malformed and out-of-range input.
        if (raw.isBlank()) return 0L

        // Accepts "2021-3" and "2021-03-15"; anything after the month is ignored. A bare year such
        // as "2021" does not match.
        val yyyyMM = matchRegex("^(\\d{4})-(\\d{1,2})(?:-.+)?$", raw)
        if (yyyyMM != null) {
            val year = yyyyMM.groupValues[1].toIntOrNull() ?: return 0L
            val month = yyyyMM.groupValues[2].toIntOrNull() ?: return 0L
            if (month !in 1..12) return 0L
            // Calendar months are zero-based, hence month - 1. The result is midnight on the 1st
            // in the default time zone.
            return Calendar.getInstance().apply {
                set(year, month - 1, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        return 0L
    }

    // Read progress as a fraction in 0..1: mode 0 is a percentage, mode 1 is measured
    // against the word count, any other mode against the page count.
    fun calculateReadProgress(book: Book): Double =
        when (book.flags) {
            0 -> if (book.readPercent > 0) (book.readPercent / 100.0).coerceIn(0.0, 1.0) else 0.0
            1 -> if (book.totalWords > 0 && book.readPercent > 0) (book.readPercent / book.totalWords).coerceIn(0.0, 1.0) else 0.0
            else -> if (book.totalPages > 0 && book.readPercent > 0) (book.readPercent / book.totalPages).coerceIn(0.0, 1.0) else 0.0
        }
}
