package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import pelrebex.WebBookCountResult

// Suspending queries that count or find book-related rows in chunks of book ids,
// and return each book id with its value as a map.
class BookCountRepository {

    /**
     * Books with no matching row are left out of the map rather than mapped to 0, so callers must
     * default missing keys.
     */
    suspend fun queryReadCounts(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        // Chunks of 500 keep each statement's ? placeholders below SQLite's bound-parameter limit;
        // 1200 ids run three queries of 500, 500 and 200.
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                sb.append(
                    "\n        SELECT book_id as bookId, COUNT(*) as count\n        FROM book_read_status_record\n        WHERE book_id IN ("
                )
                // One placeholder per chunk id, in chunk order, so the binding loop below lines up
                // with them.
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(
                    ") AND is_deleted = 0 AND read_status_id = 3\n        GROUP BY book_id\n    "
                )
                sb.toString()
            }
            // Opened read-only and outside a transaction; each chunk is a separate query, so
            // counts across chunks are not one snapshot.
            val rows = performSuspending(dao.database, true, false) { connection ->
                // Binds every id of the chunk and reads (bookId, count) rows.
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameter indexes start at 1, not 0.
                    var argIndex = 1
                    for (id in chunk) {
                        statement.bindLong(argIndex, id)
                        argIndex++
                    }
                    val list = mutableListOf<WebBookCountResult>()
                    while (statement.step()) {
                        list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // A book id repeated in the input across chunks is queried again and simply overwrites
            // its entry.
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

    suspend fun queryNoteCounts(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                sb.append(
                    "\n        SELECT book_id as bookId, COUNT(*) as count\n        FROM note\n        WHERE book_id IN ("
                )
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(") AND is_deleted = 0\n        GROUP BY book_id\n    ")
                sb.toString()
            }
            val rows = performSuspending(dao.database, true, false) { connection ->
                // Binds every id of the chunk and reads (bookId, count) rows.
                val statement = connection.prepare(sql)
                try {
                    var argIndex = 1
                    for (id in chunk) {
                        statement.bindLong(argIndex, id)
                        argIndex++
                    }
                    val list = mutableListOf<WebBookCountResult>()
                    while (statement.step()) {
                        list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

    /**
     * Unlike the other queries, the map values here are dates, one per book with a matching
     * record.
     */
    suspend fun queryLastReadTimes(bookIds: ArrayList<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                // MAX(changed_date) is aliased as count only so the row fits WebBookCountResult;
                // the value is the latest change date, not a count.
                sb.append("\n        SELECT book_id as bookId, MAX(changed_date) as count\n        FROM book_read_status_record\n        WHERE book_id IN (")
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(") AND is_deleted = 0 AND read_status_id = 3\n        GROUP BY book_id\n    ")
                sb.toString()
            }
            val rows =
                performSuspending(dao.database, true, false) { connection ->
                    // Binds every id of the chunk and reads (bookId, latest change date) rows.
                    val statement = connection.prepare(sql)
                    try {
                        var argIndex = 1
                        for (id in chunk) {
                            statement.bindLong(argIndex, id)
                            argIndex++
                        }
                        val list = mutableListOf<WebBookCountResult>()
                        while (statement.step()) {
                            list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                        }
                        list
                    } finally {
                        statement.close()
                    }
                }
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

}
