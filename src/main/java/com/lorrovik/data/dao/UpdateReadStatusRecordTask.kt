/*
 * Touches the newest live read-status record of a book by setting its updated_date and
 * changed_date, then returns how many rows changed. The subquery looks at rows for that book and
 * status with is_deleted = 0 and picks the one with the highest id, with created_date only
 * breaking ties. The two variants differ only in SQL layout, since limit 0,1 means offset 0, count
 * 1.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.jvm.functions.Function1
import androidx.room.util.getTotalChangedRows

class UpdateReadStatusRecordTask(
    val updatedDate: Long,
    val changedDate: Long,
    val readStatusId: Int,
    val bookId: Long,
    // Selects which of the statement variants is run.
    val caseIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (caseIndex) {
        0 -> connection.prepare(
            "update book_read_status_record set updated_date=?, changed_date=? where id= (select id from book_read_status_record where book_id =? and read_status_id =? and is_deleted=0 order by id desc, created_date desc limit 0,1)",
        ).use { statement: SQLiteStatement ->
            statement.bindLong(1, updatedDate)
            statement.bindLong(2, changedDate)
            statement.bindLong(3, bookId)
            statement.bindLong(4, readStatusId.toLong())
            statement.step()
            // This is read after step on the same connection, so it counts this update: 1 when a
            // row matched, or 0 when the subquery found none and id = NULL matched nothing.
            getTotalChangedRows(connection)
        }

        else -> connection.prepare(
            """
        UPDATE book_read_status_record
        SET updated_date = ?, changed_date = ?
        WHERE id = (
            SELECT id FROM book_read_status_record
            WHERE book_id = ? AND read_status_id = ? AND is_deleted = 0
            ORDER BY id DESC, created_date DESC
            LIMIT 1
        )
    """,
        ).use { statement: SQLiteStatement ->
            statement.bindLong(1, updatedDate)
            statement.bindLong(2, changedDate)
            statement.bindLong(3, bookId)
            statement.bindLong(4, readStatusId.toLong())
            statement.step()
            getTotalChangedRows(connection)
        }
    }
}
