/*
 * Runs one SQL statement, picked by a small integer selector, against the note, book, group,
 * collection and cover-mosaic tables, using a single id and a connection the caller supplies, and
 * returns the statement's result as Any?. Every branch takes the same path: prepare the SQL, bind
 * the id as parameter 1 (and fixed constants where the SQL has more placeholders), step through
 * the rows, map columns into entity or value objects, and close the statement in a finally block.
 * Deletes return a changed-row count, except the cover-mosaic delete, which yields Unit.
 * Single-row lookups yield an object or null, list queries yield a list that may be empty, and
 * counts yield Int, Int?, Long or Long? depending on the branch. The only state is the two
 * constructor values, so an instance runs the same statement every time it is invoked, and callers
 * must cast the result to the type their selector produces.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.GroupBookEntity
import app.model2.GroupEntity2
import app.model2.NoteEntity
import app.model2.CoverMosaicEntity
import app.note.model.NotePositionInfo
import app.note.model.WeReadChapterBackfillNoteCandidate
import app.note.model.WeReadNoteUrlParams
import androidx.room.util.getTotalChangedRows

/**
 * Runs the query chosen by [arity] on the given connection, binding [firstArg1]
 * as its id argument (a note, book, group, collection or cover mosaic id).
 */
class NoteQueryFunction(
  val firstArg1:Long,
  val arity:Int
) : (SQLiteConnection) -> Any? {
  /**
   * The when matches arity by value, so the order of branches in the source has no effect;
   * selector 22 sits after 23 and still behaves the same. Any selector outside 0..28, such as -1
   * or 29, falls into the else branch, which looks up a single note by id. The connection is only
   * used here, never closed; each branch closes just the statement it prepared. Exceptions from
   * prepare, bind, step or a missing column reach the caller after the finally block has closed
   * that statement.
   */
  override fun invoke(connection: SQLiteConnection): Any? {
    return when (arity) {
      0 -> {
        val _tmpId: Long = firstArg1!!
        // The id>0 guard makes an id of 0 or any negative id match no row, so the delete does
        // nothing and the branch returns 0. For example, firstArg1 = 5 removes collection 5 and
        // returns 1 if such a row existed, or 0 if it did not.
        val _sql: String = "delete from collection where id=? and id>0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          // Statement parameters are numbered from 1, so the single placeholder in this SQL is
          // index 1. The same numbering holds in every branch below.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpId)
          // A delete returns no rows, so one step() call runs it to completion; the Boolean that
          // step() returns is not needed here.
          _stmt.step()
          // getTotalChangedRows reads the connection's changed-row count after the delete. As the
          // last expression of the try block it becomes this branch's Int result, and the finally
          // block still runs before the value is returned.
          getTotalChangedRows(connection)
        } finally {
          // Closing in finally releases the prepared statement even when binding or stepping
          // throws, so a failed delete does not leave the statement open on the connection.
          _stmt.close()
        }
      }
      1 -> {
        val _tmpId: Long = firstArg1!!
        // Unlike the collection and group deletes, this one has no guard on the id and no
        // is_deleted filter. It also never reads the changed-row count, so the caller cannot tell
        // whether a row was removed.
        val _sql: String = "DELETE FROM cover_mosaic WHERE id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        // Unit is the value of this branch, and callers receive it whether or not any row matched
        // the id.
        Unit
      }
      2 -> {
        val _tmpId: Long = firstArg1!!
        // The cover_mosaic row is mapped into a CoverMosaicEntity. The result is null when no row
        // has this id.
        val _sql: String = "SELECT * FROM cover_mosaic WHERE id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpId)
          // Column positions are looked up by name once, before the first step(). If the result
          // set lacks any of these columns, the lookup throws here before any row is read, and the
          // finally block closes the statement.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
          val _columnIndexOfStructDataJson: Int = getColumnIndexOrThrow(_stmt, "struct_data_json")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          var _result: CoverMosaicEntity?
          if (_stmt.step()) {
            _result = CoverMosaicEntity()
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId)
            _result.id = _tmpId_1
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            _result.title = _tmpTitle
            val _tmpCoverUrl: String
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
            _result.coverUrl = _tmpCoverUrl
            val _tmpStructDataJson: String
            _tmpStructDataJson = _stmt.getText(_columnIndexOfStructDataJson)
            _result.structDataJson = _tmpStructDataJson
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
            // Every Int column in this file is read with getLong and then toInt(), which keeps
            // only the low 32 bits of the stored value. A stored integer outside the Int range
            // would therefore arrive with a different value.
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _result.isDeleted = _tmpIsDeleted
          } else {
            _result = null
          }
          // _result is assigned on both the row and no-row paths, and the try block's last
          // expression returns it. The branch value is therefore a CoverMosaicEntity, or null for
          // an unknown id, with no is_deleted filter applied.
          _result
        } finally {
          _stmt.close()
        }
      }
      3 -> {
        val _tmpBookId: Long = firstArg1!!
        // Rows are sorted by created_date and then by id, so memberships created at the same
        // moment come out in a fixed order. For example, with ids 9 and 5 sharing a created_date,
        // id 5 comes first. Only membership rows with is_deleted = 0 are returned; the group each
        // row points to is not checked by this query.
        val _sql: String = "select * from group_book where book_id = ? and is_deleted = 0 order by created_date asc, id asc"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          // The list starts empty and gains one entity per row, so a book with no live memberships
          // gets an empty list, never null.
          val _result: MutableList<GroupBookEntity> = mutableListOf()
          // step() returns false after the last row, which ends the loop. Each pass creates a
          // fresh entity, so no two list items share an object.
          while (_stmt.step()) {
            val _item: GroupBookEntity
            _item = GroupBookEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpGroupId: Long
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
            _item.groupId = _tmpGroupId
            val _tmpBookId_1: Long
            _tmpBookId_1 = _stmt.getLong(_columnIndexOfBookId)
            _item.bookId = _tmpBookId_1
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        val _tmpBookId: Long = firstArg1!!
        // Removes every membership row for the book, including rows whose is_deleted flag is
        // already set, and returns how many rows went. For example, a book in three groups, one of
        // them flagged, returns 3.
        val _sql: String = "delete from group_book where book_id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          _stmt.step()
          getTotalChangedRows(connection)
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _tmpBookId: Long = firstArg1!!
        // Both the membership row and the joined group must have is_deleted = 0. This filtering
        // happens before limit 1, so when the earliest membership points at a flagged group, the
        // next-earliest live pair is returned instead. For example, memberships (created 10, group
        // A flagged) and (created 20, group B live) give group B. The created_date then id
        // ordering makes the choice fixed when timestamps tie.
        val _sql: String = "select `group`.* from group_book join `group` on `group_book`.group_id = `group`.id where `group_book`.book_id=? and `group_book`.is_deleted = 0 and `group`.is_deleted = 0 order by `group_book`.created_date asc, `group_book`.id asc limit 1"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfGroupOrder: Int = getColumnIndexOrThrow(_stmt, "group_order")
          val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          // Although the result is a list, limit 1 means it holds zero or one group, and the loop
          // below runs at most once.
          val _result: MutableList<GroupEntity2> = mutableListOf()
          while (_stmt.step()) {
            val _item: GroupEntity2
            _item = GroupEntity2()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpUserId: Long
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
            _item.userId = _tmpUserId
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            _item.name = _tmpName
            val _tmpGroupOrder: Int
            // group_order, pinned and pin_order are stored as integers and narrowed to Int through
            // toInt().
            _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
            _item.groupOrder = _tmpGroupOrder
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            _item.pinned = _tmpPinned
            val _tmpPinOrder: Int
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
            _item.pinOrder = _tmpPinOrder
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _tmpBookId: Long = firstArg1!!
        // Uses the same SQL, binding and mapping as selector 5, so for a given book id both
        // selectors return the same list of zero or one element.
        val _sql: String = "select `group`.* from group_book join `group` on `group_book`.group_id = `group`.id where `group_book`.book_id=? and `group_book`.is_deleted = 0 and `group`.is_deleted = 0 order by `group_book`.created_date asc, `group_book`.id asc limit 1"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfGroupOrder: Int = getColumnIndexOrThrow(_stmt, "group_order")
          val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          val _result: MutableList<GroupEntity2> = mutableListOf()
          while (_stmt.step()) {
            val _item: GroupEntity2
            _item = GroupEntity2()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpUserId: Long
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
            _item.userId = _tmpUserId
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            _item.name = _tmpName
            val _tmpGroupOrder: Int
            _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
            _item.groupOrder = _tmpGroupOrder
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            _item.pinned = _tmpPinned
            val _tmpPinOrder: Int
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
            _item.pinOrder = _tmpPinOrder
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        val _tmpGroupId: Long = firstArg1!!
        // Removes every membership row that points at the group, whatever its is_deleted flag, and
        // returns the number removed. The group row itself stays in place.
        val _sql: String = "delete from group_book where group_id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpGroupId)
          _stmt.step()
          getTotalChangedRows(connection)
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        val _tmpGroupId: Long = firstArg1!!
        // max() without GROUP BY yields exactly one row. When the group has no live membership
        // pointing at a live book, that row holds NULL. For example, live books with pin_order 3
        // and 7 give 7, while an empty group gives null rather than 0.
        val _sql: String = "select max(`book`.pin_order) from group_book join book on `group_book`.book_id = `book`.id where `group_book`.group_id = ? and `book`.is_deleted = 0 and `group_book`.is_deleted = 0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpGroupId)
          val _result: Int?
          if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        val _tmpGroupId: Long = firstArg1!!
        // A group row is removed only if its id is not 0 and its is_deleted is 0. Id 0 or a
        // flagged group makes the delete do nothing, and the branch returns 0. Membership rows in
        // group_book are not touched by this statement; selector 7 deletes those.
        val _sql: String = "delete from `group` where id=? and id!=0 and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpGroupId)
          _stmt.step()
          // The changed-row count is the Int result. For example, it is 1 when one live group with
          // id 4 existed and 0 when the id was unknown.
          getTotalChangedRows(connection)
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val _tmpGroupId: Long = firstArg1!!
        // Counts rows with this id that are pinned (pinned = 1) and not flagged. An unknown,
        // flagged or unpinned group each give 0, so callers can treat any nonzero result as
        // pinned.
        val _sql: String = "select count(*) from `group` where id=? and pinned=1 and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpGroupId)
          val _result: Int
          if (_stmt.step()) {
            _result = _stmt.getLong(0).toInt()
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        val _tmpGroupId: Long = firstArg1!!
        // Unlike the cover-mosaic lookup of selector 2, flagged groups are excluded here, so a
        // group with is_deleted = 1 yields null just as an unknown id does.
        val _sql: String = "select *from `group` where id = ? and is_deleted = 0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpGroupId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfGroupOrder: Int = getColumnIndexOrThrow(_stmt, "group_order")
          val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          var _result: GroupEntity2?
          if (_stmt.step()) {
            _result = GroupEntity2()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _result.id = _tmpId
            val _tmpUserId: Long
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
            _result.userId = _tmpUserId
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            _result.name = _tmpName
            val _tmpGroupOrder: Int
            _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
            _result.groupOrder = _tmpGroupOrder
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            _result.pinned = _tmpPinned
            val _tmpPinOrder: Int
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
            _result.pinOrder = _tmpPinOrder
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
          _result
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        val _tmpBookId: Long = firstArg1!!
        // Blank ideas are left out: NULL fails the first test, and trim removes leading and
        // trailing spaces. So an idea made only of spaces counts as empty, while ' ok ' is
        // counted. Notes with is_deleted set are not counted either.
        val _sql: String = "select count(1) from note where book_id=? and idea is not null and trim(idea)!='' and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Int
          if (_stmt.step()) {
            // The count comes back as a Long and is narrowed to Int. The 0 fallback applies only
            // if step() reports no row.
            _result = _stmt.getLong(0).toInt()
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      13 -> {
        val _tmpBookId: Long = firstArg1!!
        // Selects live notes of the book whose chapter_id is 0. The SQL has no ORDER BY, so the
        // list order is whatever SQLite produces, and callers should not depend on it.
        val _sql: String = "select * from note where book_id=? and chapter_id=0 and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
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
          // An empty list means the book has no live notes with chapter_id 0. The list is never
          // null.
          val _result: MutableList<NoteEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: NoteEntity
            _item = NoteEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpBookId_1: Long
            _tmpBookId_1 = _stmt.getLong(_columnIndexOfBookId)
            _item.bookId = _tmpBookId_1
            val _tmpChapterId: Long
            _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
            _item.chapterId = _tmpChapterId
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            _item.content = _tmpContent
            val _tmpIdea: String?
            if (_stmt.isNull(_columnIndexOfIdea)) {
              _tmpIdea = null
            } else {
              _tmpIdea = _stmt.getText(_columnIndexOfIdea)
            }
            _item.idea = _tmpIdea
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            _item.position = _tmpPosition
            val _tmpPositionUnit: Int
            _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
            _item.positionUnit = _tmpPositionUnit
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            _item.wereadRange = _tmpWereadRange
            val _tmpIncludeTime: Int
            _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
            _item.includeTime = _tmpIncludeTime
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        val _tmpBookId: Long = firstArg1!!
        // coalesce replaces a NULL position or weread_range with '' inside SQL, which is why the
        // mapping below calls getText without a null check. The aliases fix the result to exactly
        // two columns.
        val _sql: String = "select coalesce(position, '') as position, coalesce(weread_range, '') as wereadRange from note where book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          // Indexes are hard-coded from the order of the select list. Swapping the two select
          // expressions without changing these numbers would swap the two fields of every result.
          val _columnIndexOfPosition: Int = 0
          val _columnIndexOfWereadRange: Int = 1
          val _result: MutableList<NotePositionInfo> = mutableListOf()
          while (_stmt.step()) {
            val _item: NotePositionInfo
            val _tmpPosition: String
            _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            val _tmpWereadRange: String
            _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            // NotePositionInfo is built positionally as (position, wereadRange). A live note with
            // neither value set still adds an entry of two empty strings.
            _item = NotePositionInfo(_tmpPosition,_tmpWereadRange)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      15 -> {
        val _tmpNoteId: Long = firstArg1!!
        // There is no is_deleted filter: a note flagged as deleted is still returned. Null comes
        // back only when no row has this id.
        val _sql: String = "select * from note where note.id =?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpNoteId)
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
          var _result: NoteEntity?
          if (_stmt.step()) {
            _result = NoteEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _result.id = _tmpId
            val _tmpBookId: Long
            _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
            _result.bookId = _tmpBookId
            val _tmpChapterId: Long
            _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
            _result.chapterId = _tmpChapterId
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            _result.content = _tmpContent
            val _tmpIdea: String?
            if (_stmt.isNull(_columnIndexOfIdea)) {
              _tmpIdea = null
            } else {
              _tmpIdea = _stmt.getText(_columnIndexOfIdea)
            }
            _result.idea = _tmpIdea
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            _result.position = _tmpPosition
            val _tmpPositionUnit: Int
            _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
            _result.positionUnit = _tmpPositionUnit
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            _result.wereadRange = _tmpWereadRange
            val _tmpIncludeTime: Int
            _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
            _result.includeTime = _tmpIncludeTime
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
          _result
        } finally {
          _stmt.close()
        }
      }
      16 -> {
        val _tmpBookId: Long = firstArg1!!
        // Returns only live notes of the book, oldest first by created_date. The SQL has no second
        // sort key, so notes with the same created_date have no fixed order relative to each
        // other.
        val _sql: String = "select * from note where book_id =? and is_deleted=0 order by created_date asc"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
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
            _item = NoteEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpBookId_1: Long
            _tmpBookId_1 = _stmt.getLong(_columnIndexOfBookId)
            _item.bookId = _tmpBookId_1
            val _tmpChapterId: Long
            _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
            _item.chapterId = _tmpChapterId
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            _item.content = _tmpContent
            val _tmpIdea: String?
            if (_stmt.isNull(_columnIndexOfIdea)) {
              _tmpIdea = null
            } else {
              _tmpIdea = _stmt.getText(_columnIndexOfIdea)
            }
            _item.idea = _tmpIdea
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            _item.position = _tmpPosition
            val _tmpPositionUnit: Int
            _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
            _item.positionUnit = _tmpPositionUnit
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            _item.wereadRange = _tmpWereadRange
            val _tmpIncludeTime: Int
            _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
            _item.includeTime = _tmpIncludeTime
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        val _tmpBookId: Long = firstArg1!!
        // Same SQL, binding and mapping as selector 16, so both selectors return the same list for
        // a given book id.
        val _sql: String = "select * from note where book_id =? and is_deleted=0 order by created_date asc"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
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
            _item = NoteEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            val _tmpBookId_1: Long
            _tmpBookId_1 = _stmt.getLong(_columnIndexOfBookId)
            _item.bookId = _tmpBookId_1
            val _tmpChapterId: Long
            _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
            _item.chapterId = _tmpChapterId
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            _item.content = _tmpContent
            val _tmpIdea: String?
            if (_stmt.isNull(_columnIndexOfIdea)) {
              _tmpIdea = null
            } else {
              _tmpIdea = _stmt.getText(_columnIndexOfIdea)
            }
            _item.idea = _tmpIdea
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            _item.position = _tmpPosition
            val _tmpPositionUnit: Int
            _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
            _item.positionUnit = _tmpPositionUnit
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            _item.wereadRange = _tmpWereadRange
            val _tmpIncludeTime: Int
            _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
            _item.includeTime = _tmpIncludeTime
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.createdDate = _tmpCreatedDate
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.updatedDate = _tmpUpdatedDate
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.lastSyncDate = _tmpLastSyncDate
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _item.isDeleted = _tmpIsDeleted
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        val _tmpNoteId: Long = firstArg1!!
        // Returns the note's book_id without checking is_deleted. Null means either that no note
        // has this id or that its book_id column is NULL.
        val _sql: String = "select note.book_id from note where note.id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpNoteId)
          val _result: Long?
          if (_stmt.step()) {
            // The isNull check turns a NULL book_id into null instead of reading it as a number.
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      19 -> {
        val _tmpNoteId: Long = firstArg1!!
        // The inner join drops the note when its book row is missing or flagged, so the result is
        // null in that case as well as for an unknown or flagged note. The left join keeps the
        // note when no chapter row matches its chapter_id; the chapter fields then come back NULL.
        // For example, a live note with chapter_id 0 and no chapter row 0 still yields a result
        // with null source type and uid.
        val _sql: String = """
        select
            book.weread_book_id as wereadBookId,
            chapter.source_type as chapterSourceType,
            chapter.source_uid as chapterSourceUid,
            note.weread_range as wereadRange
        from note
        inner join book on note.book_id = book.id
        left join chapter on note.chapter_id = chapter.id
        where note.id = ?
          and note.is_deleted = 0
          and book.is_deleted = 0
        """
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpNoteId)
          // These fixed indexes follow the order of the select list and must stay aligned with it
          // and with the constructor call below.
          val _columnIndexOfWereadBookId: Int = 0
          val _columnIndexOfChapterSourceType: Int = 1
          val _columnIndexOfChapterSourceUid: Int = 2
          val _columnIndexOfWereadRange: Int = 3
          val _result: WeReadNoteUrlParams?
          if (_stmt.step()) {
            val _tmpWereadBookId: String?
            if (_stmt.isNull(_columnIndexOfWereadBookId)) {
              _tmpWereadBookId = null
            } else {
              _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
            }
            val _tmpChapterSourceType: Int?
            if (_stmt.isNull(_columnIndexOfChapterSourceType)) {
              _tmpChapterSourceType = null
            } else {
              _tmpChapterSourceType = _stmt.getLong(_columnIndexOfChapterSourceType).toInt()
            }
            val _tmpChapterSourceUid: String?
            if (_stmt.isNull(_columnIndexOfChapterSourceUid)) {
              _tmpChapterSourceUid = null
            } else {
              _tmpChapterSourceUid = _stmt.getText(_columnIndexOfChapterSourceUid)
            }
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            // Arguments are passed in constructor order: book id, chapter source type, chapter
            // source uid, range. Each one can be null independently of the others.
            _result =
                WeReadNoteUrlParams(_tmpWereadBookId,_tmpChapterSourceType,_tmpChapterSourceUid,_tmpWereadRange)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      20 -> {
        val _tmpBookId: Long = firstArg1!!
        // Counts every live note of the book, with or without an idea. The branch returns an Int
        // and falls back to 0 if step() yields no row.
        val _sql: String = "select count(1) from note where book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Int
          if (_stmt.step()) {
            _result = _stmt.getLong(0).toInt()
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      21 -> {
        val _tmpBookId: Long = firstArg1!!
        // Uses the same blank-idea rule as selector 12 but returns a Long?, so the count is not
        // narrowed to Int. The unqualified is_deleted refers to note, the only table in this
        // query.
        val _sql: String = "select count(*) from note where idea is not null and trim(idea) != '' and note.book_id=? and is_deleted = 0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      23 -> {
        val _tmpBookId: Long = firstArg1!!
        // A note qualifies only if all of these hold: it is live, it has a nonzero chapter_id that
        // joins a live chapter row with a nonzero id, that chapter's source_type equals one of the
        // two bound values, the chapter's source_uid is NULL or empty after trimming, and the
        // note's trimmed weread_range contains a hyphen. For example, a range of '120-200' with
        // source_uid NULL qualifies, while a range of '120', or a NULL range (turned into '' by
        // coalesce), does not.
        val _sql: String = """
        select
            note.id as noteId,
            note.book_id as bookId,
            note.chapter_id as chapterId,
            note.content as content,
            note.idea as idea,
            note.weread_range as wereadRange
        from note
        inner join chapter on note.chapter_id = chapter.id
        where note.book_id = ?
          and note.is_deleted = 0
          and note.chapter_id != 0
          and chapter.id != 0
          and chapter.is_deleted = 0
          and chapter.source_type in (?, ?)
          and trim(coalesce(chapter.source_uid, '')) = ''
          and instr(trim(coalesce(note.weread_range, '')), '-') > 0
        order by note.id asc
        """
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Parameter 1 is the book id. Parameters 2 and 3 fill the two placeholders of
          // source_type in (?, ?) with the constants 0 and 1. To change which source types are
          // accepted, change these binds; the SQL text stays the same.
          _stmt.bindLong(_argIndex, _tmpBookId)
          _argIndex = 2
          _stmt.bindLong(_argIndex, 0L)
          _argIndex = 3
          _stmt.bindLong(_argIndex, 1L)
          // The six fixed indexes follow the aliased select list in order: noteId through
          // wereadRange.
          val _columnIndexOfNoteId: Int = 0
          val _columnIndexOfBookId: Int = 1
          val _columnIndexOfChapterId: Int = 2
          val _columnIndexOfContent: Int = 3
          val _columnIndexOfIdea: Int = 4
          val _columnIndexOfWereadRange: Int = 5
          val _result: MutableList<WeReadChapterBackfillNoteCandidate> = mutableListOf()
          while (_stmt.step()) {
            val _item: WeReadChapterBackfillNoteCandidate
            val _tmpNoteId: Long
            _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
            val _tmpBookId_1: Long
            _tmpBookId_1 = _stmt.getLong(_columnIndexOfBookId)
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
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            // Candidates are added in ascending note.id order, as the SQL sorts them. A book with
            // no qualifying notes gives an empty list.
            _item =
                WeReadChapterBackfillNoteCandidate(_tmpNoteId,_tmpBookId_1,_tmpChapterId,_tmpContent,_tmpIdea,_tmpWereadRange)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      // Runs the same count SQL as selector 20 but returns an Int?, taking the null path if the
      // count column reads as NULL or if no row is returned.
      22 -> {
        val _tmpBookId: Long = firstArg1!!
        val _sql: String = "select count(1) from note where book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Int?
          if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      24 -> {
        val _tmpNoteId: Long = firstArg1!!
        // Same lookup as selector 18: the note's book_id as a Long?, with no is_deleted check on
        // the note.
        val _sql: String = "select note.book_id from note where note.id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpNoteId)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      25 -> {
        val _tmpBookId: Long = firstArg1!!
        // The IN subquery counts each note once, however many live images it has; for example, a
        // note with three live attach_image rows adds 1. Flagged images and flagged notes are both
        // ignored.
        val _sql: String = "select count(*) from note where id  in (select note_id from attach_image where is_deleted = 0) and note.book_id=? and is_deleted = 0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      26 -> {
        val _tmpBookId: Long = firstArg1!!
        // Counts live notes of the book that have no live tag_note row. A note whose only tag
        // links are flagged counts as untagged here.
        val _sql: String = "select count(*) from note where id not in (select note_id from tag_note where is_deleted=0) and note.book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      27 -> {
        val _tmpBookId: Long = firstArg1!!
        // Counts live notes of the book with at least one live tag link. As with selector 25, IN
        // counts each note once, however many tags it has.
        val _sql: String = "select count(*) from note where id in (select note_id from tag_note where is_deleted=0) and note.book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      28 -> {
        val _tmpBookId: Long = firstArg1!!
        // Runs the same count SQL as selectors 20 and 22 but returns a plain Long with a 0
        // fallback, so the count is never narrowed to Int and the result is never null.
        val _sql: String = "select count(1) from note where book_id=? and is_deleted=0"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpBookId)
          val _result: Long
          if (_stmt.step()) {
            _result = _stmt.getLong(0)
          } else {
            _result = 0L
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Reached for any selector not handled above, including negative values and values above
        // 28. It runs the same single-note lookup as selector 15: it returns the note even when
        // the note is flagged as deleted, or null for an unknown id.
        val _tmpNoteId: Long = firstArg1!!
        val _sql: String = "select * from note where note.id =?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmpNoteId)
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
          var _result: NoteEntity?
          if (_stmt.step()) {
            _result = NoteEntity()
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _result.id = _tmpId
            val _tmpBookId: Long
            _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
            _result.bookId = _tmpBookId
            val _tmpChapterId: Long
            _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
            _result.chapterId = _tmpChapterId
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            _result.content = _tmpContent
            val _tmpIdea: String?
            if (_stmt.isNull(_columnIndexOfIdea)) {
              _tmpIdea = null
            } else {
              _tmpIdea = _stmt.getText(_columnIndexOfIdea)
            }
            _result.idea = _tmpIdea
            val _tmpPosition: String?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition)
            }
            _result.position = _tmpPosition
            val _tmpPositionUnit: Int
            _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
            _result.positionUnit = _tmpPositionUnit
            val _tmpWereadRange: String?
            if (_stmt.isNull(_columnIndexOfWereadRange)) {
              _tmpWereadRange = null
            } else {
              _tmpWereadRange = _stmt.getText(_columnIndexOfWereadRange)
            }
            _result.wereadRange = _tmpWereadRange
            val _tmpIncludeTime: Int
            _tmpIncludeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
            _result.includeTime = _tmpIncludeTime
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
          // The mapped NoteEntity, or null, is the try block's last expression and becomes the
          // result after the finally block closes the statement.
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
