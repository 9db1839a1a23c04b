/*
 * Fetches the book that was read most recently and maps its row onto a TextFields object. The
 * single query method takes a connection from the RoomDatabase passed to the constructor, prepares
 * one SQL statement and resolves every column index by name. It then steps the statement at most
 * once, copies each column into a local and assigns the locals to a new TextFields. The statement
 * is closed whether the read succeeds or throws. The result is null when no row matches.
 */
package androidx.compose.foundation.gestures

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields

/**
 * The database held in __db is the only state here; each call prepares and closes its own
 * statement, so no query state survives between calls.
 */
class BookDaoImpl(
  private val __db: RoomDatabase,
) : BookDao {
  // Looks up the most recently read book: runs the query, reads each book column by index
  // and fills a TextFields object.
  public override fun queryLatestReadBook(): TextFields? {
    // The inner join keeps only books that have at least one read_time_record. Rows are dropped
    // when either id is 0, when read_status_id is 3 or 4, or when either side is soft-deleted.
    // Ordering by the record's created_date, newest first, with "limit 0, 1" (offset 0, count 1)
    // keeps the book of the newest record. For example, if book A has records at 100 and 300 and
    // book B has one at 200, A is returned.
    val _sql: String =
        "select book.* from read_time_record inner join book on read_time_record.book_id = book.id and book.id != 0 and read_time_record.book_id != 0 and book.read_status_id!=3 and book.read_status_id!=4 and book.is_deleted = 0 and read_time_record.is_deleted=0 order by read_time_record.created_date desc limit 0, 1"
    // The second and third arguments ask for a read-only connection and no transaction. The
    // lambda's last value becomes the method's return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally releases the prepared statement even when a column lookup or a read below
      // throws.
      try {
        // Every index is resolved by name before stepping, and a name missing from the result set
        // throws. Only book.* is selected, so these names must exist on the book table.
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
        // This index and is_deleted below point at the book's own columns. The read record's
        // created_date is used only for ordering and is never read.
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
          // Integer columns bound to Int properties are read as Long and narrowed with toInt,
          // which keeps the low 32 bits. Columns bound to Long properties, such as the ids and
          // dates, are kept whole.
          _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
          val _tmpWereadBookId: String
          // The wereadBookId local is declared as non-null String, so unlike the text columns
          // below it is read without an isNull check.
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
          // The read_position column is read as a Double and kept at full precision. By contrast,
          // price below is read as a Double and narrowed to Float.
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
          // The toFloat conversion can drop precision that the stored Double had.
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
          // The wordCount property is the only numeric property here that is nullable. Its isNull
          // check keeps a missing word count apart from a stored 0.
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
          // The TextFields object is built with its no-argument constructor and then filled
          // property by property. To add a column, you need an index lookup, a read into a local
          // and an assignment here, in matching names.
          _result = TextFields()
          _result.id = _tmpId
          _result.userId = _tmpUserId
          _result.doubanId = _tmpDoubanId
          _result.wereadBookId = _tmpWereadBookId
          _result.name = _tmpName
          _result.rawName = _tmpRawName
          _result.cover = _tmpCover
          _result.author = _tmpAuthor
          _result.authorIntro = _tmpAuthorIntro
          _result.translator = _tmpTranslator
          _result.isbn = _tmpIsbn
          _result.pubDate = _tmpPubDate
          _result.press = _tmpPress
          _result.summary = _tmpSummary
          _result.readPosition = _tmpReadPosition
          _result.totalPosition = _tmpTotalPosition
          _result.totalPagination = _tmpTotalPagination
          _result.type = _tmpType
          _result.currentPositionUnit = _tmpCurrentPositionUnit
          _result.positionUnit = _tmpPositionUnit
          _result.sourceId = _tmpSourceId
          _result.purchaseDate = _tmpPurchaseDate
          _result.price = _tmpPrice
          _result.bookOrder = _tmpBookOrder
          _result.pinned = _tmpPinned
          _result.pinOrder = _tmpPinOrder
          _result.readStatusId = _tmpReadStatusId
          _result.readStatusChangedDate = _tmpReadStatusChangedDate
          _result.score = _tmpScore
          _result.catalog = _tmpCatalog
          _result.bookMarkModifiedTime = _tmpBookMarkModifiedTime
          _result.wordCount = _tmpWordCount
          _result.createdDate = _tmpCreatedDate
          _result.updatedDate = _tmpUpdatedDate
          _result.lastSyncDate = _tmpLastSyncDate
          _result.isDeleted = _tmpIsDeleted
        } else {
          // No matching row, so no object is built.
          _result = null
        }
        // This is the lambda's result, returned by performBlocking and hence by the method.
        _result
      } finally {
        // The statement is closed here, the only place it is released, after the result has been
        // built or an exception has left the try block.
        _stmt.close()
      }
    }
  }
}
