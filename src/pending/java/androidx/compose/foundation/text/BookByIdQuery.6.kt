/*
 * Looks up one row of the book table by id and copies it into a fresh TextFields, or yields null
 * when nothing matches. The class is itself a function from SQLiteConnection to TextFields?, so a
 * caller invokes it with an open connection, and the id is fixed at construction in bookId. Inside
 * invoke the steps run in order: prepare, bind the id, resolve every column index by name, step
 * once, read each column into a local of the model's type, then assign those locals onto the new
 * object. Once prepared, the statement belongs to this call alone and is closed before the call
 * returns or throws.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields

// Runs the select-by-id statement and maps the first matching row onto a TextFields model,
// or returns null when no row matches.
class BookByIdQuery(
  @JvmField val bookId: Long,
) : (SQLiteConnection) -> TextFields? {
  /**
   * Each call prepares its own statement, so the same instance can be invoked repeatedly, always
   * with the same bookId. Nothing is cached between calls.
   */
  override fun invoke(_connection: SQLiteConnection): TextFields? {
    // The single ? is the only parameter. Because of select *, the table decides the column set
    // and order, which is why indexes are looked up by name below instead of being assumed.
    val _sql: String = "select *from book where book.id = ?"
    // prepare sits outside the try, so if it fails there is no statement to close and the error
    // goes straight to the caller.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameter indexes start at 1, so the first and only placeholder is bound at index
      // 1.
      _stmt.bindLong(_argIndex, bookId)
      // Every index is resolved before stepping. getColumnIndexOrThrow throws when a named column
      // is absent from the result, so a table lacking any of these columns fails here, before any
      // row is read, and the finally block still closes the statement.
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
      val _columnIndexOfReadStatusChangedDate: Int = getColumnIndexOrThrow(_stmt,
          "read_status_changed_date")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfCatalog: Int = getColumnIndexOrThrow(_stmt, "catalog")
      val _columnIndexOfBookMarkModifiedTime: Int = getColumnIndexOrThrow(_stmt,
          "book_mark_modified_time")
      val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: TextFields?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDoubanId: Int
        // Integer columns come back as 64-bit values and are narrowed with toInt, which keeps the
        // low 32 bits. A stored 4294967297 would come out as 1. The same narrowing applies to
        // every Int field below.
        _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
        // Getters read columns straight through when the model field is non-nullable. Only the
        // String? and Long? fields get an isNull check first, and each follows the same pattern of
        // null or the column's value.
        val _tmpWereadBookId: String
        _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpRawName: String?
        if (_stmt.isNull(_columnIndexOfRawName)) {
          _tmpRawName = null
        } else {
          _tmpRawName = _stmt.getText(_columnIndexOfRawName)
        }
        val _tmpCover: String?
        if (_stmt.isNull(_columnIndexOfCover)) {
          _tmpCover = null
        } else {
          _tmpCover = _stmt.getText(_columnIndexOfCover)
        }
        val _tmpAuthor: String?
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmpAuthor = null
        } else {
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
        }
        val _tmpAuthorIntro: String?
        if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
          _tmpAuthorIntro = null
        } else {
          _tmpAuthorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
        }
        val _tmpTranslator: String?
        if (_stmt.isNull(_columnIndexOfTranslator)) {
          _tmpTranslator = null
        } else {
          _tmpTranslator = _stmt.getText(_columnIndexOfTranslator)
        }
        val _tmpIsbn: String?
        if (_stmt.isNull(_columnIndexOfIsbn)) {
          _tmpIsbn = null
        } else {
          _tmpIsbn = _stmt.getText(_columnIndexOfIsbn)
        }
        val _tmpPubDate: String?
        if (_stmt.isNull(_columnIndexOfPubDate)) {
          _tmpPubDate = null
        } else {
          _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
        }
        val _tmpPress: String?
        if (_stmt.isNull(_columnIndexOfPress)) {
          _tmpPress = null
        } else {
          _tmpPress = _stmt.getText(_columnIndexOfPress)
        }
        val _tmpSummary: String?
        if (_stmt.isNull(_columnIndexOfSummary)) {
          _tmpSummary = null
        } else {
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
        }
        val _tmpReadPosition: Double
        // readPosition keeps the column's full Double precision, unlike price below.
        _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
        val _tmpTotalPosition: Int
        _tmpTotalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
        val _tmpTotalPagination: Int
        _tmpTotalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpCurrentPositionUnit: Int
        _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
        val _tmpPositionUnit: Int
        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
        val _tmpSourceId: Long
        _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId)
        val _tmpPurchaseDate: Long
        _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        val _tmpPrice: Float
        // toFloat keeps roughly seven significant digits. A stored 123456789.0 would read back as
        // 123456792.0.
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
        val _tmpBookOrder: Int
        _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
        val _tmpPinned: Int
        _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
        val _tmpPinOrder: Int
        _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
        val _tmpReadStatusId: Int
        _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
        val _tmpReadStatusChangedDate: Long
        _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
        val _tmpScore: Int
        _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
        val _tmpCatalog: String?
        if (_stmt.isNull(_columnIndexOfCatalog)) {
          _tmpCatalog = null
        } else {
          _tmpCatalog = _stmt.getText(_columnIndexOfCatalog)
        }
        val _tmpBookMarkModifiedTime: Long
        _tmpBookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
        // wordCount is the only numeric field kept nullable, so a NULL here stays null instead of
        // turning into a number.
        val _tmpWordCount: Long?
        if (_stmt.isNull(_columnIndexOfWordCount)) {
          _tmpWordCount = null
        } else {
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount)
        }
        val _tmpCreatedDate: Long
        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
        val _tmpUpdatedDate: Long
        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        val _tmpLastSyncDate: Long
        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        // The model is built with its no-argument constructor and filled one property at a time.
        // Every property assigned below must therefore be settable on TextFields.
        val _tmpResult = TextFields()
        _tmpResult.id = _tmpId
        _tmpResult.userId = _tmpUserId
        _tmpResult.doubanId = _tmpDoubanId
        _tmpResult.wereadBookId = _tmpWereadBookId
        _tmpResult.name = _tmpName
        _tmpResult.rawName = _tmpRawName
        _tmpResult.cover = _tmpCover
        _tmpResult.author = _tmpAuthor
        _tmpResult.authorIntro = _tmpAuthorIntro
        _tmpResult.translator = _tmpTranslator
        _tmpResult.isbn = _tmpIsbn
        _tmpResult.pubDate = _tmpPubDate
        _tmpResult.press = _tmpPress
        _tmpResult.summary = _tmpSummary
        _tmpResult.readPosition = _tmpReadPosition
        _tmpResult.totalPosition = _tmpTotalPosition
        _tmpResult.totalPagination = _tmpTotalPagination
        _tmpResult.type = _tmpType
        _tmpResult.currentPositionUnit = _tmpCurrentPositionUnit
        _tmpResult.positionUnit = _tmpPositionUnit
        _tmpResult.sourceId = _tmpSourceId
        _tmpResult.purchaseDate = _tmpPurchaseDate
        _tmpResult.price = _tmpPrice
        _tmpResult.bookOrder = _tmpBookOrder
        _tmpResult.pinned = _tmpPinned
        _tmpResult.pinOrder = _tmpPinOrder
        _tmpResult.readStatusId = _tmpReadStatusId
        _tmpResult.readStatusChangedDate = _tmpReadStatusChangedDate
        _tmpResult.score = _tmpScore
        _tmpResult.catalog = _tmpCatalog
        _tmpResult.bookMarkModifiedTime = _tmpBookMarkModifiedTime
        _tmpResult.wordCount = _tmpWordCount
        _tmpResult.createdDate = _tmpCreatedDate
        _tmpResult.updatedDate = _tmpUpdatedDate
        _tmpResult.lastSyncDate = _tmpLastSyncDate
        _tmpResult.isDeleted = _tmpIsDeleted
        _result = _tmpResult
      } else {
        // When no row has this id, the result is null rather than an exception, so callers see a
        // missing book as null.
        _result = null
      }
      return _result
    } finally {
      // This runs on every exit path, including a failed column lookup or a failed read, so the
      // prepared statement is released once per call.
      _stmt.close()
    }
  }
}
