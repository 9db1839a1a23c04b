package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import com.lorrovik.data.repository.ChapterMatchPlan

// The WeRead chapter backfill's chapter reads and writes: which source uid each live chapter of a book carries, and
// writing the matched remote uids. Blocking, values bound as parameters.

/** A live chapter's book and its source uid ("" when it has none). */
class BookChapterSourceUid(@JvmField val bookId: Long, @JvmField val sourceUid: String)

/** The source uid of every live chapter of the books. */
fun ChapterDao.listBookChapterSourceUid(bookIds: List<Long>): List<BookChapterSourceUid> =
    performBlocking(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare("select book_id, source_uid from chapter where is_deleted=0 and id!=0 " +
            "and book_id in (${bookIds.joinToString(",") { "?" }})")
        try {
            bookIds.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
            val list = ArrayList<BookChapterSourceUid>()
            while (stmt.step()) list += BookChapterSourceUid(stmt.getLong(0), if (stmt.isNull(1)) "" else stmt.getText(1))
            list
        } finally {
            stmt.close()
        }
    }

/**
 * Gives each planned chapter its remote uid and source order, only while it still has no uid (a chapter that got
 * one meanwhile is left alone); the number of chapters written.
 */
fun ChapterDao.applyChapterUpdates(plan: ChapterMatchPlan): Int =
    performBlocking(database, false, true) { connection: SQLiteConnection ->
        val now = System.currentTimeMillis()
        var applied = 0
        plan.chapterUpdates.forEach { update ->
            val stmt = connection.prepare("update chapter set source_uid=?, source_order=?, updated_date=? " +
                "where id=? and is_deleted=0 and trim(ifnull(source_uid, ''))=''")
            try {
                stmt.bindText(1, update.sourceUid)
                stmt.bindLong(2, update.sourceOrder)
                stmt.bindLong(3, now)
                stmt.bindLong(4, update.chapterId)
                stmt.step()
                applied += getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        applied
    }
