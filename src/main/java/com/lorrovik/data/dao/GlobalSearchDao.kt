package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.solnoro.ui.search.data.VisibleTextCandidateLikePatterns
import searchrows.BookSearchRow
import searchrows.ChapterSearchRow
import searchrows.NoteSearchRow
import searchrows.ReadingInsightSearchRow
import searchrows.RelevantSearchRow
import searchrows.ReviewSearchRow

/**
 * The global search's candidate rows, one query per result category (Room generates no DAO for
 * it). Each query keeps the live rows of live books whose searchable text holds all three LIKE
 * patterns (SearchRepository makes the final match), within one book when [targetId] is not 0.
 * Books, reviews, chapters and reading insights page by offset, newest first; notes and relevant
 * contents page by id, below [beforeId]. Every value is bound as a parameter.
 */
class GlobalSearchDao(@JvmField val db: RoomDatabase) {

    suspend fun searchBooks(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, offset: Int, limit: Int,
    ): List<BookSearchRow> = query(
        "SELECT b.id, IFNULL(b.name, ''), IFNULL(b.cover, ''), IFNULL(b.author, ''), IFNULL(b.translator, ''), " +
            "IFNULL(b.press, ''), IFNULL(b.isbn, ''), b.type, IFNULL(s.name, ''), b.read_status_id, b.created_date " +
            "FROM book b LEFT JOIN source s ON s.id = b.source_id " +
            "WHERE b.is_deleted = 0 AND (? = 0 OR b.id = ?) AND " +
            likeClause("IFNULL(b.name, '') || ' ' || IFNULL(b.author, '') || ' ' || IFNULL(b.translator, '') || ' ' || " +
                "IFNULL(b.press, '') || ' ' || IFNULL(b.isbn, '')") +
            " ORDER BY b.created_date DESC, b.id DESC LIMIT ? OFFSET ?",
        listOf(targetId, targetId) + patterns.values() + listOf(limit.toLong(), offset.toLong()),
    ) { s ->
        BookSearchRow(
            s.getLong(0), s.getText(1), s.getText(2), s.getText(3), s.getText(4), s.getText(5), s.getText(6),
            s.getInt(7), s.getText(8), s.getInt(9), s.getLong(10),
        )
    }

    suspend fun searchNotes(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, beforeId: Long, limit: Int,
    ): List<NoteSearchRow> = query(
        "SELECT n.id, n.book_id, IFNULL(b.name, ''), IFNULL(n.content, ''), IFNULL(n.idea, ''), n.include_time, " +
            "n.created_date, IFNULL(c.source_type, 0), IFNULL(b.weread_book_id, ''), IFNULL(c.source_uid, ''), " +
            "IFNULL(n.weread_range, '') " +
            "FROM note n INNER JOIN book b ON b.id = n.book_id LEFT JOIN chapter c ON c.id = n.chapter_id " +
            "WHERE n.is_deleted = 0 AND b.is_deleted = 0 AND (? = 0 OR n.book_id = ?) AND n.id < ? AND " +
            likeClause("IFNULL(n.content, '') || ' ' || IFNULL(n.idea, '')") +
            " ORDER BY n.id DESC LIMIT ?",
        listOf(targetId, targetId, beforeId) + patterns.values() + listOf(limit.toLong()),
    ) { s ->
        NoteSearchRow(
            s.getLong(0), s.getLong(1), s.getText(2), s.getText(3), s.getText(4), s.getInt(5), s.getLong(6),
            s.getInt(7), s.getText(8), s.getText(9), s.getText(10),
        )
    }

    suspend fun searchRelevant(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, beforeId: Long, limit: Int,
    ): List<RelevantSearchRow> = query(
        "SELECT cc.id, cc.book_id, IFNULL(b.name, ''), cc.category_id, IFNULL(cat.title, ''), IFNULL(cc.title, ''), " +
            "IFNULL(cc.content, ''), cc.content_book_id, IFNULL(cb.name, ''), IFNULL(cb.cover, ''), " +
            "IFNULL(cb.author, ''), IFNULL(cb.translator, ''), IFNULL(cb.press, ''), IFNULL(cb.isbn, ''), " +
            "cc.created_date " +
            "FROM category_content cc INNER JOIN book b ON b.id = cc.book_id " +
            "INNER JOIN category cat ON cat.id = cc.category_id " +
            "LEFT JOIN book cb ON cb.id = cc.content_book_id AND cb.is_deleted = 0 " +
            "WHERE cc.is_deleted = 0 AND b.is_deleted = 0 AND cat.is_deleted = 0 AND (? = 0 OR cc.book_id = ?) " +
            "AND cc.id < ? AND " +
            likeClause("IFNULL(cc.title, '') || ' ' || IFNULL(cc.content, '') || ' ' || IFNULL(cb.name, '') || ' ' || " +
                "IFNULL(cb.author, '') || ' ' || IFNULL(cb.translator, '') || ' ' || IFNULL(cb.press, '') || ' ' || " +
                "IFNULL(cb.isbn, '')") +
            " ORDER BY cc.id DESC LIMIT ?",
        listOf(targetId, targetId, beforeId) + patterns.values() + listOf(limit.toLong()),
    ) { s ->
        RelevantSearchRow(
            s.getLong(0), s.getLong(1), s.getText(2), s.getLong(3), s.getText(4), s.getText(5), s.getText(6),
            s.getLong(7), s.getText(8), s.getText(9), s.getText(10), s.getText(11), s.getText(12), s.getText(13),
            s.getLong(14),
        )
    }

