/*
 * Runs one SQL statement on a SQLiteConnection passed in as the untyped receiver, picking the
 * statement by operationId and binding bookId as its first Long parameter. Cases 0 to 13 delete
 * rows tied to one book, directly or through subqueries on note, review, read_plan and
 * notion_page_sync, and return the number reported by getTotalChangedRows. Cases 14 and 25 write
 * and return Unit, and the rest return counts, ReadStatusRecord or CategoryContent rows, book ids
 * or dates. Each branch prepares its own statement and closes it in a finally block. The subquery
 * deletes find their rows only while the parent rows still exist, so a caller clearing a book has
 * to run them before the cases that delete those parents.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows
import app.model2.CategoryContentEntity as CategoryContent
import app.model2.ReadStatusRecord

/**
 * Runs one of the book and category queries on a connection, chosen by [operationId].
 * Depending on the operation, [bookId] is bound as a book id or as a category id.
 */
class BookRelatedDeleteBlock(
    val bookId: Long,
    val operationId: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts the receiver with as, so anything but a SQLiteConnection, null included,
     * throws before any SQL runs. The return type is Any?, so the caller must cast the result to
     * what its case yields: an Int for deletes and counts, Unit, a ReadStatusRecord or null, a
     * MutableList, or a Long or null. Any operationId outside 0 to 28, negative values included,
     * falls through to the else branch.
     */
    override fun invoke(receiver: Any?): Any? = when (operationId) {
        // Deletes every tag link of the book, with no is_deleted test, so soft-deleted links go
        // too.
        0 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from tag_book where book_id=?"
            // prepare runs before the try, so if the SQL fails to compile there is no statement to
            // close and the exception reaches the caller unchanged.
            val stmt = connection.prepare(sql)
            try {
                // SQLite numbers bind parameters from 1, so index 1 is the single placeholder in
                // this SQL.
                stmt.bindLong(1, bookId)
                // A DELETE returns no rows, so step returns false; the rows are removed during
                // this call and the Boolean is ignored.
                stmt.step()
                // The deletes return whatever getTotalChangedRows reports for this connection right
                // after the step. It has to be read before any other statement runs on the
                // connection.
                getTotalChangedRows(connection)
            } finally {
                // Closing in finally frees the prepared statement even when step or the
                // changed-row read throws.
                stmt.close()
            }
        }
        // Deletes the book's read plans; case 11 finds reminder_event rows through read_plan, so
        // it must run before this case for the same bookId.
        1 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from read_plan where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Removes every collection link of the book whatever is_deleted holds, while case 15
        // counts only links with is_deleted=0.
        2 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from collection_book where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes images of the book's reviews by matching review_id against the ids of review
        // rows with this book_id; case 12 deletes those review rows, so this case must come first.
        3 -> {
            val connection = receiver as SQLiteConnection
            // For example, if book 42 has reviews with ids 7 and 9, binding 42 removes every
            // review_image whose review_id is 7 or 9 and leaves images of other reviews alone.
            val sql = "delete from review_image where review_id in (select id from review where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes sync operations whose page_sync_id points at one of the book's notion_page_sync
        // rows, which case 7 deletes, so this must run before case 7.
        4 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from notion_sync_operation where page_sync_id in (select id from notion_page_sync where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes the book's notes; cases 8 and 13 reach their rows through note ids, so they must
        // run first or they match nothing.
        5 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from note where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // The id!=0 test means a bookId of 0 deletes no row, even if a book row with id 0 exists.
        6 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from book where id=? and id!=0"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes the book's page sync rows; cases 4 and 9 select through this table and must run
        // before it.
        7 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from notion_page_sync where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Removes tag links of the book's notes, found through note ids selected by book_id.
        8 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from tag_note where note_id in (select id from note where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes block sync rows of the book's pages, found through notion_page_sync ids, in the
        // same way as case 4.
        9 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from notion_block_sync where page_sync_id in (select id from notion_page_sync where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes the book's stored import hashes with a direct book_id match, so it does not
        // depend on the order of other cases.
        10 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from note_import_hash where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes reminder events of the book's read plans, found through read_plan ids.
        11 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from reminder_event where read_plan_id in (select id from read_plan where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes the book's reviews; their images are found through review ids, so case 3 has to
        // run first.
        12 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from review where book_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Deletes images attached to the book's notes, found through note ids, so it must run
        // before case 5.
        13 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from attach_image where note_id in (select id from note where book_id=?)"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
                getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
        // Writes the catalog column of the one book row with this id and reads no changed-row
        // count, so the caller cannot tell whether a row matched.
        14 -> {
            val connection = receiver as SQLiteConnection
            val sql = "update book set catalog = '' where id=? "
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
            } finally {
                stmt.close()
            }
            // The try block's value would be the Boolean from step, so this Unit makes the branch
            // yield Unit.
            Unit
        }
        // count(*) with no GROUP BY always yields exactly one row, so step returns true here and
        // the count is read from column 0.
        15 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select count(*) from collection_book where book_id=? and is_deleted=0"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                // The count comes back as a Long and is narrowed with toInt; with three live links
                // and one soft-deleted link for the book, the result is 3.
                if (stmt.step()) {
                    stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                stmt.close()
            }
        }
        // Matches content_book_id, not book_id, so this counts live category entries whose content
        // points at the book, unlike case 24.
        16 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select count(*) from category_content where content_book_id=? and is_deleted=0"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                if (stmt.step()) {
                    stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                stmt.close()
            }
        }
        // Returns the single live record with the highest id for the book, or null when there is
        // none.
        17 -> {
            val connection = receiver as SQLiteConnection
            // limit 0, 1 means offset 0 and at most one row, so only the first row in the desc
            // order can come back.
            val sql = "select * from book_read_status_record where is_deleted=0 and book_id=? and id!=? order by id desc, changed_date desc limit 0, 1"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                // The second placeholder is bound to 0, so the id!=? test drops only a row whose
                // id is 0.
                stmt.bindLong(2, 0)
                // Column indexes are looked up by name once before stepping; getColumnIndexOrThrow
                // throws if the select lacks one of these columns, and the lookup does not depend
                // on column order.
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: ReadStatusRecord?
                if (stmt.step()) {
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    // read_status_id is read as a Long and narrowed with toInt, which keeps only
                    // the low 32 bits of values outside the Int range; is_deleted is handled the
                    // same way.
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    // The record is built with its no-argument constructor and filled in apply, so
                    // all eight columns read above end up on it.
                    _result = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Returns every live record of the book, highest id first; when nothing matches, the list
        // is empty rather than null.
        18 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select * from book_read_status_record where is_deleted=0 and book_id=? order by id desc, changed_date desc"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                // The list grows by one record for each step call that returns true and is
                // returned once step returns false.
                val _result: MutableList<ReadStatusRecord> = mutableListOf()
                while (stmt.step()) {
                    val _item: ReadStatusRecord
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Returns the book's live records in ascending id order, leaving out any whose
        // changed_date is 0.
        19 -> {
            val connection = receiver as SQLiteConnection
            // For example, live rows with ids 5, 2 and 8, where row 8 has changed_date 0, come
            // back as 2 then 5.
            val sql = "select * from book_read_status_record where book_id=? and is_deleted=0 and changed_date!=0 order by id asc, changed_date asc"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: MutableList<ReadStatusRecord> = mutableListOf()
                while (stmt.step()) {
                    val _item: ReadStatusRecord
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Runs the same SQL and mapping as case 18, so both return equal lists for the same bookId
        // and data.
        20 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select * from book_read_status_record where is_deleted=0 and book_id=? order by id desc, changed_date desc"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: MutableList<ReadStatusRecord> = mutableListOf()
                while (stmt.step()) {
                    val _item: ReadStatusRecord
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Same SQL and mapping as cases 18 and 20: live records of the book, highest id first.
        21 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select * from book_read_status_record where is_deleted=0 and book_id=? order by id desc, changed_date desc"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: MutableList<ReadStatusRecord> = mutableListOf()
                while (stmt.step()) {
                    val _item: ReadStatusRecord
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Same SQL and mapping as case 19: live records with non-zero changed_date, lowest id
        // first.
        22 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select * from book_read_status_record where book_id=? and is_deleted=0 and changed_date!=0 order by id asc, changed_date asc"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: MutableList<ReadStatusRecord> = mutableListOf()
                while (stmt.step()) {
                    val _item: ReadStatusRecord
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    val _tmpChangedDate: Long
                    _tmpChangedDate = stmt.getLong(_columnIndexOfChangedDate)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item = ReadStatusRecord().apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        readStatusId = _tmpReadStatusId
                        changedDate = _tmpChangedDate
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Counts the book's live records whose read_status_id equals the constant bound below,
        // returning the count as an Int.
        23 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select count(*) from book_read_status_record where is_deleted=0 and read_status_id=? and book_id=?"
            val stmt = connection.prepare(sql)
            try {
                // The SQL's placeholder order puts read_status_id first and book_id second, so the
                // constant 3 takes index 1 and bookId takes index 2.
                stmt.bindLong(1, 3)
                stmt.bindLong(2, bookId)
                // count(*) always returns one row, so the 0 in the else branch only applies if
                // step unexpectedly yields none.
                if (stmt.step()) {
                    stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                stmt.close()
            }
        }
        // Counts live category entries whose own book_id is this book, unlike case 16, which
        // matches content_book_id.
        24 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select count(*) from category_content where book_id=? and is_deleted=0"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                if (stmt.step()) {
                    stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                stmt.close()
            }
        }
        // Binds bookId as a category id and deletes every entry of that category, soft-deleted
        // ones included, returning Unit without a changed-row count.
        25 -> {
            val connection = receiver as SQLiteConnection
            val sql = "delete from category_content where category_id=?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        // category_content.* selects only this table's columns; rows come back in no stated order,
        // since the SQL has no ORDER BY.
        26 -> {
            val connection = receiver as SQLiteConnection
            val sql = "select category_content.* from category_content where book_id=? and is_deleted=0"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfCategoryId = getColumnIndexOrThrow(stmt, "category_id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
                val _columnIndexOfContent = getColumnIndexOrThrow(stmt, "content")
                val _columnIndexOfContentBookId = getColumnIndexOrThrow(stmt, "content_book_id")
                val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                val _result: MutableList<CategoryContent> = mutableListOf()
                while (stmt.step()) {
                    val _item: CategoryContent
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    val _tmpCategoryId: Long
                    _tmpCategoryId = stmt.getLong(_columnIndexOfCategoryId)
                    val _tmpBookId: Long
                    _tmpBookId = stmt.getLong(_columnIndexOfBookId)
                    // title, content and url are tested with isNull before getText, so a SQL NULL
                    // becomes null in the entity instead of being read as text.
                    val _tmpTitle: String?
                    if (stmt.isNull(_columnIndexOfTitle)) _tmpTitle = null else _tmpTitle = stmt.getText(_columnIndexOfTitle)
                    val _tmpContent: String?
                    if (stmt.isNull(_columnIndexOfContent)) _tmpContent = null else _tmpContent = stmt.getText(_columnIndexOfContent)
                    // content_book_id, like the other Long and Int columns, is read with getLong
                    // and no null test.
                    val _tmpContentBookId: Long
                    _tmpContentBookId = stmt.getLong(_columnIndexOfContentBookId)
                    val _tmpUrl: String?
                    if (stmt.isNull(_columnIndexOfUrl)) _tmpUrl = null else _tmpUrl = stmt.getText(_columnIndexOfUrl)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = stmt.getLong(_columnIndexOfCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = stmt.getLong(_columnIndexOfUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = stmt.getLong(_columnIndexOfLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    // The apply block assigns every column, including id.
                    _item = CategoryContent().apply {
                        id = _tmpId
                        categoryId = _tmpCategoryId
                        bookId = _tmpBookId
                        title = _tmpTitle
                        content = _tmpContent
                        contentBookId = _tmpContentBookId
                        url = _tmpUrl
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        27 -> {
            val connection = receiver as SQLiteConnection
            // The is_deleted test sits in WHERE before GROUP BY, so it applies per row, and a book
            // with any live row is listed. Each book_id appears at most once. bookId is bound here
            // as a category id.
            val sql = "select book_id from category_content where category_id=? and is_deleted=0 group by book_id"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                // The select returns a single column, so the book id is read from column index 0
                // with no name lookup; a category with no live rows yields an empty list.
                val _result: MutableList<Long> = mutableListOf()
                while (stmt.step()) {
                    val _item: Long
                    _item = stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        // Binds bookId as a category id and returns the latest updated_date among that category's
        // live entries, or null when it has none.
        28 -> {
            val connection = receiver as SQLiteConnection
            // SQLite sorts NULL before other values, so in desc order a NULL updated_date comes
            // first only when every live entry has NULL there.
            val sql = "select updated_date from category_content where category_id=? and is_deleted=0 order by updated_date desc limit 0,1"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                // The result is null either when no live row exists or when the top row's
                // updated_date is NULL; the two cases are indistinguishable to the caller.
                val _result: Long?
                if (stmt.step()) {
                    val _tmp: Long?
                    if (stmt.isNull(0)) _tmp = null else _tmp = stmt.getLong(0)
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
        else -> {
            // Handles every operationId not matched above and returns the earliest created_date
            // among the live entries of the category whose id is bound from bookId, or null.
            val connection = receiver as SQLiteConnection
            // In SQLite, asc order puts NULL first, so if any live entry has a NULL created_date,
            // that row is the one read and the result is null.
            val sql = "select created_date from category_content where category_id=? and is_deleted=0 order by created_date asc limit 0,1"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, bookId)
                val _result: Long?
                if (stmt.step()) {
                    val _tmp: Long?
                    if (stmt.isNull(0)) _tmp = null else _tmp = stmt.getLong(0)
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
    }
}
