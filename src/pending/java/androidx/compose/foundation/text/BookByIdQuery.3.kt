/*
 * Looks up one book by id over an open SQLite connection and turns the first matching row into a
 * Book, or null when no row matches. The object holds only the id: construct it with bookId, then
 * invoke it with a connection. The call prepares the statement, binds the id, resolves every
 * column position by name, steps once, copies the row into a new Book and closes the statement in
 * a finally block. The connection belongs to the caller and is never closed here.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import model.Book

// Reads the single book row matching bookId and maps its columns onto a Book.
internal class BookByIdQuery(
  @JvmField val bookId: Long,
) : Function1<SQLiteConnection, Book?> {
  /**
   * The work runs in a fixed order: bind the id, look up the columns, step, read, close. All
   * column lookups happen before step(), so a missing column fails the call even when no row would
   * match.
   */
  override fun invoke(_connection: SQLiteConnection): Book? {
    // The extra id != 0 condition means bookId 0 never matches. invoke with 0 returns null even if
    // a row with id 0 exists.
    val _sql: String = "select *from book where book.id = ? and book.id!=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The finally block closes the statement on every path: after a found Book, after the null
    // result, or after a missing column throws.
    try {
      // Placeholder indexes start at 1, and the query has only one placeholder, so bookId binds at
      // index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, bookId)
      // With select *, the column order follows the table, so each position is looked up by name
      // instead of assumed. Any name absent from the result makes getColumnIndexOrThrow throw, and
      // the call then fails without reading a row.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
      val _columnIndexOfWerereadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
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
      // Both branches below assign this val exactly once: a Book when step() yields a row, null
      // otherwise.
      val _result: Book?
      if (_stmt.step()) {
        // Only the first row from step() is read. Any further matching rows are ignored because
        // step() is not called again.
        val _tmpBook: Book = Book()
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDoubanId: Int
        // douban_id is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
        // For example, 4294967297 becomes 1.
        _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
        val _tmpWerereadBookId: String
        // Unlike the text columns that follow, weread_book_id is read with no isNull check, and
        // its value is assigned as a non-null String.
        _tmpWerereadBookId = _stmt.getText(_columnIndexOfWerereadBookId)
        // name and the other nullable text columns call isNull first, so a SQL NULL becomes a
        // Kotlin null instead of being read as text.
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
        // read_position is the one column kept as a Double, with no narrowing.
        _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
        val _tmpTotalPosition: Int
        // total_position and the other Int fields below use the same getLong then toInt narrowing
        // as douban_id, so values beyond the Int range wrap.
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
        // price is read as a Double and narrowed to Float, which keeps about seven significant
        // digits. For example, 12.345678901 becomes roughly 12.345679.
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
        val _tmpBookOrder: Int
        _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
        val _tmpPinned: Int
        // pinned stays an Int copied straight from the column; it is not turned into a Boolean
        // here.
        _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
        val _tmpPinOrder: Int
        _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
        val _tmpReadStatusId: Int
        _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
        val _tmpReadStatusChangedDate: Long
        // read_status_changed_date, and the other date columns below, keep the full Long with no
        // narrowing.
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
        // word_count is the only numeric column checked with isNull, which is why Book.wordCount
        // is a nullable Long. The other numeric columns are read directly.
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
        // is_deleted is copied as an Int. The query does not filter on it, so a row with this flag
        // set is still returned.
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        // Every column has already been read into a local before any field is set. A failure while
        // reading therefore stops before the Book is filled, and the Book is only visible to
        // callers once it is complete.
        _tmpBook.id = _tmpId
        _tmpBook.userId = _tmpUserId
        _tmpBook.doubanId = _tmpDoubanId
        _tmpBook.wereadBookId = _tmpWerereadBookId
        _tmpBook.name = _tmpName
        _tmpBook.rawName = _tmpRawName
        _tmpBook.cover = _tmpCover
        _tmpBook.author = _tmpAuthor
        _tmpBook.authorIntro = _tmpAuthorIntro
        _tmpBook.translator = _tmpTranslator
        _tmpBook.isbn = _tmpIsbn
        _tmpBook.pubDate = _tmpPubDate
        _tmpBook.press = _tmpPress
        _tmpBook.summary = _tmpSummary
        _tmpBook.readPosition = _tmpReadPosition
        _tmpBook.totalPosition = _tmpTotalPosition
        _tmpBook.totalPagination = _tmpTotalPagination
        _tmpBook.type = _tmpType
        _tmpBook.currentPositionUnit = _tmpCurrentPositionUnit
        _tmpBook.positionUnit = _tmpPositionUnit
        _tmpBook.sourceId = _tmpSourceId
        _tmpBook.purchaseDate = _tmpPurchaseDate
        _tmpBook.price = _tmpPrice
        _tmpBook.bookOrder = _tmpBookOrder
        _tmpBook.pinned = _tmpPinned
        _tmpBook.pinOrder = _tmpPinOrder
        _tmpBook.readStatusId = _tmpReadStatusId
        _tmpBook.readStatusChangedDate = _tmpReadStatusChangedDate
        _tmpBook.score = _tmpScore
        _tmpBook.catalog = _tmpCatalog
        _tmpBook.bookMarkModifiedTime = _tmpBookMarkModifiedTime
        // wordCount receives null when the column is NULL; every other numeric field always gets
        // the value read from its column.
        _tmpBook.wordCount = _tmpWordCount
        _tmpBook.createdDate = _tmpCreatedDate
        _tmpBook.updatedDate = _tmpUpdatedDate
        _tmpBook.lastSyncDate = _tmpLastSyncDate
        _tmpBook.isDeleted = _tmpIsDeleted
        _result = _tmpBook
      } else {
        // null covers both an id with no row and the excluded id 0. Callers cannot tell these two
        // cases apart from the result.
        _result = null
      }
      // The return runs inside the try, so the finally closes the statement only after every value
      // has been copied into the Book.
      return _result
    } finally {
      // Closing here releases only this prepared statement. The connection stays open and can be
      // reused by the caller.
      _stmt.close()
    }
  }

}
