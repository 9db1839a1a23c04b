/*
 * Runs one of three read-only queries on an SQLite connection and returns the first row's value,
 * choosing the query by selector and binding id as the book id. invoke receives the connection as
 * its argument, prepares the SQL, binds id, steps once, maps at most one row, and closes the
 * statement in finally even if binding or reading throws. Selector 1 yields a nullable Long date,
 * 2 an Int count and 3 a ReadStatusRecord or null. The only state is the two constructor fields,
 * so one instance can be invoked repeatedly.
 */
package androidx.compose.runtime

import androidx.room.util.getColumnIndexOrThrow
import app.model2.ReadStatusRecord
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ReadStatusQueryBlock(@JvmField val id: Long, @JvmField val selector: Int) : (Any?) -> Any? {

    /**
     * o must be an SQLiteConnection for selectors 1 to 3, or the cast throws ClassCastException
     * before any statement is prepared.
     */
    override fun invoke(o: Any?): Any? {
        when (selector) {
            1 -> {
                val _connection = o as SQLiteConnection
                // The CASE returns the first nonzero date in a fixed order: with fuzzy_read_date
                // 0, weread_read_date 0, end_time 1700 and start_time 1600 it yields 1700.
                // Ordering descending with limit 0,1 keeps the largest such date among the book's
                // non-deleted records.
                val _sql: String = """
        select
            CASE
                WHEN fuzzy_read_date != 0 THEN fuzzy_read_date
                WHEN weread_read_date != 0 THEN weread_read_date
                WHEN end_time != 0 THEN end_time
                WHEN start_time != 0 THEN start_time
                ELSE created_date
            END
        from read_time_record
        where book_id=? and is_deleted=0
        order by
            CASE
                WHEN fuzzy_read_date != 0 THEN fuzzy_read_date
                WHEN weread_read_date != 0 THEN weread_read_date
                WHEN end_time != 0 THEN end_time
                WHEN start_time != 0 THEN start_time
                ELSE created_date
            END desc
        limit 0,1
        """
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id)
                    // If no record matches there is no row and the result is null. A NULL date
                    // also falls through its WHEN, since NULL != 0 is not true, so the ELSE branch
                    // can yield NULL; the isNull check returns that as null rather than reading it
                    // as 0.
                    val _result: Long? = if (_stmt.step()) {
                        val _tmp: Long?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0)
                        }
                        _tmp
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on every path, including the early
                    // return inside try.
                    _stmt.close()
                }
            }
            // Number of finished (status 3) records of a book
            2 -> {
                val _connection = o as SQLiteConnection
                val _sql: String = "select count(*) from book_read_status_record where is_deleted=0 and read_status_id=? and book_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Status 3 is fixed here rather than taken from the constructor; id
                    // supplies only the book id.
                    _stmt.bindLong(_argIndex, 3)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    val _result: Int
                    // count(*) returns exactly one row even when nothing matches, so the zero
                    // fallback only applies if stepping yields no row.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The count is read as Long and narrowed to Int.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Latest finished record of a book
            3 -> {
                val _connection = o as SQLiteConnection
                // Rows are ordered by id first, so changed_date only breaks ties between rows with
                // equal ids.
                val _sql: String = "select * from book_read_status_record where is_deleted=0 and book_id=? and read_status_id = 3 order by id desc, changed_date desc limit 0, 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id)
                    // Column positions are looked up by name before stepping, so the select *
                    // column order does not matter; a missing column throws instead of reading the
                    // wrong field.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
                    val _columnIndexOfChangedDate: Int = getColumnIndexOrThrow(_stmt, "changed_date")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: ReadStatusRecord?
                    if (_stmt.step()) {
                        _result = ReadStatusRecord()
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _result.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _result.bookId = _tmpBookId
                        val _tmpReadStatusId: Int
                        // read_status_id and is_deleted are stored as integers and narrowed from
                        // Long to Int here.
                        _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                        _result.readStatusId = _tmpReadStatusId
                        val _tmpChangedDate: Long
                        _tmpChangedDate = _stmt.getLong(_columnIndexOfChangedDate)
                        _result.changedDate = _tmpChangedDate
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _result.createdDate = _tmpCreatedDate
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _result.updatedDate = _tmpUpdatedDate
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _result.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.isDeleted = _tmpIsDeleted
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // The frame callback and the collection query, which nothing in the build selects, stand in
            // ReadStatusQueryBlockUnused.
            else -> return Unit
        }
    }
}
