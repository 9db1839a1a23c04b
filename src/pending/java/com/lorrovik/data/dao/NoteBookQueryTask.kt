/*
 * Runs one of four SQL statements on a Connection, chosen by queryType, and returns either a
 * changed-row count or a list of NoteEntity objects typed as Any. The three other constructor
 * values mean different things in each branch. For the two updates they are the pinned flag, the
 * pin order and the row id. For the two tag queries they are the tag id, the offset and the row
 * count. Each call prepares, binds, steps and closes its own statement, so an instance holds
 * nothing between calls except its four fields.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import database.Connection
import androidx.room.util.getTotalChangedRows
import app.model2.NoteEntity

/**
 * Runs one of several note/book statements on a connection; [queryType] selects which:
 * 0 pins a book, 1 pins a group, 2 lists a tag's notes newest first, others oldest first.
 */
class NoteBookQueryTask(
    @JvmField val longArg: Long,
    @JvmField val intArg: Int,
    @JvmField val intArg2: Int,
    @JvmField val queryType: Int
) : Function1<Connection, Any> {

    /**
     * Takes the same four values with the long in third place and passes them to the primary
     * constructor in its order, so NoteBookQueryTask(1, 5, 42L, 0) builds the same task as
     * NoteBookQueryTask(42L, 1, 5, 0).
     */
    constructor(intArg: Int, intArg2: Int, longArg: Long, queryType: Int) :
        this(longArg, intArg, intArg2, queryType)

    /**
     * Every branch returns from inside an inline use block, so the prepared statement is closed
     * before the value leaves invoke, even if binding or stepping throws. Callers must cast the
     * result themselves: the changed-row count for queryType 0 and 1, a MutableList<NoteEntity>
     * otherwise.
     */
    override fun invoke(_connection: Connection): Any {
        // Only 0, 1 and 2 are matched directly; any other value, negative ones included, runs the
        // ascending tag query in the else branch.
        when (queryType) {
            0 -> {
                // Parameters are bound by position starting at 1: intArg sets pinned, intArg2 sets
                // pin_order and longArg picks the book id, so longArg=42, intArg=1, intArg2=5 pins
                // book 42 at order 5.
                _connection.prepare("update book set pinned=?, pin_order=? where id=?")
                    .use { _stmt ->
                        var _argIndex = 1
                        _stmt.bindLong(_argIndex, intArg.toLong())
                        _argIndex = 2
                        _stmt.bindLong(_argIndex, intArg2.toLong())
                        _argIndex = 3
                        _stmt.bindLong(_argIndex, longArg)
                        _stmt.step()
                        // The update returns no rows, so one step runs it, and the count is read
                        // right after, before anything else runs on this connection, so it belongs
                        // to this update.
                        return getTotalChangedRows(_connection)
                    }
            }

            1 -> {
                // The table name is backquoted because group is a reserved SQL keyword; the
                // bindings match the book branch, with longArg as the group id.
                _connection.prepare("update `group` set pinned=?, pin_order=? where id=?")
                    .use { _stmt ->
                        var _argIndex = 1
                        _stmt.bindLong(_argIndex, intArg.toLong())
                        _argIndex = 2
                        _stmt.bindLong(_argIndex, intArg2.toLong())
                        _argIndex = 3
                        _stmt.bindLong(_argIndex, longArg)
                        _stmt.step()
                        return getTotalChangedRows(_connection)
                    }
            }

            2 -> {
                // Joins each note to its tag links and its book and keeps a row only if none of
                // the three is marked deleted, so a live note in a deleted book is left out;
                // distinct merges the repeat rows a note would give from duplicate links to the
                // same tag.
                val _sql =
                    "select distinct note.* from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON note.book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY note.created_date DESC limit ?, ?"
                // Binds longArg as the tag id, then intArg and intArg2 for the limit clause. In
                // SQLite's "limit ?, ?" form the first value is the offset and the second the
                // maximum count, so intArg=20 and intArg2=10 return the 21st to 30th newest notes
                // for the tag.
                _connection.prepare(_sql).use { _stmt ->
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, longArg)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, intArg.toLong())
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intArg2.toLong())
                    // Column positions are looked up by name once, before the loop, so the row
                    // mapping does not depend on the column order of note.*; a missing column
                    // throws here before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId =
                        getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit =
                        getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWeReadRange =
                        getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime =
                        getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted =
                        getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Stays empty, and is returned empty, when the tag has no matching notes or
                    // the offset is past the last one.
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    // Each successful step moves to the next row; the loop ends when step reports
                    // no more rows.
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        _item = NoteEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                        _item.chapterId = _stmt.getLong(_columnIndexOfChapterId)
                        // Only content, idea, position and weread_range are checked with isNull
                        // and can become null; the numeric columns go straight into the entity
                        // with no null check.
                        _item.content = if (_stmt.isNull(_columnIndexOfContent)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfContent)
                        }
                        _item.idea = if (_stmt.isNull(_columnIndexOfIdea)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfIdea)
                        }
                        _item.position = if (_stmt.isNull(_columnIndexOfPosition)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits of a value outside the Int range.
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.positionUnit = _tmpPositionUnit
                        _item.weReadRange = if (_stmt.isNull(_columnIndexOfWeReadRange)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfWeReadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    return _result
                }
            }

            else -> {
                // Same query, filters and row mapping as for queryType 2, but notes are ordered by
                // created_date ascending, so the offset counts from the oldest note.
                val _sql =
                    "select distinct note.* from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON note.book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY note.created_date ASC limit ?, ?"
                _connection.prepare(_sql).use { _stmt ->
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, longArg)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, intArg.toLong())
                    _argIndex = 3
                    // intArg and intArg2 are again the offset and the maximum count, in that
                    // order.
                    _stmt.bindLong(_argIndex, intArg2.toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId =
                        getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit =
                        getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWeReadRange =
                        getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime =
                        getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted =
                        getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    // Rows are mapped field by field exactly as in the descending branch, so any
                    // change to the note columns must be made in both copies.
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        _item = NoteEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                        _item.chapterId = _stmt.getLong(_columnIndexOfChapterId)
                        _item.content = if (_stmt.isNull(_columnIndexOfContent)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfContent)
                        }
                        _item.idea = if (_stmt.isNull(_columnIndexOfIdea)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfIdea)
                        }
                        _item.position = if (_stmt.isNull(_columnIndexOfPosition)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.positionUnit = _tmpPositionUnit
                        _item.weReadRange = if (_stmt.isNull(_columnIndexOfWeReadRange)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfWeReadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    return _result
                }
            }
        }
    }
}
