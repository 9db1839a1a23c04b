/*
 * Builds SQL for book-level events and fetches tags for notes or owners in batches.
 * buildEventQuery appends to the caller's filters, lets addTimeRangeFilter append placeholders
 * with matching args, and returns a SELECT that fills non-book event columns with zeros or NULLs.
 * The caller must bind args in the order they were added. The tag queries drop non-positive and
 * duplicate ids and send at most 800 ids per call.
 */
package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import pelrebex.queryTagsForNotes

internal object EventQueryRepository {
    private const val BATCH_SIZE = 800

    private const val BOOK_PROJECTION = """
        b.id AS bookId,
        COALESCE(b.name, '') AS bookName,
        COALESCE(b.author, '') AS author,
        COALESCE(b.press, '') AS publisher,
        b.source_id AS sourceId,
        COALESCE(s.name, '') AS sourceName,
        b.read_status_id AS currentStatusId,
        b.word_count AS wordCount
    """

    fun buildEventQuery(
        eventType: String,
        eventTime: String,
        timePrecision: String,
        filters: ArrayList<String>,
        args: ArrayList<Any>,
        query: AgentStatisticQuery,
        includePrice: Boolean,
    ): String {
        // Rows whose event time is zero or negative are always excluded, so the WHERE clause is
        // never empty.
        filters.add("$eventTime > 0")
        addTimeRangeFilter(eventTime, query, filters, args)
        // When price is excluded, a typed NULL keeps the column present, so the result has the
        // same columns either way.
        val priceSql = if (includePrice) "CAST(b.price AS REAL)" else "CAST(NULL AS REAL)"
        val whereSql = filters.joinToString(" AND ")
        return """
            SELECT
                '$eventType' || b.id AS eventId,
                b.id AS recordId,
                $eventTime AS eventTime,
                '$timePrecision' AS timePrecision,
                $BOOK_PROJECTION,
                0 AS startTime,
                0 AS endTime,
                0 AS elapsedSeconds,
                0.0 AS position,
                0 AS positionUnit,
                CAST(NULL AS INTEGER) AS targetStatusId,
                $priceSql AS price,
                CAST(NULL AS INTEGER) AS hasIdea,
                0 AS imageCount,
                0 AS contentCharacters,
                0 AS ideaCharacters
            FROM book b
            LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
            WHERE $whereSql
        """.trimIndent()
    }

    fun addTimeRangeFilter(
        eventTime: String,
        query: AgentStatisticQuery,
        filters: ArrayList<String>,
        args: ArrayList<Any>,
    ) {
        // Both bounds are required; if either is null, no range filter or args are added. For
        // start 1000 and end 2000, only rows with 1000 <= time < 2000 are kept.
        val start = query.startMillis ?: return
        val end = query.endMillisExclusive ?: return
        filters.add("$eventTime >= ? AND $eventTime < ?")
        args.add(start)
        args.add(end)
    }


    suspend fun queryTagsOfNotes(noteIds: List<Long>) = buildList {
        // The database is looked up per batch and throws if uninitialized; an empty or
        // all-nonpositive id list returns an empty list without touching it.
        noteIds.filter { it > 0 }.distinct().chunked(BATCH_SIZE).forEach { batchIds ->
            val database: NoteDatabase = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            addAll(database.bookTagQueries().queryTagsForNotes(batchIds))
        }
    }

    suspend fun queryTagsOfOwners(ownerIds: List<Long>) = buildList {
        ownerIds.filter { it > 0 }.distinct().chunked(BATCH_SIZE).forEach { batchIds ->
            val database: NoteDatabase = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            addAll(database.bookTagQueries().queryTagsOfOwners(batchIds))
        }
    }


}
