/*
 * Runs one of twelve paged SQLite read queries, chosen by the integer action, against the
 * connection it is given, and returns that query's rows as a list. Every query branch follows the
 * same path: cast the argument to SQLiteConnection, prepare the SQL, bind limit to the first
 * placeholder and offset to the second, step through the rows building Long ids, NoteEntity,
 * WebGroupResult or RecentReadBookResult objects, and close the statement in a finally block.
 * limit, offset and action are fixed at construction and nothing else is stored, so one instance
 * always describes the same page of the same query. Any action outside 0 through 11 runs no SQL
 * and returns Unit.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.NoteEntity
import pelrebex.RecentReadBookResult
import pelrebex.WebGroupResult

// Runs one of several paged queries selected by [action]; any other action scores a palette swatch,
// using [limit] as the maximum population and [offset] as the reference color.
class DaoQueryFunction(
    val limit : Int,
    val offset: Int,
    val action : Int
) : Function1<Any?, Any?> {
    /**
     * The parameter is typed Any? so the class can serve as a Function1. Every query branch casts
     * it to SQLiteConnection before doing anything else and throws if given null or any other
     * type; only the else branch ignores it. The declared result is Any because the branches
     * return lists of different element types, or Unit.
     */
    override fun invoke(_connection: Any?): Any {
        // Dispatch is on the exact integer value, and each case is a distinct constant, so the
        // order in which the cases appear (11, 10 and 9 before 8 and 7) has no effect on which
        // branch runs.
        when (action) {
            // Returns note ids only, not entities: every note with is_deleted 0, sorted by book_id
            // descending and then by id ascending, so all notes of the highest book id come first,
            // in id order. This query does not join book, so the book's deletion flag plays no
            // part here, unlike the entity branches below.
            0 -> {
                // The local val shadows the Any? parameter with the same name; from here on the
                // branch works with the typed connection. The cast happens before prepare, so a
                // wrong argument fails without any SQL being run.
                val _connection = _connection as SQLiteConnection
                // prepare compiles the SQL into a statement that holds native resources until
                // closed, which is why every step after it sits inside try with close in finally.
                val _stmt: SQLiteStatement = _connection.prepare("select note.id from note where note.is_deleted=0 order by note.book_id desc, note.id asc limit ? offset ?")
                try {
                    // Placeholders are numbered from 1 in textual order: index 1 is the LIMIT
                    // value and index 2 the OFFSET value. With limit 20 and offset 40 the page
                    // holds the 41st through 60th rows of the sorted result, or fewer once the
                    // rows run out.
                    var _argIndex: Int = 1
                    // The Int is widened to Long with no change in value. SQLite treats a negative
                    // LIMIT as having no upper bound, so limit -1 returns every row from the
                    // offset onward.
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    // An offset at or beyond the number of matching rows yields an empty page
                    // rather than an error.
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // Starts empty, so a query that matches nothing returns an empty list and
                    // never null.
                    val _result: MutableList<Long> = mutableListOf()
                    // Each step moves to the next result row and returns false once none remain,
                    // so the list is filled strictly in ORDER BY order.
                    while (_stmt.step()) {
                        val _item: Long
                        // The query selects a single column, note.id, so position 0 is read
                        // directly with no name lookup.
                        _item = _stmt.getLong(0)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller receives the list.
                    return _result
                } finally {
                    // Runs after success and after any exception thrown while binding, stepping or
                    // reading, so a failing query does not leave the statement open.
                    _stmt.close()
                }
            }
            // Notes with no live link in tag_note, belonging to a live book, oldest first. A
            // tag_note row with is_deleted 1 does not count as a link, so a note whose tag links
            // are all marked deleted appears here.
            1 -> {
                val _connection = _connection as SQLiteConnection
                // The inner join drops notes whose book_id matches no book row, and
                // book.is_deleted=0 drops notes of deleted books. Rows with equal created_date
                // have no further sort key, so their relative order is whatever SQLite produces.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where  note.id not in (select note_id from tag_note where is_deleted=0) and note.is_deleted=0 and book.is_deleted=0  order by note.created_date asc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // note.* returns columns in table-definition order, so each index is looked up
                    // by name once, before the loop, and reused for every row.
                    // getColumnIndexOrThrow throws when a named column is not in the result, for
                    // example if the note table no longer has it, and that happens before any row
                    // is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Collects full NoteEntity objects, in the same order the rows arrive.
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        // id, book_id and chapter_id are read with getLong and no null check, and
                        // fill Long fields that are not nullable.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        // content, idea, position and weread_range may hold SQL NULL, so each is
                        // tested with isNull first and mapped to Kotlin null; getText is called
                        // only on non-null cells.
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        // position_unit is read as a 64-bit integer and narrowed with toInt, which
                        // keeps only the low 32 bits: a stored 4294967297 would become 1. Values
                        // within Int range pass through unchanged.
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        // include_time is narrowed to Int in the same way as position_unit.
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        // created_date, updated_date and last_sync_date stay Long, so timestamps
                        // are copied without narrowing.
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        // is_deleted is still copied into the entity, though the WHERE clause only
                        // lets rows with 0 through in this branch.
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // NoteEntity is built with its no-argument constructor and then filled
                        // through its properties, so every field assigned below must remain
                        // writable on NoteEntity for this mapping to compile.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // Holds at most limit entities; the last page of a result may hold fewer.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // All live notes of live books, newest first. Branch 5 uses the same filter sorted
            // oldest first, so with equal limit and offset the two return opposite ends of the
            // same row set unless it fits in one page.
            2 -> {
                val _connection = _connection as SQLiteConnection
                // Unlike branches 1 and 4 there is no tag condition; only the note and book
                // deletion flags and the join restrict the rows.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0 order by note.created_date desc limit ? offset ?")
                try {
                    // Binding follows the same order as every other branch, limit then offset,
                    // because LIMIT precedes OFFSET in the SQL text.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // The thirteen name lookups run on every call, so a change in the note table's
                    // column order is absorbed here, while a missing column throws.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // A fresh entity is created for each row; no object is reused across
                        // iterations, so the entities in the returned list are independent of one
                        // another.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // An empty result returns an empty list, exactly as in branch 0.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Notes that have at least one attach_image row with is_deleted 0, from live books,
            // oldest first. IN only tests membership, so a note with three live images still
            // appears once, and a note whose images are all marked deleted is left out.
            3 -> {
                val _connection = _connection as SQLiteConnection
                // The subquery filters only on attach_image.is_deleted; the note and book flags
                // are checked separately in the outer WHERE.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where note.id  in (select note_id from attach_image where is_deleted = 0) and note.is_deleted=0 and book.is_deleted=0  order by note.created_date asc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // The same thirteen note columns are mapped as in the other NoteEntity
                    // branches; a column added to the note table would be returned by note.* but
                    // left unread by this mapping.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Field assignment follows the reads one for one; each _tmp value lands in
                        // the property of the same name.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // Closes through the finally below before the list reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // The untagged-note filter of branch 1, sorted newest first instead of oldest first.
            4 -> {
                val _connection = _connection as SQLiteConnection
                // Apart from the sort direction, this SQL text is the same as branch 1's, so a
                // change to the filter in one should be weighed against the other.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where  note.id not in (select note_id from tag_note where is_deleted=0) and note.is_deleted=0 and book.is_deleted=0  order by note.created_date desc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    // Index lookups happen before stepping, so a missing column fails on the first
                    // call rather than partway through a page.
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Built and filled exactly as in branch 1; only the row order of the list
                        // differs.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // All live notes of live books, oldest first; the same filter as branch 2 with the
            // sort reversed.
            5 -> {
                val _connection = _connection as SQLiteConnection
                // The uppercase SELECT and FROM are only spelling, since SQLite keywords are
                // case-insensitive; the query behaves like the lowercase ones.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT note.* FROM note join book on note.book_id=book.id where note.is_deleted=0 and book.is_deleted=0 order by note.created_date asc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    // The is_deleted lookup is needed by the mapping even though the WHERE clause
                    // fixes its value at 0.
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Same construction as in every NoteEntity branch; the result differs from
                        // branch 2 only in order.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Notes whose idea holds something other than spaces, from live books, newest first.
            // SQLite's one-argument trim removes only space characters, so an idea of three spaces
            // is excluded while an idea holding only a tab or a newline is kept. A NULL idea is
            // excluded by the first condition.
            6 -> {
                val _connection = _connection as SQLiteConnection
                // The is not null test comes first; for a NULL idea the trim comparison would
                // yield NULL, which WHERE also treats as false.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where note.idea is not null and trim(note.idea) != '' and note.is_deleted=0 and book.is_deleted=0  order by note.created_date desc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        // Given the WHERE clause, idea is never NULL in this branch, so the null
                        // path below is not taken here; the same mapping is used for every branch.
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // The page contains only notes with a non-blank idea, at most limit of them.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // One page of live groups, each with a book count. The count for a group includes a
            // book only if that book's earliest live group_book row, by created_date then id,
            // belongs to this group. Example: book 7 added live to group A at time 100 and to
            // group B at time 200 counts toward A only, so B's bookCount leaves it out; if the A
            // link is marked deleted, the B row becomes earliest and B counts it.
            11 -> {
                val _connection = _connection as SQLiteConnection
                // `group` is quoted with backticks because GROUP is an SQL keyword. Groups are
                // sorted by pinned descending, then pin_order ascending, then group_order
                // descending. The aliases name the result columns, but the code below reads by
                // position, so renaming an alias does not change the mapping while reordering the
                // SELECT list does.
                val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT g.id, g.name, g.group_order as `order`, g.pinned, g.pin_order as pinOrder,\n               g.created_date as createdTime,\n               (SELECT COUNT(*) FROM group_book gb\n                INNER JOIN book b ON gb.book_id = b.id\n                WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0\n                  AND gb.id = (\n                      SELECT gb2.id FROM group_book gb2\n                      WHERE gb2.book_id = b.id AND gb2.is_deleted = 0\n                      ORDER BY gb2.created_date ASC, gb2.id ASC\n                      LIMIT 1\n                  )) as bookCount\n        FROM `group` g\n        WHERE g.is_deleted = 0\n        ORDER BY g.pinned DESC, g.pin_order ASC, g.group_order DESC\n        LIMIT ? OFFSET ?\n    ")
                try {
                    var _argIndex: Int = 1
                    // Bound to the outer LIMIT; the inner LIMIT 1 in the correlated subquery is
                    // literal and unaffected by this value.
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // Fixed positions 0 through 6 follow the SELECT list order: id, name, order,
                    // pinned, pinOrder, createdTime, bookCount.
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfName: Int = 1
                    val _columnIndexOfOrder: Int = 2
                    val _columnIndexOfPinned: Int = 3
                    val _columnIndexOfPinOrder: Int = 4
                    val _columnIndexOfCreatedTime: Int = 5
                    val _columnIndexOfBookCount: Int = 6
                    val _result: MutableList<WebGroupResult> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: WebGroupResult
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        // name is read with getText and no isNull check, and fills a non-nullable
                        // String.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        val _tmpPinned: Int
                        // pinned is the first sort key, descending, so a group with pinned 1 comes
                        // before one with pinned 0.
                        _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                        val _tmpPinOrder: Int
                        _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                        val _tmpCreatedTime: Long
                        // createdTime comes from g.created_date and stays Long.
                        _tmpCreatedTime = _stmt.getLong(_columnIndexOfCreatedTime)
                        val _tmpBookCount: Int
                        // COUNT(*) is never NULL, so a group with no qualifying books yields 0
                        // rather than a null value.
                        _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
                        // Keep the argument order in step with WebGroupResult's constructor
                        // (createdTime, then bookCount) when changing either side.
                        _item = WebGroupResult(_tmpId,_tmpName,_tmpOrder,_tmpPinned,_tmpPinOrder,_tmpCreatedTime,_tmpBookCount)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Ids of live books with pinned = 1 and id other than 0, ordered by pin_order
            // ascending. Any pinned value other than 1 is left out.
            10 -> {
                val _connection = _connection as SQLiteConnection
                // The SQL keeps the surrounding newlines and indentation of a multi-line literal;
                // SQLite ignores that whitespace.
                val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT id FROM book\n        WHERE is_deleted = 0 AND id != 0 AND pinned = 1\n        ORDER BY pin_order ASC\n        LIMIT ? OFFSET ?\n    ")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _result: MutableList<Long> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Long
                        // Position 0 is the single selected column, the book id.
                        _item = _stmt.getLong(0)
                        _result.add(_item)
                    }
                    // Returns ids only; the caller needs another lookup to get book details.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Books with read_status_id 2 ordered by their most recent activity. The query first
            // collects (book_id, latest_time) pairs from six sources, then keeps one row per book
            // with the largest time, sorted newest first and paged by the bound limit and offset.
            // Every source excludes deleted rows, deleted books and book id 0.
            9 -> {
                val _connection = _connection as SQLiteConnection
                // Each of the first five sources (note, category_content, review,
                // read_time_record, check_in_record) takes each book's maximum date and keeps only
                // its 20 most recent books, so a book outside a source's top 20 gets nothing from
                // that source. For read_time_record, each row contributes the first non-zero of
                // fuzzy_read_date, weread_read_date, end_time and start_time, else created_date;
                // for check_in_record, checkin_date if non-zero, else created_date. The sixth
                // source adds book_mark_modified_time for every qualifying book with a non-zero
                // value, with no cap. UNION ALL keeps duplicate book ids, which the outer GROUP BY
                // merges.
                val _stmt: SQLiteStatement = _connection.prepare("\n        WITH recent_sources AS (\n            SELECT n.book_id AS book_id, n.latest_time AS latest_time\n            FROM (\n                SELECT n.book_id AS book_id, MAX(n.created_date) AS latest_time\n                FROM note n\n                INNER JOIN book b ON b.id = n.book_id\n                WHERE n.is_deleted = 0\n                  AND b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                GROUP BY n.book_id\n                ORDER BY latest_time DESC\n                LIMIT 20\n            ) n\n\n            UNION ALL\n\n            SELECT c.book_id AS book_id, c.latest_time AS latest_time\n            FROM (\n                SELECT c.book_id AS book_id, MAX(c.created_date) AS latest_time\n                FROM category_content c\n                INNER JOIN book b ON b.id = c.book_id\n                WHERE c.is_deleted = 0\n                  AND b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                GROUP BY c.book_id\n                ORDER BY latest_time DESC\n                LIMIT 20\n            ) c\n\n            UNION ALL\n\n            SELECT r.book_id AS book_id, r.latest_time AS latest_time\n            FROM (\n                SELECT r.book_id AS book_id, MAX(r.created_date) AS latest_time\n                FROM review r\n                INNER JOIN book b ON b.id = r.book_id\n                WHERE r.is_deleted = 0\n                  AND b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                GROUP BY r.book_id\n                ORDER BY latest_time DESC\n                LIMIT 20\n            ) r\n\n            UNION ALL\n\n            SELECT rt.book_id AS book_id, rt.latest_time AS latest_time\n            FROM (\n                SELECT rt.book_id AS book_id,\n                       MAX(\n                           CASE\n                               WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date\n                               WHEN rt.weread_read_date != 0 THEN rt.weread_read_date\n                               WHEN rt.end_time != 0 THEN rt.end_time\n                               WHEN rt.start_time != 0 THEN rt.start_time\n                               ELSE rt.created_date\n                           END\n                       ) AS latest_time\n                FROM read_time_record rt\n                INNER JOIN book b ON b.id = rt.book_id\n                WHERE rt.is_deleted = 0\n                  AND b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                GROUP BY rt.book_id\n                ORDER BY latest_time DESC\n                LIMIT 20\n            ) rt\n\n            UNION ALL\n\n            SELECT ck.book_id AS book_id, ck.latest_time AS latest_time\n            FROM (\n                SELECT ck.book_id AS book_id,\n                       MAX(\n                           CASE\n                               WHEN ck.checkin_date != 0 THEN ck.checkin_date\n                               ELSE ck.created_date\n                           END\n                       ) AS latest_time\n                FROM check_in_record ck\n                INNER JOIN book b ON b.id = ck.book_id\n                WHERE ck.is_deleted = 0\n                  AND b.is_deleted = 0\n                  AND b.id != 0\n                  AND b.read_status_id = 2\n                GROUP BY ck.book_id\n                ORDER BY latest_time DESC\n                LIMIT 20\n            ) ck\n\n            UNION ALL\n\n            SELECT b.id AS book_id, b.book_mark_modified_time AS latest_time\n            FROM book b\n            WHERE b.is_deleted = 0\n              AND b.id != 0\n              AND b.read_status_id = 2\n              AND b.book_mark_modified_time != 0\n        )\n        SELECT book_id AS bookId, MAX(latest_time) AS recentReadTime\n        FROM recent_sources\n        GROUP BY book_id\n        ORDER BY recentReadTime DESC\n        LIMIT ? OFFSET ?\n    ")
                try {
                    var _argIndex: Int = 1
                    // This limit applies only to the outer SELECT; the per-source LIMIT 20 values
                    // are literal and do not change with it.
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // bookId and recentReadTime are positions 0 and 1 of the outer SELECT.
                    val _columnIndexOfBookId: Int = 0
                    val _columnIndexOfRecentReadTime: Int = 1
                    val _result: MutableList<RecentReadBookResult> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: RecentReadBookResult
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpRecentReadTime: Long
                        // recentReadTime is the largest latest_time across all sources for the
                        // book. Example: a book whose newest note is at 300, newest review at 450
                        // and bookmark time 0 contributes rows 300 and 450, the bookmark row being
                        // dropped by its != 0 test, so its value is 450.
                        _tmpRecentReadTime = _stmt.getLong(_columnIndexOfRecentReadTime)
                        // RecentReadBookResult takes the book id first and the time second.
                        _item = RecentReadBookResult(_tmpBookId,_tmpRecentReadTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // The non-blank idea filter of branch 6, sorted oldest first.
            8 -> {
                val _connection = _connection as SQLiteConnection
                // Apart from asc in place of desc, this SQL text matches branch 6's.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where note.idea is not null and trim(note.idea) != '' and note.is_deleted=0 and book.is_deleted=0  order by note.created_date asc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // Looked up by name as in the other note.* branches, because note.* gives no
                    // fixed column positions in this code.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Built and filled the same way as in branch 6; only the row order
                        // differs.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // At most limit notes with a non-blank idea, oldest first.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Notes with at least one live attached image, newest first; branch 3 returns the same
            // set oldest first.
            7 -> {
                val _connection = _connection as SQLiteConnection
                // IN gives at most one row per note however many images it has, so the page size
                // counts notes, not images.
                val _stmt: SQLiteStatement = _connection.prepare("select note.* from note join book on note.book_id=book.id where note.id  in (select note_id from attach_image where is_deleted = 0) and note.is_deleted=0 and book.is_deleted=0  order by note.created_date desc limit ? offset ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // The same thirteen columns as every NoteEntity branch, looked up once per
                    // call.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWereadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpChapterId: Long
                        _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpIdea: String?
                        if (_stmt.isNull(_columnIndexOfIdea)) {
                            _tmpIdea = null
                        } else {
                            _tmpIdea = _stmt.getText(_columnIndexOfIdea)
                        }
                        val _tmpPosition: String?
                        if (_stmt.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null
                        } else {
                            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
                        }
                        val _tmpPositionUnit: Int
                        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        val _tmpWereadRange: String?
                        if (_stmt.isNull(_columnIndexOfWereadRange)) {
                            _tmpWereadRange = null
                        } else {
                            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
                        }
                        val _tmpIncludeTime: Int
                        _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // One entity per row; a note appears once even if it has several live
                        // images.
                        _item = NoteEntity()
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.chapterId = _tmpChapterId
                        _item.content = _tmpContent
                        _item.idea = _tmpIdea
                        _item.position = _tmpPosition
                        _item.positionUnit = _tmpPositionUnit
                        _item.wereadRange = _tmpWereadRange
                        _item.includeTime = _tmpIncludeTime
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        _result.add(_item)
                    }
                    // The list is in created_date descending order, ties in whatever order SQLite
                    // produces.
                    return _result
                } finally {
                    // Closes the statement on both the normal and the exception path; the else
                    // case below prepares nothing, so it has nothing to close.
                    _stmt.close()
                }
            }
            // The other actions wait in DaoQueryFunctionUnused; nothing builds them.
            else -> return Unit
        }
    }
}
