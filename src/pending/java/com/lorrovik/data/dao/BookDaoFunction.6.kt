package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows
import model2.Book
import model2.CategoryContent

// Runs one DAO statement on the connection passed to invoke(), chosen by [arity]
// and bound to [bookId] and [bookName].
class BookDaoFunction(
  val bookId: Long,
  val bookName: String,
  val arity: Int,
) : Function1<Any?, Any?> {
  /**
   * p1 must be a SQLiteConnection, or the cast in the chosen branch throws ClassCastException. The
   * return type depends on arity: Unit for 0 and 3, the change count for 1, a list for 2, 4 and 5,
   * a nullable Long for 8, and an Int for the default branch.
   */
  override fun invoke(p1: Any?): Any? = when(arity) {
    0 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argCover = this@BookDaoFunction.bookName
      val _conn = p1 as SQLiteConnection
      // cover is placeholder 1 and id is placeholder 2. Here bookName carries the cover value, so
      // reordering the binds would swap the columns.
      val _stmt = _conn.prepare("UPDATE book SET cover = ? WHERE id = ?")
      try {
        // Placeholder indexes start at 1, not 0.
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argCover)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argBookId)
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even if binding or step() throws. Every branch
        // that prepares a statement follows this pattern.
        _stmt.close()
      }
      Unit
    }
    1 -> {
      // In this branch bookName carries the value written to weread_book_id, not a book name.
      val _argBookId = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // Only a row whose weread_book_id is NULL, empty or whitespace is overwritten. For example,
      // '  ' trims to '' and is replaced, but 'abc' is left as it is. Calling this twice with
      // different values keeps the first one.
      val _stmt = _conn.prepare("update book set weread_book_id=? where id=? and trim(coalesce(weread_book_id, '')) = ''")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        _stmt.step()
        // This is read after step() on the same connection, and its value is what arity 1 returns.
        // It is the only update branch that returns something other than Unit.
        getTotalChangedRows(_conn)
      } finally {
        _stmt.close()
      }
    }
    2 -> {
      val _argName = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // Soft-deleted rows, the row with id 0, and the row whose id is bookId are all excluded. The
      // result is every other live book with exactly this name, in the order SQLite returns them.
      val _stmt = _conn.prepare("select *from book where book.name = ? and is_deleted = 0 and book.id!=0 and book.id!=?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        // All column lookups run before the first step(). A missing column throws before any row
        // is read, and the finally block still closes the statement.
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
        val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
        val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
        val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
        val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
        val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
        val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
        val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
        val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
        val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(_stmt, "current_position_unit")
        val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
        val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
        val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
        val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
        val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
        val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
        val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
        val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
        val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
        val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
        // With no matching row the list is empty, never null.
        val _result: MutableList<Book> = mutableListOf()
        while (_stmt.step()) {
          val _item: Book
          _item = Book()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.userId = _stmt.getLong(_columnIndexOfUserId)
          // getLong().toInt() keeps only the low 32 bits. For example, 4294967297 becomes 1 and
          // 2147483648 becomes -2147483648. The same applies to every toInt() field below.
          _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
          _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
          // Only the nullable text columns are checked with isNull. The number columns read as
          // plain getLong or getDouble.
          _item.name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
          _item.rawName = if (_stmt.isNull(_columnIndexOfRawName)) null else _stmt.getText(_columnIndexOfRawName)
          _item.cover = if (_stmt.isNull(_columnIndexOfCover)) null else _stmt.getText(_columnIndexOfCover)
          _item.author = if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)
          _item.authorIntro = if (_stmt.isNull(_columnIndexOfAuthorIntro)) null else _stmt.getText(_columnIndexOfAuthorIntro)
          _item.translator = if (_stmt.isNull(_columnIndexOfTranslator)) null else _stmt.getText(_columnIndexOfTranslator)
          _item.isbn = if (_stmt.isNull(_columnIndexOfIsbn)) null else _stmt.getText(_columnIndexOfIsbn)
          _item.pubDate = if (_stmt.isNull(_columnIndexOfPubDate)) null else _stmt.getText(_columnIndexOfPubDate)
          _item.press = if (_stmt.isNull(_columnIndexOfPress)) null else _stmt.getText(_columnIndexOfPress)
          _item.summary = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          _item.readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
          _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
          _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
          _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
          _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
          _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
          // The REAL value is narrowed to Float and can lose precision. For example, 19.99 is
          // stored as the nearest float, about 19.9899998.
          _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
          _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
          _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
          _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
          _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
          _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
          _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
          // wordCount keeps NULL as null instead of 0, unlike the other number columns.
          _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
          _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result.add(_item)
        }
        // The list is fully built before finally closes the statement, so closing does not affect
        // what is returned.
        _result
      } finally {
        _stmt.close()
      }
    }
    3 -> {
      val _argBookId = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // bookName carries the raw_name value. The update runs whether or not the stored value is
      // blank.
      val _stmt = _conn.prepare("update book set raw_name=? where id=?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    4 -> {
      val _argName = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // Same statement, bindings and row mapping as arity 2.
      val _stmt = _conn.prepare("select *from book where book.name = ? and is_deleted = 0 and book.id!=0 and book.id!=?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
        val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
        val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
        val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
        val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
        val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
        val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
        val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
        val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
        val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(_stmt, "current_position_unit")
        val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
        val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
        val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
        val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
        val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
        val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
        val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
        val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
        val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
        val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<Book> = mutableListOf()
        while (_stmt.step()) {
          val _item: Book
          _item = Book()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.userId = _stmt.getLong(_columnIndexOfUserId)
          _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
          _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
          _item.name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
          _item.rawName = if (_stmt.isNull(_columnIndexOfRawName)) null else _stmt.getText(_columnIndexOfRawName)
          _item.cover = if (_stmt.isNull(_columnIndexOfCover)) null else _stmt.getText(_columnIndexOfCover)
          _item.author = if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getText(_columnIndexOfAuthor)
          _item.authorIntro = if (_stmt.isNull(_columnIndexOfAuthorIntro)) null else _stmt.getText(_columnIndexOfAuthorIntro)
          _item.translator = if (_stmt.isNull(_columnIndexOfTranslator)) null else _stmt.getText(_columnIndexOfTranslator)
          _item.isbn = if (_stmt.isNull(_columnIndexOfIsbn)) null else _stmt.getText(_columnIndexOfIsbn)
          _item.pubDate = if (_stmt.isNull(_columnIndexOfPubDate)) null else _stmt.getText(_columnIndexOfPubDate)
          _item.press = if (_stmt.isNull(_columnIndexOfPress)) null else _stmt.getText(_columnIndexOfPress)
          _item.summary = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          _item.readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
          _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
          _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
          _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
          _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
          _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
          _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
          _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
          _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
          _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
          _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
          _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
          _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
          _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
          _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    5 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argKeyword = this@BookDaoFunction.bookName
      val _conn = p1 as SQLiteConnection
      // The keyword is bound four times, once for each LIKE, so placeholders 2 to 5 must all get
      // the same text. It is joined between '%' without escaping, so % and _ inside it act as
      // wildcards; for example, 'a_c' matches 'abc'. An empty keyword matches every entry where at
      // least one of the four book columns is not NULL. category_id is fixed to 1, and book_id is
      // filtered on category_content, not on the joined book.
      val _stmt = _conn.prepare("select category_content.* from category_content join book on category_content.content_book_id = book.id  where category_content.book_id=? and category_content.category_id = 1 and category_content.is_deleted = 0 and (book.name like '%' || ? || '%' or book.author  like '%' || ? || '%' or book.press  like '%' || ? || '%' or book.isbn like '%'|| ? || '%') COLLATE NOCASE")
      try {
        var _argIndex = 1
        // Placeholder 1 is the only number parameter here. It binds category_content.book_id.
        _stmt.bindLong(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 5
        _stmt.bindText(_argIndex, _argKeyword)
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfContentBookId = getColumnIndexOrThrow(_stmt, "content_book_id")
        val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CategoryContent> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryContent
          // The 0 passed to the constructor is replaced right away when id and the other fields
          // are read from the row.
          _item = CategoryContent(0)
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.categoryId = _stmt.getLong(_columnIndexOfCategoryId)
          _item.bookId = _stmt.getLong(_columnIndexOfBookId)
          _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          _item.content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          _item.contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
          _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // These arities pass the same connection to member functions and return whatever those
    // functions return.
    6 -> this@BookDaoFunction.countSameTitle(p1)
    7 -> this@BookDaoFunction.queryBooksByNameExcludingId(p1)
    8 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argHash = this@BookDaoFunction.bookName
      val _conn = p1 as SQLiteConnection
      // LIMIT 1 means that if several rows share book_id and content_hash, only one note_id comes
      // back, and the SQL does not choose which.
      val _stmt = _conn.prepare("\n        SELECT note_id\n        FROM note_import_hash\n        WHERE book_id = ? AND content_hash = ?\n        LIMIT 1\n        ")
      try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argHash)
        // null is returned both when no row matches and when the matched note_id is NULL. Callers
        // cannot tell these two cases apart.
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
        _result
      } finally {
        _stmt.close()
      }
    }
    9 -> this@BookDaoFunction.searchNotesWithBook(p1)
    10 -> this@BookDaoFunction.runOp10(p1)
    11 -> this@BookDaoFunction.runOp11(p1)
    12 -> this@BookDaoFunction.runOp12(p1)
    13 -> this@BookDaoFunction.runOp13(p1)
    14 -> this@BookDaoFunction.runOp14(p1)
    15 -> this@BookDaoFunction.runOp15(p1)
    16 -> this@BookDaoFunction.runOp16(p1)
    17 -> this@BookDaoFunction.runOp17(p1)
    18 -> this@BookDaoFunction.runOp18(p1)
    else -> {
      // Here bookName is compared with source.name, and bookId is the source id to leave out of
      // the count.
      val _argSourceName = this@BookDaoFunction.bookName
      val _argBookId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // COUNT(*) always yields one row, so step() returns true and the 0 fallback below does not
      // fire for this query.
      val _stmt = _conn.prepare("SELECT COUNT(*) FROM source WHERE name = ? AND is_deleted = 0 AND id != ?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argSourceName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argBookId)
        val _result: Int
        if (_stmt.step()) {
          // The count is narrowed to Int, which wraps above 2147483647.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