    suspend fun searchReviews(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, offset: Int, limit: Int,
    ): List<ReviewSearchRow> = query(
        "SELECT r.id, r.book_id, IFNULL(b.name, ''), IFNULL(r.title, ''), IFNULL(r.content, ''), r.created_date " +
            "FROM review r INNER JOIN book b ON b.id = r.book_id " +
            "WHERE r.is_deleted = 0 AND b.is_deleted = 0 AND (? = 0 OR r.book_id = ?) AND " +
            likeClause("IFNULL(r.title, '') || ' ' || IFNULL(r.content, '')") +
            " ORDER BY r.created_date DESC, r.id DESC LIMIT ? OFFSET ?",
        listOf(targetId, targetId) + patterns.values() + listOf(limit.toLong(), offset.toLong()),
    ) { s ->
        ReviewSearchRow(s.getLong(0), s.getLong(1), s.getText(2), s.getText(3), s.getText(4), s.getLong(5))
    }

    suspend fun searchChapters(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, offset: Int, limit: Int,
    ): List<ChapterSearchRow> = query(
        "SELECT c.id, c.book_id, IFNULL(b.name, ''), IFNULL(b.cover, ''), IFNULL(b.author, ''), " +
            "IFNULL(c.source_path, ''), IFNULL(p.title, ''), IFNULL(c.title, ''), IFNULL(c.remark, ''), c.created_date " +
            "FROM chapter c INNER JOIN book b ON b.id = c.book_id " +
            "LEFT JOIN chapter p ON p.id = c.parent_id AND p.is_deleted = 0 " +
            "WHERE c.is_deleted = 0 AND b.is_deleted = 0 AND (? = 0 OR c.book_id = ?) AND " +
            likeClause("IFNULL(c.title, '')") +
            " ORDER BY c.created_date DESC, c.id DESC LIMIT ? OFFSET ?",
        listOf(targetId, targetId) + patterns.values() + listOf(limit.toLong(), offset.toLong()),
    ) { s ->
        ChapterSearchRow(
            s.getLong(0), s.getLong(1), s.getText(2), s.getText(3), s.getText(4), s.getText(5), s.getText(6),
            s.getText(7), s.getText(8), s.getLong(9),
        )
    }

    suspend fun searchReadingInsights(
        patterns: VisibleTextCandidateLikePatterns, targetId: Long, offset: Int, limit: Int,
    ): List<ReadingInsightSearchRow> = query(
        "SELECT r.id, r.book_id, IFNULL(b.name, ''), r.insight, r.elapsed_seconds, r.position, b.position_unit, " +
            "r.recorded_position_unit, b.total_pagination, b.total_position, r.created_date, IFNULL(b.cover, ''), " +
            "IFNULL(b.author, '') " +
            "FROM read_time_record r INNER JOIN book b ON b.id = r.book_id " +
            "WHERE r.is_deleted = 0 AND b.is_deleted = 0 AND TRIM(r.insight) != '' AND (? = 0 OR r.book_id = ?) AND " +
            likeClause("r.insight") +
            " ORDER BY r.created_date DESC, r.id DESC LIMIT ? OFFSET ?",
        listOf(targetId, targetId) + patterns.values() + listOf(limit.toLong(), offset.toLong()),
    ) { s ->
        ReadingInsightSearchRow(
            id = s.getLong(0), bookId = s.getLong(1), bookName = s.getText(2), source = s.getText(3),
            noteId = 0L, chapterId = 0L, recordId = s.getLong(0), duration = s.getLong(4), progress = s.getDouble(5),
            progressType = s.getInt(6), overrideProgressType = if (s.isNull(7)) null else s.getInt(7),
            pageValue = s.getInt(8), percentValue = s.getInt(9), createdTime = s.getLong(10),
            bookCover = s.getText(11), bookAuthor = s.getText(12),
        )
    }

    /** The three patterns in binding order (a missing one is "%", which any text matches). */
    private fun VisibleTextCandidateLikePatterns.values(): List<Any> = listOf(firstValue, secondValue, thirdValue)

    /** The searchable text must hold each of the three patterns; '\' escapes %, _ and \ in them. */
    private fun likeClause(text: String): String =
        "(($text) LIKE ? ESCAPE '\\') AND (($text) LIKE ? ESCAPE '\\') AND (($text) LIKE ? ESCAPE '\\')"

    private suspend fun <T> query(sql: String, args: List<Any>, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg ->
                    if (arg is String) statement.bindText(i + 1, arg) else statement.bindLong(i + 1, (arg as Number).toLong())
                }
                val rows = ArrayList<T>()
                while (statement.step()) rows += read(statement)
                rows
            } finally {
                statement.close()
            }
        }
}
