/*
 * Runs one of many parameterized SQLite reads or deletes on a Room connection, chosen by an
 * integer selector and all keyed by one Long bound to the statement's single placeholder. invoke
 * dispatches on that selector. Most branches prepare their statement inline, while five hand off
 * to private loaders that follow the same bind-and-map pattern. Each branch prepares, binds, steps
 * and closes its own statement inside try/finally, so no statement stays open whether mapping
 * succeeds or throws. Results come back as Any?, as a nullable row, an Int count, a mutable list
 * or Unit, so callers must cast according to the selector they passed.
 */
package pelrebex

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookInfo2
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CategoryImageEntity
import app.model2.SourceEntity
import app.model2.GroupEntity2
import app.model2.NoteEntity
import app.model2.TagEntity
import androidx.room.util.getTotalChangedRows as getChanges

/**
 * Several single-argument queries in one function object: [arity] picks the query,
 * [firstArg] is bound to its only parameter.
 */
class BookNoteTagCountQuery(
    @JvmField val firstArg: Long,
    @JvmField val arity: Int,
) :
    Function1<SQLiteConnection, Any?> {
  /**
   * Branches 0, 1, 11, 15, 18, 20, 23 and the fallback return one nullable row. Branches 2, 3, 5,
   * 6, 7, 10, 17 and 22 return an Int count, and 4 returns the number of deleted rows. Branches 8,
   * 9, 13, 16, 19 and 21 return lists, and 12 and 14 return Unit. The compiler cannot check that a
   * caller's cast matches the arity it passed. The only state used is the two constructor values,
   * so the object can be invoked again on any connection.
   */
  override fun invoke(_connection: SQLiteConnection): Any? {
    when (arity) {
    // Looks up one live group by id. A missing or soft-deleted row yields null rather than an
    // exception.
    0 -> {
      // group is backticked because GROUP is an SQL keyword; without the quotes the statement
      // would not parse.
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM `group` WHERE id = ? AND is_deleted = 0")
      try {
        // SQLite placeholders are numbered from 1, so the only parameter binds at index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        // The query uses SELECT *, so columns are resolved by name and the mapping does not depend
        // on the table's physical column order. getColumnIndexOrThrow fails fast if a column is
        // missing from the result.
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
        // _result is a val assigned exactly once in either branch below, so every path reaching
        // the return has set it.
        val _result: GroupEntity2?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGroupOrder: Int
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits of values outside Int range.
          _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
          val _tmpPinned: Int
          _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
          val _tmpPinOrder: Int
          _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // The entity is built with its no-argument constructor and filled through property
          // setters, so each listed field is overwritten from the row.
          _result = GroupEntity2().apply {
            id = _tmpId
            userId = _tmpUserId
            name = _tmpName
            groupOrder = _tmpGroupOrder
            pinned = _tmpPinned
            pinOrder = _tmpPinOrder
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
        } else {
          _result = null
        }
        // The finally block still runs after this return value is computed, and also when mapping
        // throws.
        return _result
      } finally {
        // A fresh statement is prepared on every call, so closing it here leaves nothing cached
        // between invocations.
        _stmt.close()
      }
    }
    // Same single-row pattern for a live note. Four text columns are null-checked, while ids,
    // flags and timestamps are read directly.
    1 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM note WHERE id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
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
        val _result: NoteEntity?
        if (_stmt.step()) {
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
          // position_unit and include_time are narrowed to Int, whereas the three date columns
          // stay Long.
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
          // The note entity is filled the same way as the group, one setter per column read above.
          _result = NoteEntity().apply {
            id = _tmpId
            bookId = _tmpBookId
            chapterId = _tmpChapterId
            content = _tmpContent
            idea = _tmpIdea
            position = _tmpPosition
            positionUnit = _tmpPositionUnit
            wereadRange = _tmpWereadRange
            includeTime = _tmpIncludeTime
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Counts live notes of the book in firstArg that have at least one live attach_image row. IN
    // tests membership rather than joining, so a note with three images still counts once.
    2 -> {
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT COUNT(*) FROM note\n        WHERE book_id = ?\n          AND is_deleted = 0\n          AND id IN (SELECT note_id FROM attach_image WHERE is_deleted = 0)\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        // An aggregate without GROUP BY always produces one row, so the else branch that returns 0
        // is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) is column 0 of the one-column result and is narrowed to Int.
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
    // Counts live notes of the book that have no live tag_note link to a live tag. A note linked
    // only to a soft-deleted tag, or only through a soft-deleted link, is therefore counted here
    // as untagged.
    3 -> {
      val _stmt: SQLiteStatement = _connection.prepare(
          "\n        SELECT COUNT(*) FROM note\n        WHERE book_id = ?\n          AND is_deleted = 0\n          AND id NOT IN (\n              SELECT tn.note_id FROM tag_note tn\n              INNER JOIN tag t ON t.id = tn.tag_id\n              WHERE tn.is_deleted = 0 AND t.is_deleted = 0\n          )\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Hard-deletes every import hash row of the note in firstArg. It returns how many rows were
    // removed, read from the connection's change counter.
    4 -> {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM note_import_hash WHERE note_id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        // step() executes the DELETE. It yields no rows, so its Boolean result is not used.
        _stmt.step()
        // The change count has to be read right after this step and before any other write on the
        // connection, or it would describe that later statement. Example: a note with three hash
        // rows returns 3; a note with none returns 0.
        return getChanges(_connection)
      } finally {
        _stmt.close()
      }
    }
    // Mirror of arity 3, using IN instead of NOT IN: counts live notes of the book that have a
    // live link to a live tag. A note carrying two tags counts once.
    5 -> {
      val _stmt: SQLiteStatement = _connection.prepare(
          "\n        SELECT COUNT(*) FROM note\n        WHERE book_id = ?\n          AND is_deleted = 0\n          AND id IN (\n              SELECT tn.note_id FROM tag_note tn\n              INNER JOIN tag t ON t.id = tn.tag_id\n              WHERE tn.is_deleted = 0 AND t.is_deleted = 0\n          )\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Counts all live notes of the book, with no tag, image or idea condition.
    6 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM note WHERE book_id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Counts live notes of the book whose idea holds something besides spaces. NULL ideas fail IS
    // NOT NULL, and an idea made only of spaces trims to nothing and is left out.
    7 -> {
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT COUNT(*) FROM note\n        WHERE book_id = ?\n          AND is_deleted = 0\n          AND idea IS NOT NULL\n          AND trim(idea) != ''\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Lists tags of type 1 that have live notes in the book, each with its number of distinct live
    // notes. The inner joins drop tags with no such note. COUNT(DISTINCT n.id) means two live
    // tag_note rows linking one note to the same tag still give noteCount 1.
    8 -> {
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT t.id, t.name, t.tag_order as tagOrder, COUNT(DISTINCT n.id) as noteCount\n        FROM tag t\n        INNER JOIN tag_note tn ON tn.tag_id = t.id AND tn.is_deleted = 0\n        INNER JOIN note n ON n.id = tn.note_id AND n.is_deleted = 0\n        WHERE n.book_id = ?\n          AND t.is_deleted = 0\n          AND t.type = 1\n        GROUP BY t.id, t.name, t.tag_order\n        ORDER BY t.tag_order ASC, t.id ASC\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        // These positional indexes must follow the SELECT list: id, name, tagOrder, noteCount.
        // Reordering or inserting a selected column means updating them.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfTagOrder: Int = 2
        val _columnIndexOfNoteCount: Int = 3
        val _result: MutableList<TagNoteCountRow> = mutableListOf<TagNoteCountRow>()
        // Rows arrive sorted by tag_order, then id, and the list keeps that order. An empty list
        // means no tag matched.
        while (_stmt.step()) {
          val _item: TagNoteCountRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTagOrder: Int
          _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
          val _tmpNoteCount: Int
          _tmpNoteCount = _stmt.getLong(_columnIndexOfNoteCount).toInt()
          _item = TagNoteCountRow(_tmpId,_tmpName,_tmpTagOrder,_tmpNoteCount)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Returns every stored content hash for the note. The query has no ORDER BY, so the order is
    // whatever SQLite yields. Duplicates are kept, and an empty list means no hashes exist.
    9 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT content_hash FROM note_import_hash WHERE note_id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfContentHash: Int = 0
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(_columnIndexOfContentHash)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Counts live category_content rows under the category id passed in firstArg.
    10 -> {
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT COUNT(*) FROM category_content\n        WHERE category_id = ?\n          AND is_deleted = 0\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Single-row lookup of a live category by id, null when absent or soft-deleted.
    11 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM category WHERE id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // order and is_hide are both read as Long. order is narrowed to Int when assigned, while
        // isHide keeps the Long.
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: CategoryEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookId: Long
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpIsHide: Long
          _tmpIsHide = _stmt.getLong(_columnIndexOfIsHide)
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = CategoryEntity().apply {
            id = _tmpId
            bookId = _tmpBookId
            title = _tmpTitle
            order = _tmpOrder.toInt()
            isHide = _tmpIsHide
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Hard-deletes the category row with this id whatever its is_deleted flag. Rows in
    // category_content that reference it are not touched by this statement.
    12 -> {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM category WHERE id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        // A missing id removes nothing; the branch still returns Unit and reports no count.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }
    // Lists the live images of one category_content row, sorted by the order column ascending.
    // There is no secondary sort key, so rows with equal order come back in whatever sequence
    // SQLite produces.
    13 -> {
      // order is backticked because ORDER is an SQL keyword; unquoted, the ORDER BY clause would
      // not parse.
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT * FROM category_image\n        WHERE is_deleted = 0 AND category_content_id = ?\n        ORDER BY `order` ASC\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryContentId: Int = getColumnIndexOrThrow(_stmt, "category_content_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CategoryImageEntity> = mutableListOf<CategoryImageEntity>()
        while (_stmt.step()) {
          val _item: CategoryImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryContentId: Long
          _tmpCategoryContentId = _stmt.getLong(_columnIndexOfCategoryContentId)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Each row becomes a new entity filled by setters before being appended, so list
          // position mirrors the sorted result.
          _item = CategoryImageEntity().apply {
            id = _tmpId
            categoryContentId = _tmpCategoryContentId
            image = _tmpImage
            order = _tmpOrder
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Hard-deletes every category_content row of the category in firstArg, including already
    // soft-deleted ones, and returns Unit. Arity 12 removes the category row itself as a separate
    // invocation.
    14 -> {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM category_content WHERE category_id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }
    // Single-row lookup of live category_content. Fields are set straight from the statement
    // inside apply instead of through temporaries. title, content and url are null-checked, while
    // contentBookId is read as a plain Long.
    15 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM category_content WHERE id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentBookId: Int = getColumnIndexOrThrow(_stmt, "content_book_id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: CategoryContentEntity?
        if (_stmt.step()) {
          _result = CategoryContentEntity().apply {
            id = _stmt.getLong(_columnIndexOfId)
            categoryId = _stmt.getLong(_columnIndexOfCategoryId)
            bookId = _stmt.getLong(_columnIndexOfBookId)
            title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
            content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
            contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
            url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
            createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Lists live categories whose book_id is 0 or the bound id, sorted by order. With firstArg 42,
    // rows with book_id 0 and 42 both appear and a row with book_id 7 does not. With firstArg 0
    // both conditions match the same rows.
    16 -> {
      val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT * FROM category\n        WHERE (book_id = 0 OR book_id = ?) AND is_deleted = 0\n        ORDER BY `order` ASC\n    ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CategoryEntity> = mutableListOf<CategoryEntity>()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookId: Long
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          val _tmpIsHide: Long
          _tmpIsHide = _stmt.getLong(_columnIndexOfIsHide)
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Each row is mapped exactly as in the single-category lookup, then appended in the
          // sorted order.
          _item = CategoryEntity().apply {
            id = _tmpId
            bookId = _tmpBookId
            title = _tmpTitle
            order = _tmpOrder.toInt()
            isHide = _tmpIsHide
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    // Counts live books with this id. Because of the id != 0 clause, firstArg 0 yields 0 even if a
    // live row with id 0 exists.
    17 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM book WHERE id = ? AND is_deleted = 0 AND id != 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    // Arities 18 to 21 and 23 hand off to private loaders. Each loader binds the same firstArg and
    // owns its statement's close.
    18 -> {
      return loadReview(_connection)
    }
    19 -> {
      return loadBookTags(_connection)
    }
    20 -> {
      return loadBookInfo(_connection)
    }
    21 -> {
      return loadChapters(_connection)
    }
    // Here firstArg is matched against source_id instead of a book id: counts live books belonging
    // to that source.
    22 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM book WHERE source_id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
    23 -> {
      return loadSource(_connection)
    }
    else -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tag WHERE id = ? AND is_deleted = 0")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, firstArg)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: TagEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpColor: Int
          // color, tag_order and type are narrowed from Long to Int.
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpTagOrder: Int
          _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = TagEntity().apply {
            id = _tmpId
            userId = _tmpUserId
            name = _tmpName
            color = _tmpColor
            tagOrder = _tmpTagOrder
            type = _tmpType
            createdDate = _tmpCreatedDate
            updatedDate = _tmpUpdatedDate
            lastSyncDate = _tmpLastSyncDate
            isDeleted = _tmpIsDeleted
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    }
  }

  /**
   * Loads one live source by id for arity 23, returning null when none matches. name is read as
   * text without an isNull check. The two order columns are narrowed to Int, while isHide stays a
   * Long.
   */
  private fun loadSource(_connection: SQLiteConnection): SourceEntity? {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM source WHERE id = ? AND is_deleted = 0")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, firstArg)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
      val _columnIndexOfBookshelfOrder: Int = getColumnIndexOrThrow(_stmt, "bookshelf_order")
      val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: SourceEntity?
      if (_stmt.step()) {
        _result = SourceEntity().apply {
          id = _stmt.getLong(_columnIndexOfId)
          name = _stmt.getText(_columnIndexOfName)
          sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder).toInt()
          bookshelfOrder = _stmt.getLong(_columnIndexOfBookshelfOrder).toInt()
          isHide = _stmt.getLong(_columnIndexOfIsHide)
          createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the book's live chapters except id 0, each with a correlated subquery counting its
   * live notes. Rows sort by source_order, then parent_id, then chapter_order, with id breaking
   * remaining ties. Chapters sharing a source_order are therefore grouped under their parent.
   */
  private fun loadChapters(_connection: SQLiteConnection): MutableList<PelreBexChapterRow> {
    val _stmt: SQLiteStatement = _connection.prepare(
        """
        SELECT
            c.id,
            c.parent_id AS parentId,
            c.title,
            c.chapter_order AS chapterOrder,
            c.chapter_level AS level,
            c.is_starred AS isStarred,
            (SELECT COUNT(*) FROM note n WHERE n.chapter_id = c.id AND n.is_deleted = 0) AS noteCount
        FROM chapter c
        WHERE c.book_id = ? AND c.id != 0 AND c.is_deleted = 0
        ORDER BY c.source_order ASC, c.parent_id ASC, c.chapter_order ASC, c.id ASC
    """)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, firstArg)
      // Positional indexes follow the SELECT list and its aliases, from id at 0 to noteCount at 6.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfTitle: Int = 2
      val _columnIndexOfChapterOrder: Int = 3
      val _columnIndexOfLevel: Int = 4
      val _columnIndexOfIsStarred: Int = 5
      val _columnIndexOfNoteCount: Int = 6
      val _result: MutableList<PelreBexChapterRow> = mutableListOf<PelreBexChapterRow>()
      while (_stmt.step()) {
        val _item: PelreBexChapterRow
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpParentId: Long
        _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpChapterOrder: Long
        // chapter_order keeps its full Long value, while level and noteCount are narrowed to Int.
        _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
        val _tmpLevel: Int
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpIsStarred: Boolean
        // Any nonzero is_starred reads as true, so a stored 2 counts as starred just like 1.
        _tmpIsStarred = _stmt.getLong(_columnIndexOfIsStarred).toInt() != 0
        val _tmpNoteCount: Int
        _tmpNoteCount = _stmt.getLong(_columnIndexOfNoteCount).toInt()
        _item =
            PelreBexChapterRow(_tmpId,_tmpParentId,_tmpTitle,_tmpChapterOrder,_tmpLevel,_tmpIsStarred,_tmpNoteCount)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds one summary row for a live book whose id is not 0, or returns null. The row holds the
   * book's own columns, its source name, per-book counts of live notes, reviews, related content,
   * check-ins and chapters, and reading-time aggregates, all in one statement.
   */
  private fun loadBookInfo(_connection: SQLiteConnection): PelreBexBookRow? {
    // latestReadEventAt takes, per record, the first nonzero of fuzzy_read_date, weread_read_date,
    // end_time and start_time, else created_date, then the maximum over records. Example: fuzzy 0,
    // weread 0, end_time 500 and start_time 400 give 500. A record with fuzzy 300 gives 300
    // whatever its times.
    val _stmt: SQLiteStatement = _connection.prepare(
        """
        SELECT
            b.id,
            b.name,
            b.author,
            b.author_intro AS authorIntro,
            b.translator,
            b.isbn,
            b.press,
            b.pub_date AS pubDate,
            b.summary,
            b.cover,
            b.type AS bookType,
            b.purchase_date AS purchaseDate,
            b.price,
            b.word_count AS wordCount,
            b.source_id AS sourceId,
            IFNULL(s.name, '') AS sourceName,
            b.read_status_id AS readStatusId,
            b.read_position AS readPosition,
            b.total_position AS totalPosition,
            b.total_pagination AS totalPagination,
            b.current_position_unit AS currentPositionUnit,
            b.position_unit AS positionUnit,
            b.score,
            b.created_date AS createdDate,
            b.updated_date AS updatedDate,
            (SELECT COUNT(*) FROM note n WHERE n.book_id = b.id AND n.is_deleted = 0) AS noteCount,
            (SELECT COUNT(*) FROM review r WHERE r.book_id = b.id AND r.is_deleted = 0) AS reviewCount,
            (SELECT COUNT(*) FROM category_content cc WHERE cc.book_id = b.id AND cc.is_deleted = 0) AS relatedCount,
            (SELECT COUNT(*) FROM check_in_record ci WHERE ci.book_id = b.id AND ci.is_deleted = 0) AS checkInCount,
            (SELECT COUNT(*) FROM chapter c WHERE c.book_id = b.id AND c.id != 0 AND c.is_deleted = 0) AS chapterCount,
            (SELECT IFNULL(SUM(rt.elapsed_seconds), 0) FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0) AS readingSeconds,
            (SELECT IFNULL(MAX(CASE
                WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date
                WHEN rt.weread_read_date != 0 THEN rt.weread_read_date
                WHEN rt.end_time != 0 THEN rt.end_time
                WHEN rt.start_time != 0 THEN rt.start_time
                ELSE rt.created_date END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0) AS latestReadEventAt,
            (SELECT IFNULL(MAX(CASE WHEN rt.end_time != 0 THEN rt.end_time ELSE rt.start_time END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0
               AND rt.fuzzy_read_date = 0 AND rt.weread_read_date = 0 AND rt.start_time > 0) AS latestExactReadAt,
            (SELECT IFNULL(MAX(CASE
                WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date
                ELSE rt.weread_read_date END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0
               AND (rt.fuzzy_read_date != 0 OR rt.weread_read_date != 0)) AS latestDateOnlyReadAt
        FROM book b
        LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
        WHERE b.id = ? AND b.id != 0 AND b.is_deleted = 0
        LIMIT 1
    """)
    // The LEFT JOIN keeps the book when its source is missing or soft-deleted, and IFNULL then
    // still gives sourceName a text value. Every reading aggregate looks only at live records with
    // status 3 and positive elapsed_seconds, and IFNULL turns an empty set into 0.
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, firstArg)
      // latestExactReadAt considers only records with neither fuzzy nor weread date and a positive
      // start_time, using end_time when nonzero. Start 400 with end 0 gives 400.
      // latestDateOnlyReadAt considers only records having one of those dates, preferring
      // fuzzy_read_date over weread_read_date.
      val _result: PelreBexBookRow?
      if (_stmt.step()) {
        // Arguments are read by position 0 to 33 and must follow the SELECT list exactly. Only
        // word_count at index 13 is null-checked and becomes null when absent. price and
        // read_position are read as Double, and the counts are narrowed to Int.
        _result = PelreBexBookRow(_stmt.getLong(0),_stmt.getText(1),_stmt.getText(2),_stmt.getText(3),_stmt.getText(4),_stmt.getText(5),_stmt.getText(6),_stmt.getText(7),_stmt.getText(8),_stmt.getText(9),_stmt.getLong(10).toInt(),_stmt.getLong(11),_stmt.getDouble(12),if (_stmt.isNull(13)) null else _stmt.getLong(13),_stmt.getLong(14),_stmt.getText(15),_stmt.getLong(16).toInt(),_stmt.getDouble(17),_stmt.getLong(18).toInt(),_stmt.getLong(19).toInt(),_stmt.getLong(20).toInt(),_stmt.getLong(21).toInt(),_stmt.getLong(22).toInt(),_stmt.getLong(23),_stmt.getLong(24),_stmt.getLong(25).toInt(),_stmt.getLong(26).toInt(),_stmt.getLong(27).toInt(),_stmt.getLong(28).toInt(),_stmt.getLong(29).toInt(),_stmt.getLong(30),_stmt.getLong(31),_stmt.getLong(32),_stmt.getLong(33))
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists the id and name of live tags attached to the book through live tag_book rows, ordered by
   * tag_order with id breaking ties. Unlike arity 8, there is no type filter and no count. With no
   * DISTINCT or GROUP BY, a tag linked by two live tag_book rows appears twice.
   */
  private fun loadBookTags(_connection: SQLiteConnection): MutableList<PelreBexTagRow> {
    val _stmt: SQLiteStatement = _connection.prepare(
        """
        SELECT t.id, t.name
        FROM tag_book tb
        INNER JOIN tag t ON t.id = tb.tag_id
        WHERE tb.book_id = ? AND tb.is_deleted = 0 AND t.is_deleted = 0
        ORDER BY t.tag_order ASC, t.id ASC
    """)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, firstArg)
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _result: MutableList<PelreBexTagRow> = mutableListOf<PelreBexTagRow>()
      while (_stmt.step()) {
        val _item: PelreBexTagRow
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        _item = PelreBexTagRow(_tmpId,_tmpName)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads one live review by id into a BookInfo2 created with argument 0. created_date and
   * updated_date map to createTime and updateTime, and title and content may be null. Null is
   * returned when no live review matches.
   */
  private fun loadReview(_connection: SQLiteConnection): BookInfo2? {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM review WHERE id = ? AND is_deleted = 0")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, firstArg)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: BookInfo2?
      if (_stmt.step()) {
        _result = BookInfo2(0).apply {
          id = _stmt.getLong(_columnIndexOfId)
          bookId = _stmt.getLong(_columnIndexOfBookId)
          title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          createTime = _stmt.getLong(_columnIndexOfCreatedDate)
          updateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
          lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
