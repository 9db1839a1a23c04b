package com.lorrovik.web.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import pelrebex.BookTagQueries
import pelrebex.PelreBexOwnedTagRow
import pelrebex.PelreBexSearchFacetRow
import pelrebex.PelreBexSearchRow
import pelrebex.PelreBexStatisticEventRow
import kotlin.reflect.KClass

/*
 * The global search's hits, counts and facets (CategoryContentRepository), the statistic events and book tags that AgentStatisticSupport and EventQueryRepository read through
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

/** The number that the caller's COUNT query gives, 0 when it gives no row. */
@JvmName("execSQLQueryToCount")
internal suspend fun BookTagQueries.execSQLQueryToResultModel(
    sql: String,
    bindArgs: Array<out Any?>,
    resultModelClass: KClass<Int>,
): Int = rawRows(sql, bindArgs) { st -> if (st.step()) st.getLong(0).toInt() else 0 }

/** The search hits of the caller's union query, mapped by its column aliases. */
@JvmName("execSQLQueryToSearchRows")
internal suspend fun BookTagQueries.execSQLQueryToResultModel(
    sql: String,
    bindArgs: Array<out Any?>,
    resultModelClass: KClass<PelreBexSearchRow>,
): List<PelreBexSearchRow> = rawRows(sql, bindArgs) { st ->
    val rows = ArrayList<PelreBexSearchRow>()
    while (st.step()) {
        rows += PelreBexSearchRow(
            text(st, "resultId"), text(st, "resultType"), long(st, "entityId"), long(st, "bookId"),
            text(st, "bookTitle"), text(st, "author"), text(st, "publisher"), text(st, "title"), text(st, "snippet"),
            nullableText(st, "secondarySnippet"), nullableLong(st, "categoryId"), nullableText(st, "categoryTitle"),
            nullableLong(st, "contentBookId"), long(st, "eventTime"), text(st, "timePrecision")
        )
    }
    rows
}

/** The hit count of each result type. */
@JvmName("execSQLQueryToSearchFacets")
internal suspend fun BookTagQueries.execSQLQueryToResultModel(
    sql: String,
    bindArgs: Array<out Any?>,
    resultModelClass: KClass<PelreBexSearchFacetRow>,
): List<PelreBexSearchFacetRow> = rawRows(sql, bindArgs) { st ->
    val rows = ArrayList<PelreBexSearchFacetRow>()
    while (st.step()) rows += PelreBexSearchFacetRow(text(st, "resultType"), long(st, "resultCount").toInt())
    rows
}

private suspend fun <R> BookTagQueries.rawRows(sql: String, bindArgs: Array<out Any?>, block: (SQLiteStatement) -> R): R {
    val rawQuery = RoomSQLiteQuery.copyFrom(SimpleSQLiteQuery(sql, bindArgs)).toRoomRawQuery()
    return performSuspending(database, true, false) { connection: SQLiteConnection ->
        val st = connection.prepare(rawQuery.sql)
        try {
            rawQuery.getBindingFunction().invoke(st)
            block(st)
        } finally {
            st.close()
        }
    }
}

private fun nullableText(st: SQLiteStatement, name: String) =
    getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) null else st.getText(it) }

private fun long(st: SQLiteStatement, name: String) = st.getLong(getColumnIndexOrThrow(st, name))

private fun text(st: SQLiteStatement, name: String) =
    getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) "" else st.getText(it) }

private fun nullableLong(st: SQLiteStatement, name: String) =
    getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) null else st.getLong(it) }
