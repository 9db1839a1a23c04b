/*
 * Runs one of twenty SQLite statements against the book, category, category_content, note,
 * note_import_hash, tag, source and Notion sync tables, picked by the arity integer fixed at
 * construction. An instance acts as a one-argument function. The caller builds it with a Long and
 * a String, then hands it a SQLiteConnection, and invoke() returns Unit, a count, a nullable value
 * or a list of entities, depending on the branch. The two stored values are general slots rather
 * than always a book's id and name. Depending on the branch, the Long is bound as a book id, user
 * id, page sync id or excluded row id, and the String as a cover, title, keyword, hash, tag or
 * source name, operation type or operation id. Every branch prepares one statement, binds its
 * 1-based parameters, steps it and closes it in a finally block, and nothing is written to the
 * instance afterwards.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows
import app.model2.CategoryContentEntity
import androidx.sqlite.SQLiteStatement
import app.model2.NotionBlockSyncEntity
import app.model2.BookBundle
import app.model2.BookEntity
import app.model2.NoteEntity
import app.model2.CategoryEntity

// Runs one DAO statement on the connection passed to invoke(), chosen by [arity]
// and bound to [bookId] and [bookName].
class BookDaoFunction(
  @JvmField val bookId: Long,
  @JvmField val bookName: String,
  @JvmField val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same three values with the string first and forwards them to the primary
     * constructor. BookDaoFunction("x", 5L, 3) and BookDaoFunction(5L, "x", 3) end up with
     * identical field values, so either argument order builds the same function.
     */
    constructor(bookName: String, bookId: Long, arity: Int) : this(bookId, bookName, arity)

  /**
   * The result type depends on the branch: 0, 3, 13, 15, 16 and 17 give Unit; 1, 6, 11, 14 and the
   * else branch give Int; 12 gives Int?; 8 gives Long?; 10 gives a NotionBlockSyncEntity or null;
   * 2, 4, 5, 7, 9 and 18 give lists. Any arity outside 0 to 18, including negative values, falls
   * through to the else branch.
   */
  override fun invoke(p1: Any?): Any? = when(arity) {
    // Writes the String into the cover column of the book row whose id is the Long; no other
    // column changes.
    0 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argCover = this@BookDaoFunction.bookName
      // A p1 that is not an SQLiteConnection makes this cast throw before any statement is
      // prepared, so nothing is written in that case.
      val _conn = p1 as SQLiteConnection
      val _stmt = _conn.prepare("UPDATE book SET cover = ? WHERE id = ?")
      try {
        var _argIndex = 1
        // Parameter indices start at 1 and follow the ? marks from left to right: index 1 is the
        // cover text and index 2 the row id. Swapping them would bind the id as the cover.
        _stmt.bindText(_argIndex, _argCover)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argBookId)
        // step() runs the UPDATE once. An id that matches no row changes nothing and raises no
        // error, and this branch does not look at the outcome.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // so a failure here does not leave an open statement on the connection.
        _stmt.close()
      }
      Unit
    }
    // Sets weread_book_id from the String, but only while the stored value is blank, and reports
    // how many rows changed.
    1 -> {
      val _argBookId = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // coalesce turns NULL into '' and trim removes surrounding spaces. A stored NULL or '  '
      // therefore counts as blank and is overwritten, while a stored 'abc' keeps the row out of
      // the WHERE and leaves it untouched.
      val _stmt = _conn.prepare("update book set weread_book_id=? where id=? and trim(coalesce(weread_book_id, '')) = ''")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        _stmt.step()
        // getTotalChangedRows reads how many rows the most recent statement on this connection
        // changed, which becomes the branch's Int result. For example, it is 1 when the blank
        // value was filled and 0 when the id is missing or already has a value. It must stay after
        // step() and before any other write on the same connection, or it would report that write
        // instead.
        getTotalChangedRows(_conn)
      } finally {
        _stmt.close()
      }
    }
    // Lists the live books whose name equals the String, leaving out the row with id 0 and the row
    // whose id is the Long.
    2 -> {
      val _argName = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // SQLite splits "*from" into two tokens, so the query parses as select * from book. Example:
      // with live books named "Dune" at ids 0, 4 and 9 and the Long set to 4, only book 9 is
      // returned.
      val _stmt = _conn.prepare("select *from book where book.name = ? and is_deleted = 0 and book.id!=0 and book.id!=?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        // Each column index is looked up by name once, before the first step, so the row loop does
        // no name lookups. If the book table lacks any of these columns, the lookup throws here
        // before a row is read.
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
        // The list starts empty and stays empty when no row matches, so callers get an empty list
        // rather than null.
        val _result: MutableList<BookEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so the loop builds
        // one BookEntity per matching row, in whatever order SQLite yields them.
        while (_stmt.step()) {
          val _item: BookEntity
          _item = BookEntity()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.userId = _stmt.getLong(_columnIndexOfUserId)
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits. A stored value outside the Int range therefore wraps instead of raising an
          // error.
          _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
          _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
          // Text columns that may hold NULL are checked with isNull first, so a NULL name becomes
          // a Kotlin null rather than a string.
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
          // The stored real is read as a Double and narrowed to Float, which keeps about seven
          // significant digits. For example, 1234567.89 becomes 1234567.9.
          _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
          _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
          _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
          _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
          _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
          _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
          _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
          // wordCount is the only numeric book column here read with a null check, so a NULL
          // word_count stays null while the other numeric columns are read directly.
          _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
          _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result.add(_item)
        }
        // The try block's last expression is the list, and it becomes the branch's result. The
        // finally clause still closes the statement after the list is built.
        _result
      } finally {
        _stmt.close()
      }
    }
    // Overwrites raw_name of the book whose id is the Long with the String. The local name
    // _argBookId holds the String, not an id.
    3 -> {
      val _argBookId = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // No condition besides the id, so any existing raw_name, including one on a deleted book, is
      // replaced.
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
    // Runs the same SQL, bindings and row mapping as arity 2, so both arities return the same list
    // for the same instance values.
    4 -> {
      val _argName = this@BookDaoFunction.bookName
      val _argId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      val _stmt = _conn.prepare("select *from book where book.name = ? and is_deleted = 0 and book.id!=0 and book.id!=?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argId)
        // The same 36 column names as in arity 2 are resolved, and each must exist in the select *
        // result or the lookup throws.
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
        // An empty result gives an empty list here too.
        val _result: MutableList<BookEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookEntity
          _item = BookEntity()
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
    // Searches category_content entries of the book whose id is the Long, keeping only category 1
    // and only entries whose linked book matches the String as a keyword.
    5 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argKeyword = this@BookDaoFunction.bookName
      val _conn = p1 as SQLiteConnection
      // The keyword is wrapped in % on both sides, so "tea" matches a name, author, press or ISBN
      // containing "Green Tea". An empty keyword gives '%%', which matches any non-NULL value in
      // those columns. Any % or _ inside the keyword also acts as a LIKE wildcard. Only
      // category_content.is_deleted is tested, not the book's.
      val _stmt = _conn.prepare("select category_content.* from category_content join book on category_content.content_book_id = book.id  where category_content.book_id=? and category_content.category_id = 1 and category_content.is_deleted = 0 and (book.name like '%' || ? || '%' or book.author  like '%' || ? || '%' or book.press  like '%' || ? || '%' or book.isbn like '%'|| ? || '%') COLLATE NOCASE")
      try {
        var _argIndex = 1
        // Five parameters in total: the Long first, then the same String bound four times, because
        // each ? in the SQL is its own parameter even when the value repeats.
        _stmt.bindLong(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, _argKeyword)
        _argIndex = 5
        _stmt.bindText(_argIndex, _argKeyword)
        // The columns come from category_content.* alone, so names such as id and created_date
        // refer to the category_content row, not the joined book.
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
        // Each row becomes one CategoryContentEntity; title, content and url become null when
        // their column is NULL, and the list is empty when nothing matches.
        val _result: MutableList<CategoryContentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryContentEntity
          _item = CategoryContentEntity()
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
    // The !! throws on a null argument before countSameTitle runs. A non-null value that is not a
    // connection fails in that method's own cast.
    6 -> this@BookDaoFunction.countSameTitle(p1!!)
    // Here the cast happens at the call site, so the helper receives a typed SQLiteConnection.
    7 -> this@BookDaoFunction.queryBooksByNameExcludingId(p1 as SQLiteConnection)
    // Looks up a previously recorded note for a content hash within one book, with the Long as the
    // book id and the String as the hash.
    8 -> {
      val _argBookId = this@BookDaoFunction.bookId
      val _argHash = this@BookDaoFunction.bookName
      val _conn = p1 as SQLiteConnection
      // LIMIT 1 means that if several rows share the same book and hash, only the first one SQLite
      // yields is used.
      val _stmt = _conn.prepare("\n        SELECT note_id\n        FROM note_import_hash\n        WHERE book_id = ? AND content_hash = ?\n        LIMIT 1\n        ")
      try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, _argBookId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argHash)
        // The result is null both when no row matches and when the matching row's note_id is NULL.
        // A caller cannot tell these two cases apart from the return value alone.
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
    // From here to arity 17 the raw argument is passed on unchanged, and each helper does its own
    // cast to SQLiteConnection.
    9 -> this@BookDaoFunction.searchNotesWithBook(p1)
    10 -> this@BookDaoFunction.queryBlockSync(p1)
    // Counts live tags with the String as name, excluding the tag whose id is the Long.
    11 -> this@BookDaoFunction.countTagByName(p1)
    // Arities 12 and 14 run the same SQL; 12 returns Int?, null when no row or a NULL value comes
    // back, while 14 returns 0 in that case.
    12 -> this@BookDaoFunction.countSourceByNameOrNull(p1)
    // Renames the tag whose id is the Long to the String.
    13 -> this@BookDaoFunction.updateTagName(p1)
    14 -> this@BookDaoFunction.countSourceByName(p1)
    // Renames a live source; a deleted source with that id is left unchanged.
    15 -> this@BookDaoFunction.updateSourceName(p1)
    // Arity 16 removes the operations of one type for a page, while arity 17 removes all of a
    // page's operations except the one whose id is the String.
    16 -> this@BookDaoFunction.deleteSyncOperation(p1)
    17 -> this@BookDaoFunction.deleteOtherSyncOperations(p1)
    // Returns the categories whose rows arity 6 counts, since both use the same book, shared and
    // title filters with no id excluded.
    18 -> this@BookDaoFunction.queryCategoriesByTitle(p1 as SQLiteConnection)
    else -> {
      // Counts live sources named by the String other than the one whose id is the Long. Example:
      // live sources named "Library" at ids 3 and 7 with the Long set to 3 give 1.
      val _argSourceName = this@BookDaoFunction.bookName
      val _argBookId = this@BookDaoFunction.bookId
      val _conn = p1 as SQLiteConnection
      // The SQL matches arity 14's apart from letter case and spacing, so both produce the same
      // count.
      val _stmt = _conn.prepare("SELECT COUNT(*) FROM source WHERE name = ? AND is_deleted = 0 AND id != ?")
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, _argSourceName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, _argBookId)
        val _result: Int
        // When step() yields no row the count falls back to 0, so the else branch always returns
        // an Int.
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
  }

    // Counts live categories with this title that belong to the book or are shared (book_id 0);
    // the excluded id is bound as null, so no category is left out.
    private fun countSameTitle(connection: Any): Any {
        // The Long is matched against book_id and the String against title.
        val bookId = this.bookId
        val bookName = this.bookName
        val conn = connection as SQLiteConnection
        // The last condition lets a caller skip the id check by binding NULL. Example: with the
        // Long at 5 and the title "Quotes", live categories (book 5, "Quotes"), (book 0, "Quotes")
        // and (book 8, "Quotes") give a count of 2.
        val stmt = conn.prepare("\n        SELECT COUNT(*) FROM category\n        WHERE (book_id = ? OR book_id = 0)\n          AND title = ?\n          AND is_deleted = 0\n          AND (? IS NULL OR id != ?)\n    ")
        val count: Int
        try {
            stmt.bindLong(1, bookId)
            stmt.bindText(2, bookName)
            stmt.bindNull(3)
            stmt.bindNull(4)
            // Zero is returned when step() yields no row.
            count = if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
        return count
    }

    // Loads the non-deleted books that have the given name, leaving out the book with the given id.
    /**
     * Maps each row of the query to a BookEntity.
     */
    private fun queryBooksByNameExcludingId(_connection: SQLiteConnection): List<BookEntity> {
        // Selects the same rows as arities 2 and 4, with the WHERE terms in a different order.
        // Example: live books "Dune" at ids 0, 4 and 9 with the Long at 4 give only book 9.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM book WHERE is_deleted = 0 AND id != 0 AND name = ? AND id != ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, bookName)
            _argIndex = 2
            _stmt.bindLong(_argIndex, bookId)
            // As in the other book queries, any missing column name throws here, and the statement
            // is still closed by the finally block.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
            val _columnIndexOfWeReadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfRawName: Int = getColumnIndexOrThrow(_stmt, "raw_name")
            val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
            val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "author_intro")
            val _columnIndexOfTranslator: Int = getColumnIndexOrThrow(_stmt, "translator")
            val _columnIndexOfIsbn: Int = getColumnIndexOrThrow(_stmt, "isbn")
            val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pub_date")
            val _columnIndexOfPress: Int = getColumnIndexOrThrow(_stmt, "press")
            val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
            val _columnIndexOfReadPosition: Int = getColumnIndexOrThrow(_stmt, "read_position")
            val _columnIndexOfTotalPosition: Int = getColumnIndexOrThrow(_stmt, "total_position")
            val _columnIndexOfTotalPagination: Int = getColumnIndexOrThrow(_stmt, "total_pagination")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfCurrentPositionUnit: Int = getColumnIndexOrThrow(_stmt, "current_position_unit")
            val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "source_id")
            val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
            val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
            val _columnIndexOfBookOrder: Int = getColumnIndexOrThrow(_stmt, "book_order")
            val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
            val _columnIndexOfReadStatusChangedDate: Int = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
            val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
            val _columnIndexOfCatalog: Int = getColumnIndexOrThrow(_stmt, "catalog")
            val _columnIndexOfBookMarkModifiedTime: Int = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
            val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            // The loop fills one BookEntity per row, with nullable text columns null-checked and
            // integer columns narrowed with toInt().
            val _result: MutableList<BookEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: BookEntity
                _item = BookEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.userId = _stmt.getLong(_columnIndexOfUserId)
                _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                _item.wereadBookId = _stmt.getText(_columnIndexOfWeReadBookId)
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
            // Returning from inside try still runs the finally block, so the statement is closed
            // after the list is complete.
            return _result
        } finally {
            _stmt.close()
        }
    }

  // Runs single SQL statements against tags, sources and the Notion sync tables on a given connection.
  private fun countTagByName(o: Any?): Any? {
    val s = bookName
    val l = bookId
    // Throws ClassCastException if the argument is not an SQLiteConnection; every method
    // here casts it the same way.
    val connection = o as SQLiteConnection
    // Unlike the other statements here, this one binds three parameters: the String, a fixed type
    // and the excluded id.
    val statement = connection.prepare("select count(*) from tag where name=? and type=? and id != ? and is_deleted=0")
    return try {
      statement.bindText(1, s)
      // The type parameter is the constant 2, not a value from the instance, so only tags whose
      // type is 2 are counted. A tag with the same name but another type never adds to the result.
      statement.bindLong(2, 2)
      statement.bindLong(3, l)
      // With the String "poetry" and the Long 12, a live type-2 tag "poetry" at id 12 alone gives
      // 0, and a second one at id 15 gives 1.
      if (statement.step()) statement.getLong(0).toInt() else 0
    } finally {
      statement.close()
    }
  }

  private fun updateTagName(o: Any?): Any? {
    val s = bookName
    val l = bookId
    val connection = o as SQLiteConnection
    // There is no is_deleted filter here, so a deleted tag with that id is renamed as well.
    val statement = connection.prepare("update tag set name=? where id=?")
    try {
      statement.bindText(1, s)
      statement.bindLong(2, l)
      // The number of rows changed is not read, so renaming a missing id produces the same Unit
      // result as renaming an existing one.
      statement.step()
    } finally {
      statement.close()
    }
    return Unit
  }

  private fun countSourceByName(o: Any?): Any? {
    val s = bookName
    val l = bookId
    val connection = o as SQLiteConnection
    // Counts live sources with the String as name, leaving out the source whose id is the Long.
    val statement = connection.prepare("select count(*) from source where name=? and is_deleted=0 and id!=?")
    return try {
      statement.bindText(1, s)
      statement.bindLong(2, l)
      // Falls back to 0 when no row comes back, so this helper always returns an Int.
      if (statement.step()) statement.getLong(0).toInt() else 0
    } finally {
      statement.close()
    }
  }

  private fun updateSourceName(o: Any?): Any? {
    val s = bookName
    val l = bookId
    val connection = o as SQLiteConnection
    // Matches on id and is_deleted=0 together, so a deleted source keeps its old name even when
    // its id is the Long.
    val statement = connection.prepare("update source set name=? where id=? and is_deleted=0")
    try {
      statement.bindText(1, s)
      statement.bindLong(2, l)
      statement.step()
    } finally {
      statement.close()
    }
    // Unit is returned whether or not a row matched.
    return Unit
  }

  private fun countSourceByNameOrNull(o: Any?): Any? {
    val s = bookName
    val l = bookId
    val connection = o as SQLiteConnection
    // The same SQL text as countSourceByName; only the handling of a missing or NULL value
    // differs.
    val statement = connection.prepare("select count(*) from source where name=? and is_deleted=0 and id!=?")
    return try {
      statement.bindText(1, s)
      statement.bindLong(2, l)
      // step() runs before isNull, so the null check applies to the first row's single column. A
      // missing row short-circuits to null without reading the column.
      if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
    } finally {
      statement.close()
    }
  }

  private fun deleteSyncOperation(o: Any?): Any? {
    val l = bookId
    val s = bookName
    val connection = o as SQLiteConnection
    // Removes every notion_sync_operation row for the page whose sync id is the Long and whose
    // operation_type equals the String; that may be none, one or several rows.
    val statement = connection.prepare("""
          DELETE FROM notion_sync_operation
          WHERE page_sync_id = ? AND operation_type = ?
          """)
    try {
      // The Long fills page_sync_id and the String fills operation_type, in the order the ? marks
      // appear in the SQL.
      statement.bindLong(1, l)
      statement.bindText(2, s)
      statement.step()
    } finally {
      statement.close()
    }
    // Unit is returned whether or not any rows were deleted.
    return Unit
  }

  private fun queryBlockSync(o: Any?): Any? {
    val l = bookId
    val s = bookName
    val connection = o as SQLiteConnection
    // Fetches at most one notion_block_sync row for a page sync id and unit key. When more rows
    // match, LIMIT 1 keeps only the first one SQLite yields.
    val statement = connection.prepare("""
          SELECT * FROM notion_block_sync
          WHERE page_sync_id = ? AND unit_key = ?
          LIMIT 1
          """)
    var entity: NotionBlockSyncEntity?
    try {
      statement.bindLong(1, l)
      statement.bindText(2, s)
      // All thirteen indices are resolved before step(), so a schema without any of these columns
      // throws even when no row would match.
      val i = getColumnIndexOrThrow(statement, "id")
      val i1 = getColumnIndexOrThrow(statement, "page_sync_id")
      val i2 = getColumnIndexOrThrow(statement, "unit_key")
      val i3 = getColumnIndexOrThrow(statement, "content_type")
      val i4 = getColumnIndexOrThrow(statement, "source_id")
      val i5 = getColumnIndexOrThrow(statement, "source_updated_date")
      val i6 = getColumnIndexOrThrow(statement, "source_fingerprint")
      val i7 = getColumnIndexOrThrow(statement, "remote_fingerprint")
      val i8 = getColumnIndexOrThrow(statement, "block_ids_json")
      val i9 = getColumnIndexOrThrow(statement, "anchor_key")
      val i10 = getColumnIndexOrThrow(statement, "deletable")
      val i11 = getColumnIndexOrThrow(statement, "state")
      val i12 = getColumnIndexOrThrow(statement, "last_sync_date")
      // Only one step() is made, which returns null when there is no match and reads a single row
      // otherwise.
      if (statement.step()) {
        val l1 = statement.getLong(i)
        val l2 = statement.getLong(i1)
        val s1 = statement.getText(i2)
        val s2 = statement.getText(i3)
        val l3 = statement.getLong(i4)
        val l4 = statement.getLong(i5)
        val s3 = statement.getText(i6)
        val s4 = statement.getText(i7)
        val s5 = statement.getText(i8)
        val s6 = statement.getText(i9)
        // deletable is stored as an integer, and any nonzero value becomes true: 0 gives false,
        // while 1 or 2 gives true.
        val z = statement.getLong(i10).toInt() != 0
        val s7 = statement.getText(i11)
        val l5 = statement.getLong(i12)
        // The thirteen values are passed by position, so their order must match
        // NotionBlockSyncEntity's constructor. Several of them are Strings, so swapping two of
        // those would still compile and put data in the wrong fields.
        entity = NotionBlockSyncEntity(l1, l2, s1, s2, l3, l4, s3, s4, s5, s6, z, s7, l5)
      } else {
        entity = null
      }
    } finally {
      statement.close()
    }
    // The entity is assigned inside try and returned after finally has closed the statement.
    return entity
  }

  private fun deleteOtherSyncOperations(o: Any?): Any? {
    val l = bookId
    val s = bookName
    val connection = o as SQLiteConnection
    // Deletes every operation of the page whose sync id is the Long except the one whose
    // operation_id equals the String. If no operation has that id, all of the page's operations
    // are removed.
    val statement = connection.prepare("""
          DELETE FROM notion_sync_operation
          WHERE page_sync_id = ? AND operation_id != ?
          """)
    try {
      statement.bindLong(1, l)
      // The String is bound as text, so the != comparison follows SQLite's comparison rules for
      // the stored operation_id values.
      statement.bindText(2, s)
      statement.step()
    } finally {
      statement.close()
    }
    return Unit
  }

    /**
     * Runs one note search against a connection it is handed, so it can be passed wherever a
     * one-argument function over the connection is expected. The result is a MutableList<BookBundle>
     * typed as Any?.
     *
     * The argument must be a SQLiteConnection, or the cast below throws ClassCastException before
     * any SQL runs.
     */
    private fun searchNotesWithBook(p1: Any?): Any? {
        //region Field
        val thisArg = bookId
        val keyword = bookName
        //endregion
        val _connection = p1 as SQLiteConnection
        // The b_e_ aliases keep the book columns apart from note columns with the same names, such
        // as id, created_date and is_deleted. Without the aliases, getColumnIndexOrThrow("id")
        // could not tell the two tables' columns apart. The Long is bound as book.user_id, so the
        // search covers all live books of that user except book id 0. Results come back in
        // descending note id order, for example notes 12, 7 and then 3.
        val _stmt = _connection.prepare(
            "select note.*, book.id as b_e_id, book.user_id as b_e_user_id, book.douban_id as b_e_douban_id, book.weread_book_id as b_e_weread_book_id, book.name as b_e_name, book.raw_name as b_e_raw_name, book.cover as b_e_cover, book.author as b_e_author, book.author_intro as b_e_author_intro, book.translator as b_e_translator, book.isbn as b_e_isbn, book.pub_date as b_e_pub_date, book.press as b_e_press, book.summary as b_e_summary, book.read_position as b_e_read_position, book.total_position as b_e_total_position, book.total_pagination as b_e_total_pagination, book.type as b_e_type, book.current_position_unit as b_e_current_position_unit, book.position_unit as b_e_position_unit, book.source_id as b_e_source_id, book.purchase_date as b_e_purchase_date, book.price as b_e_price, book.book_order as b_e_book_order, book.score as b_e_score, book.read_status_id as b_e_read_status_id, book.read_status_changed_date as b_e_read_status_changed_date, book.created_date as b_e_created_date, book.updated_date as b_e_update_date, book.last_sync_date as b_e_last_sync_date, book.is_deleted as b_e_is_deleted from note INNER JOIN book on note.book_id = book.id WHERE book.user_id = ? and book.id!= 0 and book.is_deleted = 0 and note.is_deleted = 0 and (note.content like '%'|| ? ||'%' or note.idea like '%'|| ? ||'%') COLLATE NOCASE order by note.id desc"
        )
        try {
            var _argIndex = 1
            // The keyword is bound twice, once for note.content and once for note.idea. An empty
            // keyword turns both patterns into '%%', which matches every note whose content or
            // idea is non-NULL.
            _stmt.bindLong(_argIndex, thisArg)
            _argIndex = 2
            _stmt.bindText(_argIndex, keyword)
            _argIndex = 3
            _stmt.bindText(_argIndex, keyword)
            // Unaliased names resolve to note.* columns, and b_e_ names resolve to the joined
            // book.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfWeReadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
            val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            // The book columns pinned, pin_order, catalog, book_mark_modified_time and word_count
            // are not selected, so those fields are never set below and keep whatever BookEntity()
            // gives them.
            val _columnIndexOfBEId: Int = getColumnIndexOrThrow(_stmt, "b_e_id")
            val _columnIndexOfBEUserId: Int = getColumnIndexOrThrow(_stmt, "b_e_user_id")
            val _columnIndexOfBEDoubanId: Int = getColumnIndexOrThrow(_stmt, "b_e_douban_id")
            val _columnIndexOfBEWeReadBookId: Int =
                getColumnIndexOrThrow(_stmt, "b_e_weread_book_id")
            val _columnIndexOfBEName: Int = getColumnIndexOrThrow(_stmt, "b_e_name")
            val _columnIndexOfBERawName: Int = getColumnIndexOrThrow(_stmt, "b_e_raw_name")
            val _columnIndexOfBECover: Int = getColumnIndexOrThrow(_stmt, "b_e_cover")
            val _columnIndexOfBEAuthor: Int = getColumnIndexOrThrow(_stmt, "b_e_author")
            val _columnIndexOfBEAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "b_e_author_intro")
            val _columnIndexOfBETranslator: Int = getColumnIndexOrThrow(_stmt, "b_e_translator")
            val _columnIndexOfBEIsbn: Int = getColumnIndexOrThrow(_stmt, "b_e_isbn")
            val _columnIndexOfBEPubDate: Int = getColumnIndexOrThrow(_stmt, "b_e_pub_date")
            val _columnIndexOfBEPress: Int = getColumnIndexOrThrow(_stmt, "b_e_press")
            val _columnIndexOfBESummary: Int = getColumnIndexOrThrow(_stmt, "b_e_summary")
            val _columnIndexOfBEReadPosition: Int = getColumnIndexOrThrow(_stmt, "b_e_read_position")
            val _columnIndexOfBETotalPosition: Int =
                getColumnIndexOrThrow(_stmt, "b_e_total_position")
            val _columnIndexOfBETotalPagination: Int =
                getColumnIndexOrThrow(_stmt, "b_e_total_pagination")
            val _columnIndexOfBEType: Int = getColumnIndexOrThrow(_stmt, "b_e_type")
            val _columnIndexOfBECurrentPositionUnit: Int =
                getColumnIndexOrThrow(_stmt, "b_e_current_position_unit")
            val _columnIndexOfBEPositionUnit: Int =
                getColumnIndexOrThrow(_stmt, "b_e_position_unit")
            val _columnIndexOfBESourceId: Int = getColumnIndexOrThrow(_stmt, "b_e_source_id")
            val _columnIndexOfBEPurchaseDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_purchase_date")
            val _columnIndexOfBEPrice: Int = getColumnIndexOrThrow(_stmt, "b_e_price")
            val _columnIndexOfBEBookOrder: Int = getColumnIndexOrThrow(_stmt, "b_e_book_order")
            val _columnIndexOfBEScore: Int = getColumnIndexOrThrow(_stmt, "b_e_score")
            val _columnIndexOfBEReadStatusId: Int =
                getColumnIndexOrThrow(_stmt, "b_e_read_status_id")
            val _columnIndexOfBEReadStatusChangedDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_read_status_changed_date")
            val _columnIndexOfBECreatedDate: Int = getColumnIndexOrThrow(_stmt, "b_e_created_date")
            val _columnIndexOfBEUpdateDate: Int = getColumnIndexOrThrow(_stmt, "b_e_update_date")
            val _columnIndexOfBELastSyncDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_last_sync_date")
            val _columnIndexOfBEIsDeleted: Int = getColumnIndexOrThrow(_stmt, "b_e_is_deleted")
            val _result: MutableList<BookBundle> = mutableListOf()
            // Each row produces one BookBundle pairing a note with its book. Either side can be
            // null, so callers must handle a missing note or book.
            while (_stmt.step()) {
                val _item: BookBundle
                // Declared inside the loop, so it starts as null for every row and stays null when
                // the book's summary is NULL.
                var _tmpSummary: String? = null
                val _tmpNote: NoteEntity?
                // The note is absent only when every note column is NULL
                if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfBookId) &&
                    _stmt.isNull(_columnIndexOfChapterId) && _stmt.isNull(_columnIndexOfContent) &&
                    _stmt.isNull(_columnIndexOfIdea) && _stmt.isNull(_columnIndexOfPosition) &&
                    _stmt.isNull(_columnIndexOfPositionUnit) && _stmt.isNull(_columnIndexOfWeReadRange) &&
                    _stmt.isNull(_columnIndexOfIncludeTime) && _stmt.isNull(_columnIndexOfCreatedDate) &&
                    _stmt.isNull(_columnIndexOfUpdatedDate) && _stmt.isNull(_columnIndexOfLastSyncDate) &&
                    _stmt.isNull(_columnIndexOfIsDeleted)
                ) {
                    _tmpNote = null
                } else {
                    _tmpNote = NoteEntity()
                    // Once any note column is non-NULL, every field is read, with id, book_id and
                    // chapter_id taken directly as Longs.
                    _tmpNote.id = _stmt.getLong(_columnIndexOfId)
                    _tmpNote.bookId = _stmt.getLong(_columnIndexOfBookId)
                    _tmpNote.chapterId = _stmt.getLong(_columnIndexOfChapterId)
                    _tmpNote.content = if (_stmt.isNull(_columnIndexOfContent)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfContent)
                    }
                    _tmpNote.idea = if (_stmt.isNull(_columnIndexOfIdea)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfIdea)
                    }
                    _tmpNote.position = if (_stmt.isNull(_columnIndexOfPosition)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfPosition)
                    }
                    // position is read as text while position_unit and include_time are narrowed
                    // to Int.
                    _tmpNote.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    _tmpNote.wereadRange = if (_stmt.isNull(_columnIndexOfWeReadRange)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfWeReadRange)
                    }
                    _tmpNote.includeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                    _tmpNote.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _tmpNote.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _tmpNote.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _tmpNote.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                val _tmpBook: BookEntity?
                // The book is absent only when every b_e_ column read here is NULL
                if (_stmt.isNull(_columnIndexOfBEId) && _stmt.isNull(_columnIndexOfBEUserId) &&
                    _stmt.isNull(_columnIndexOfBEDoubanId) && _stmt.isNull(_columnIndexOfBEWeReadBookId) &&
                    _stmt.isNull(_columnIndexOfBEName) && _stmt.isNull(_columnIndexOfBERawName) &&
                    _stmt.isNull(_columnIndexOfBECover) && _stmt.isNull(_columnIndexOfBEAuthor) &&
                    _stmt.isNull(_columnIndexOfBEAuthorIntro) && _stmt.isNull(_columnIndexOfBETranslator) &&
                    _stmt.isNull(_columnIndexOfBEIsbn) && _stmt.isNull(_columnIndexOfBEPubDate) &&
                    _stmt.isNull(_columnIndexOfBEPress) && _stmt.isNull(_columnIndexOfBESummary) &&
                    _stmt.isNull(_columnIndexOfBEReadPosition) && _stmt.isNull(_columnIndexOfBETotalPosition) &&
                    _stmt.isNull(_columnIndexOfBETotalPagination) && _stmt.isNull(_columnIndexOfBEType) &&
                    _stmt.isNull(_columnIndexOfBECurrentPositionUnit) &&
                    _stmt.isNull(_columnIndexOfBEPositionUnit) && _stmt.isNull(_columnIndexOfBESourceId) &&
                    _stmt.isNull(_columnIndexOfBEPurchaseDate) && _stmt.isNull(_columnIndexOfBEPrice) &&
                    _stmt.isNull(_columnIndexOfBEBookOrder) && _stmt.isNull(_columnIndexOfBEScore) &&
                    _stmt.isNull(_columnIndexOfBEReadStatusId) &&
                    _stmt.isNull(_columnIndexOfBEReadStatusChangedDate) &&
                    _stmt.isNull(_columnIndexOfBECreatedDate) && _stmt.isNull(_columnIndexOfBELastSyncDate) &&
                    _stmt.isNull(_columnIndexOfBEIsDeleted)
                ) {
                    _tmpBook = null
                } else {
                    // A BookEntity is built as soon as any checked b_e_ column is non-NULL.
                    _tmpBook = BookEntity()
                    _tmpBook.id = _stmt.getLong(_columnIndexOfBEId)
                    _tmpBook.userId = _stmt.getLong(_columnIndexOfBEUserId)
                    _tmpBook.doubanId = _stmt.getLong(_columnIndexOfBEDoubanId).toInt()
                    _tmpBook.wereadBookId = _stmt.getText(_columnIndexOfBEWeReadBookId)
                    _tmpBook.name = if (_stmt.isNull(_columnIndexOfBEName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEName)
                    }
                    _tmpBook.rawName = if (_stmt.isNull(_columnIndexOfBERawName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBERawName)
                    }
                    _tmpBook.cover = if (_stmt.isNull(_columnIndexOfBECover)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBECover)
                    }
                    _tmpBook.author = if (_stmt.isNull(_columnIndexOfBEAuthor)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEAuthor)
                    }
                    _tmpBook.authorIntro = if (_stmt.isNull(_columnIndexOfBEAuthorIntro)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEAuthorIntro)
                    }
                    _tmpBook.translator = if (_stmt.isNull(_columnIndexOfBETranslator)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBETranslator)
                    }
                    _tmpBook.isbn = if (_stmt.isNull(_columnIndexOfBEIsbn)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEIsbn)
                    }
                    _tmpBook.pubDate = if (_stmt.isNull(_columnIndexOfBEPubDate)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEPubDate)
                    }
                    _tmpBook.press = if (_stmt.isNull(_columnIndexOfBEPress)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEPress)
                    }
                    // The summary is read only when its column is non-NULL; otherwise the per-row
                    // null from above is kept.
                    if (!_stmt.isNull(_columnIndexOfBESummary)) {
                        _tmpSummary = _stmt.getText(_columnIndexOfBESummary)
                    }
                    _tmpBook.summary = _tmpSummary
                    _tmpBook.readPosition = _stmt.getDouble(_columnIndexOfBEReadPosition)
                    _tmpBook.totalPosition = _stmt.getLong(_columnIndexOfBETotalPosition).toInt()
                    _tmpBook.totalPagination = _stmt.getLong(_columnIndexOfBETotalPagination).toInt()
                    _tmpBook.type = _stmt.getLong(_columnIndexOfBEType).toInt()
                    _tmpBook.currentPositionUnit =
                        _stmt.getLong(_columnIndexOfBECurrentPositionUnit).toInt()
                    _tmpBook.positionUnit = _stmt.getLong(_columnIndexOfBEPositionUnit).toInt()
                    _tmpBook.sourceId = _stmt.getLong(_columnIndexOfBESourceId)
                    _tmpBook.purchaseDate = _stmt.getLong(_columnIndexOfBEPurchaseDate)
                    // As in the other book mappings, price is narrowed from Double to Float and
                    // keeps about seven significant digits.
                    _tmpBook.price = _stmt.getDouble(_columnIndexOfBEPrice).toFloat()
                    _tmpBook.bookOrder = _stmt.getLong(_columnIndexOfBEBookOrder).toInt()
                    _tmpBook.score = _stmt.getLong(_columnIndexOfBEScore).toInt()
                    _tmpBook.readStatusId = _stmt.getLong(_columnIndexOfBEReadStatusId).toInt()
                    _tmpBook.readStatusChangedDate = _stmt.getLong(_columnIndexOfBEReadStatusChangedDate)
                    _tmpBook.createdDate = _stmt.getLong(_columnIndexOfBECreatedDate)
                    // Book's updated_date arrives under the alias b_e_update_date, which differs
                    // from the other columns' naming pattern.
                    _tmpBook.updatedDate = _stmt.getLong(_columnIndexOfBEUpdateDate)
                    _tmpBook.lastSyncDate = _stmt.getLong(_columnIndexOfBELastSyncDate)
                    _tmpBook.isDeleted = _stmt.getLong(_columnIndexOfBEIsDeleted).toInt()
                }
                // The bundle is filled after both halves are decided, so a row with a null note
                // and a null book still adds a bundle with both fields null.
                _item = BookBundle()
                _item.note = _tmpNote
                _item.book = _tmpBook
                _result.add(_item)
            }
            // The list is returned as MutableList<BookBundle> through the Any? return type, and an
            // empty list means no note matched.
            return _result
        } finally {
            _stmt.close()
        }
    }

  // Finds the non-deleted categories with the given title that belong to the book
  // or are shared by all books (book_id 0), and maps each row to a CategoryEntity.
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  private fun queryCategoriesByTitle(_connection: SQLiteConnection): List<CategoryEntity> {
    // Lists the rows that countSameTitle counts, filtered by the book and shared book_id 0
    // together with a matching live title, in whatever order SQLite yields them.
    val _sql: String = "select *from category where (book_id=? or book_id=0) and title=? and is_deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Two separate vals hold the indices, with 1 for the Long book id and 2 for the String
      // title.
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, bookId)
      val _argIndex_1: Int = 2
      _stmt.bindText(_argIndex_1, bookName)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      // "order" is an SQL keyword, but it only appears here as a name in the result of select *,
      // so the query never has to quote it.
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: MutableList<CategoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CategoryEntity = CategoryEntity()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
        _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        // is_hide is kept as a Long, while order and is_deleted are narrowed to Int.
        _item.isHide = _stmt.getLong(_columnIndexOfIsHide)
        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _result.add(_item)
      }
      // An empty list is returned when neither the book nor the shared set has a live category
      // with that title.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
