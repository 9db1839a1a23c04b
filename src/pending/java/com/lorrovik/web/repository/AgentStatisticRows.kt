package com.lorrovik.web.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import pelrebex.BookTagQueries
import pelrebex.PelreBexOwnedTagRow
import pelrebex.PelreBexStatisticEventRow

/*
 * The statistic events and book tags that AgentStatisticSupport and EventQueryRepository read through
 * BookTagQueries: read-only outside a transaction, rows mapped by the column aliases of the caller's SQL.
 */

/** Runs the caller's event query; its SELECT names every column of PelreBexStatisticEventRow. */
internal suspend fun BookTagQueries.queryEvents(query: SupportSQLiteQuery): List<PelreBexStatisticEventRow> {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false) { connection: SQLiteConnection ->
        val st = connection.prepare(rawQuery.sql)
        try {
            rawQuery.getBindingFunction().invoke(st)
            val rows = ArrayList<PelreBexStatisticEventRow>()
            while (st.step()) {
                rows += PelreBexStatisticEventRow(
                    text(st, "eventId"), long(st, "recordId"), long(st, "eventTime"), text(st, "timePrecision"),
                    long(st, "bookId"), text(st, "bookName"), text(st, "author"), text(st, "publisher"),
                    long(st, "sourceId"), text(st, "sourceName"), long(st, "currentStatusId").toInt(),
                    nullableLong(st, "wordCount"), long(st, "startTime"), long(st, "endTime"),
                    long(st, "elapsedSeconds"), getColumnIndexOrThrow(st, "position").let { st.getDouble(it) },
                    long(st, "positionUnit").toInt(), nullableLong(st, "targetStatusId")?.toInt(),
                    getColumnIndexOrThrow(st, "price").let { if (st.isNull(it)) null else st.getDouble(it) },
                    nullableLong(st, "hasIdea")?.toInt(), long(st, "imageCount").toInt(),
                    long(st, "contentCharacters").toInt(), long(st, "ideaCharacters").toInt()
                )
            }
            rows
        } finally {
            st.close()
        }
    }
}

/** The live tags of the books, each book's in tag order. */
internal suspend fun BookTagQueries.queryTagsOfOwners(bookIds: List<Long>): List<PelreBexOwnedTagRow> {
    if (bookIds.isEmpty()) return emptyList()
    val sql = "SELECT tb.book_id AS ownerId, t.id, t.name FROM tag_book tb INNER JOIN tag t ON t.id = tb.tag_id " +
        "WHERE tb.book_id IN (${bookIds.joinToString(",") { "?" }}) AND tb.is_deleted = 0 AND t.is_deleted = 0 " +
        "ORDER BY tb.book_id ASC, t.tag_order ASC, t.id ASC"
    return performSuspending(database, true, false) { connection: SQLiteConnection ->
        val st = connection.prepare(sql)
        try {
            bookIds.forEachIndexed { i, id -> st.bindLong(i + 1, id) }
            val rows = ArrayList<PelreBexOwnedTagRow>()
            while (st.step()) rows += PelreBexOwnedTagRow(st.getLong(0), st.getLong(1), if (st.isNull(2)) "" else st.getText(2))
            rows
        } finally {
            st.close()
        }
    }
}

private fun long(st: SQLiteStatement, name: String) = st.getLong(getColumnIndexOrThrow(st, name))

private fun text(st: SQLiteStatement, name: String) =
    getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) "" else st.getText(it) }

private fun nullableLong(st: SQLiteStatement, name: String) =
    getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) null else st.getLong(it) }
