/*
 * Runs one fixed SQL join of tag_book and book on an androidx.sqlite connection and turns each
 * result row into a new TextFields object. The constructor value is the only input and is bound to
 * the query's single placeholder. Column positions are looked up once by name, before any row is
 * read, and then reused for every row. The method owns the prepared statement from prepare to
 * close, so the returned list is fully built in memory and needs nothing from the connection
 * afterwards.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callback.ConnectionCallback
import app.model2.TextFields

class BookByIdQuery(
  val bookId: Long,
) : ConnectionCallback {
  // Loads the non-deleted books linked to the tag bound as the query argument, newest id first.
  private fun queryBooksByTag(_connection: SQLiteConnection): MutableList<TextFields> {
    // Both soft-delete flags must be 0, and book id 0 is left out. Because the query selects
    // book.*, the columns it returns depend on the book table's schema, and every name looked up
    // below must be among them.
    val _sql: String =
        "select book.* from tag_book inner join book on tag_book.book_id = book.id where tag_book.tag_id=? and tag_book.is_deleted=0 and book.is_deleted=0 and book.id!=0 order by book.id desc"
    // The statement is closed in the finally block whether stepping finishes or throws, so callers
    // do not need to clean it up.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1, and index 1 is the only placeholder in the SQL.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, bookId)
      // Each lookup turns a column name into its position once, before stepping. If the book table
      // has no column with one of these names, the call throws and no rows are read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
      val _columnIndexOfWereadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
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
      val _columnIndexOfCurrentPositionUnit: Int = getColumnIndexOrThrow(_stmt,
          "current_position_unit")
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
      val _columnIndexOfBookMarkModifiedTime: Int = getColumnIndexOrThrow(_stmt,
          "book_mark_modified_time")
      val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      // When no row matches, the loop never runs and an empty list is returned, not null.
      val _result: MutableList<TextFields> = mutableListOf()
      // step returns true while another row is available, and each pass builds a fresh TextFields
      // so no state carries over between rows.
      while (_stmt.step()) {
        val _item: TextFields
        _item = TextFields()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.userId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDoubanId: Int
        // The Long is narrowed with toInt, which keeps only the low 32 bits. For example,
        // 4294967297 (2^32 + 1) becomes 1. The same narrowing applies to every Int column below.
        _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
        _item.doubanId = _tmpDoubanId
        val _tmpWereadBookId: String
        _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
        _item.wereadBookId = _tmpWereadBookId
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        _item.name = _tmpName
        val _tmpRawName: String?
        if (_stmt.isNull(_columnIndexOfRawName)) {
          _tmpRawName = null
        } else {
          _tmpRawName = _stmt.getText(_columnIndexOfRawName)
        }
        _item.rawName = _tmpRawName
        val _tmpCover: String?
        if (_stmt.isNull(_columnIndexOfCover)) {
          _tmpCover = null
        } else {
          _tmpCover = _stmt.getText(_columnIndexOfCover)
        }
        _item.cover = _tmpCover
        val _tmpAuthor: String?
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
        }
        _item.author = _tmpAuthor
        val _tmpAuthorIntro: String?
        if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
          _tmpAuthorIntro = null
        } else {
          _tmpAuthorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
        }
        _item.authorIntro = _tmpAuthorIntro
        val _tmpTranslator: String?
        if (_stmt.isNull(_columnIndexOfTranslator)) {
          _tmpTranslator = null
        } else {
          _tmpTranslator = _stmt.getText(_columnIndexOfTranslator)
        }
        _item.translator = _tmpTranslator
        val _tmpIsbn: String?
        if (_stmt.isNull(_columnIndexOfIsbn)) {
          _tmpIsbn = null
        } else {
          _tmpIsbn = _stmt.getText(_columnIndexOfIsbn)
        }
        _item.isbn = _tmpIsbn
        val _tmpPubDate: String?
        if (_stmt.isNull(_columnIndexOfPubDate)) {
          _tmpPubDate = null
        } else {
          _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
        }
        _item.pubDate = _tmpPubDate
        val _tmpPress: String?
        if (_stmt.isNull(_columnIndexOfPress)) {
          _tmpPress = null
        } else {
          _tmpPress = _stmt.getText(_columnIndexOfPress)
        }
        _item.press = _tmpPress
        val _tmpSummary: String?
        if (_stmt.isNull(_columnIndexOfSummary)) {
          _tmpSummary = null
        } else {
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
        }
        _item.summary = _tmpSummary
        val _tmpReadPosition: Double
        // read_position is the one column read as a Double, so fractional positions are kept as
        // they are.
        _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
        _item.readPosition = _tmpReadPosition
        val _tmpTotalPosition: Int
        _tmpTotalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
        _item.totalPosition = _tmpTotalPosition
        val _tmpTotalPagination: Int
        _tmpTotalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
        _item.totalPagination = _tmpTotalPagination
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        _item.type = _tmpType
        val _tmpCurrentPositionUnit: Int
        _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
        _item.currentPositionUnit = _tmpCurrentPositionUnit
        val _tmpPositionUnit: Int
        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
        _item.positionUnit = _tmpPositionUnit
        val _tmpSourceId: Long
        _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId)
        _item.sourceId = _tmpSourceId
        val _tmpPurchaseDate: Long
        _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        _item.purchaseDate = _tmpPurchaseDate
        val _tmpPrice: Float
        // Price is read as a double and narrowed to Float, which keeps about seven significant
        // digits. For example, 12345678.9 becomes 12345679.0.
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
        _item.price = _tmpPrice
        val _tmpBookOrder: Int
        _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
        _item.bookOrder = _tmpBookOrder
        val _tmpPinned: Int
        _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
        _item.pinned = _tmpPinned
        val _tmpPinOrder: Int
        _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
        _item.pinOrder = _tmpPinOrder
        val _tmpReadStatusId: Int
        _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
        _item.readStatusId = _tmpReadStatusId
        val _tmpReadStatusChangedDate: Long
        _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
        _item.readStatusChangedDate = _tmpReadStatusChangedDate
        val _tmpScore: Int
        _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
        _item.score = _tmpScore
        // catalog gets the same null check as the other text columns, so a missing catalog stays
        // null on the item.
        val _tmpCatalog: String?
        if (_stmt.isNull(_columnIndexOfCatalog)) {
          _tmpCatalog = null
        } else {
          _tmpCatalog = _stmt.getText(_columnIndexOfCatalog)
        }
        _item.catalog = _tmpCatalog
        val _tmpBookMarkModifiedTime: Long
        _tmpBookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
        _item.bookMarkModifiedTime = _tmpBookMarkModifiedTime
        // word_count is the one integer column with a null check, so a missing count stays null
        // and can be told apart from a stored 0.
        val _tmpWordCount: Long?
        if (_stmt.isNull(_columnIndexOfWordCount)) {
          _tmpWordCount = null
        } else {
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount)
        }
        _item.wordCount = _tmpWordCount
        // The three date columns below are stored as Long values exactly as read, with no
        // conversion.
        val _tmpCreatedDate: Long
        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
        _item.createdDate = _tmpCreatedDate
        val _tmpUpdatedDate: Long
        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        _item.updatedDate = _tmpUpdatedDate
        val _tmpLastSyncDate: Long
        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        _item.lastSyncDate = _tmpLastSyncDate
        // is_deleted is still copied onto the item even though the WHERE clause only lets through
        // rows where it is 0, so every returned item holds 0 here.
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _item.isDeleted = _tmpIsDeleted
        // Items are added in the order step produces them, so the list follows the SQL's ordering.
        _result.add(_item)
      }
      // The return happens inside try, so the finally block still closes the statement before the
      // caller gets the list.
      return _result
    } finally {
      // Closing releases the prepared statement. The list already holds plain values read from
      // each row, so it remains usable after this point.
      _stmt.close()
    }
  }
}
