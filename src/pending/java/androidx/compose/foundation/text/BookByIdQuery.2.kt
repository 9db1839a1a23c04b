/*
 * Loads the books of one group from SQLite and turns each row into a TextFields object, returned
 * as a list in book_order order. The class works as a function of a connection: invoke hands the
 * connection to loadGroupBooks, which prepares the statement, binds bookId, resolves every column
 * position once, then steps through the rows and copies each column into a fresh TextFields. No
 * state is kept between calls apart from the constructor's bookId, and each call prepares and
 * closes its own statement.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields

// Holds a private helper that runs the group-book lookup on a SQLite connection and maps each
// returned row into a TextFields model.
public class BookByIdQuery(
    @JvmField public val bookId: Long,
) : Function1<SQLiteConnection, List<TextFields>> {
  /**
   * Implements Function1 so an instance can be passed wherever a connection-to-result function is
   * expected; it only delegates.
   */
  override fun invoke(_connection: SQLiteConnection): List<TextFields> = loadGroupBooks(_connection)

  private fun loadGroupBooks(_connection: SQLiteConnection): List<TextFields> {
    // The subquery looks at every non-deleted group_book row for the book across all groups and
    // picks the earliest by created_date, then by the lower id; a book is kept only if that
    // earliest row is the current one. Example: book 7 has row 3 in group 1 created at 100 and row
    // 5 in group 2 created at 50; the subquery returns 5, so a lookup of group 1 omits book 7
    // while a lookup of group 2 includes it. Rows with book.id 0 or a deleted book are dropped.
    val _sql: String = "select book.* from group_book left join book on group_book.book_id = book.id where group_book.group_id = ? and group_book.is_deleted = 0 and book.is_deleted=0 and book.id!=0 and group_book.id = (select gb2.id from group_book gb2 where gb2.book_id = book.id and gb2.is_deleted = 0 order by gb2.created_date asc, gb2.id asc limit 1) order by book.book_order asc"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // bookId fills the only placeholder, which the SQL compares with group_book.group_id, so the
      // value passed in selects the group being listed.
      _stmt.bindLong(_argIndex, bookId)
      // Column positions are resolved by name once, before the row loop, so the reads for each row
      // below are plain index lookups. They depend on the select book.* projection containing each
      // of these names.
      val _cursorIndexOfId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "id")
      val _cursorIndexOfUserId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "user_id")
      val _cursorIndexOfDoubanId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "douban_id")
      val _cursorIndexOfWereadBookId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "weread_book_id")
      val _cursorIndexOfName: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "name")
      val _cursorIndexOfRawName: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "raw_name")
      val _cursorIndexOfCover: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "cover")
      val _cursorIndexOfAuthor: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "author")
      val _cursorIndexOfAuthorIntro: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "author_intro")
      val _cursorIndexOfTranslator: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "translator")
      val _cursorIndexOfIsbn: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "isbn")
      val _cursorIndexOfPubDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "pub_date")
      val _cursorIndexOfPress: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "press")
      val _cursorIndexOfSummary: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "summary")
      val _cursorIndexOfReadPosition: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "read_position")
      val _cursorIndexOfTotalPosition: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "total_position")
      val _cursorIndexOfTotalPagination: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "total_pagination")
      val _cursorIndexOfType: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "type")
      val _cursorIndexOfCurrentPositionUnit: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "current_position_unit")
      val _cursorIndexOfPositionUnit: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "position_unit")
      val _cursorIndexOfSourceId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "source_id")
      val _cursorIndexOfPurchaseDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "purchase_date")
      val _cursorIndexOfPrice: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "price")
      val _cursorIndexOfBookOrder: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "book_order")
      val _cursorIndexOfPinned: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "pinned")
      val _cursorIndexOfPinOrder: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "pin_order")
      val _cursorIndexOfReadStatusId: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "read_status_id")
      val _cursorIndexOfReadStatusChangedDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "read_status_changed_date")
      val _cursorIndexOfScore: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "score")
      val _cursorIndexOfCatalog: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "catalog")
      val _cursorIndexOfBookMarkModifiedTime: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "book_mark_modified_time")
      val _cursorIndexOfWordCount: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "word_count")
      val _cursorIndexOfCreatedDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "created_date")
      val _cursorIndexOfUpdatedDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "updated_date")
      val _cursorIndexOfLastSyncDate: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "last_sync_date")
      val _cursorIndexOfIsDeleted: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "is_deleted")
      // Stays empty, and is returned empty, when no row matches.
      val _result: MutableList<TextFields> = mutableListOf()
      // Each step advances to the next row. Rows are appended in the SQL's book_order order, so
      // each item's position in the list matches that ordering.
      while (_stmt.step()) {
        val _item: TextFields
        val _tmpId: Long
        _tmpId = _stmt.getLong(_cursorIndexOfId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_cursorIndexOfUserId)
        val _tmpDoubanId: Int
        // Kotlin's Long.toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE,
        // such as 2147483648, becomes -2147483648. The same narrowing applies to every
        // getLong(...).toInt() below.
        _tmpDoubanId = _stmt.getLong(_cursorIndexOfDoubanId).toInt()
        val _tmpWereadBookId: String
        // Unlike name and the other text columns, this one is read without an isNull check, so the
        // code assumes the column holds text in every row.
        _tmpWereadBookId = _stmt.getText(_cursorIndexOfWereadBookId)
        val _tmpName: String?
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName)
        }
        val _tmpRawName: String?
        if (_stmt.isNull(_cursorIndexOfRawName)) {
          _tmpRawName = null
        } else {
          _tmpRawName = _stmt.getText(_cursorIndexOfRawName)
        }
        val _tmpCover: String?
        if (_stmt.isNull(_cursorIndexOfCover)) {
          _tmpCover = null
        } else {
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
        }
        val _tmpAuthor: String?
        if (_stmt.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null
        } else {
          _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor)
        }
        val _tmpAuthorIntro: String?
        if (_stmt.isNull(_cursorIndexOfAuthorIntro)) {
          _tmpAuthorIntro = null
        } else {
          _tmpAuthorIntro = _stmt.getText(_cursorIndexOfAuthorIntro)
        }
        val _tmpTranslator: String?
        if (_stmt.isNull(_cursorIndexOfTranslator)) {
          _tmpTranslator = null
        } else {
          _tmpTranslator = _stmt.getText(_cursorIndexOfTranslator)
        }
        val _tmpIsbn: String?
        if (_stmt.isNull(_cursorIndexOfIsbn)) {
          _tmpIsbn = null
        } else {
          _tmpIsbn = _stmt.getText(_cursorIndexOfIsbn)
        }
        val _tmpPubDate: String?
        if (_stmt.isNull(_cursorIndexOfPubDate)) {
          _tmpPubDate = null
        } else {
          _tmpPubDate = _stmt.getText(_cursorIndexOfPubDate)
        }
        val _tmpPress: String?
        if (_stmt.isNull(_cursorIndexOfPress)) {
          _tmpPress = null
        } else {
          _tmpPress = _stmt.getText(_cursorIndexOfPress)
        }
        val _tmpSummary: String?
        if (_stmt.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null
        } else {
          _tmpSummary = _stmt.getText(_cursorIndexOfSummary)
        }
        val _tmpReadPosition: Double
        // read_position is kept as a Double. The numeric columns from here on are read without
        // NULL checks, unlike word_count further down.
        _tmpReadPosition = _stmt.getDouble(_cursorIndexOfReadPosition)
        val _tmpTotalPosition: Int
        _tmpTotalPosition = _stmt.getLong(_cursorIndexOfTotalPosition).toInt()
        val _tmpTotalPagination: Int
        _tmpTotalPagination = _stmt.getLong(_cursorIndexOfTotalPagination).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
        val _tmpCurrentPositionUnit: Int
        _tmpCurrentPositionUnit = _stmt.getLong(_cursorIndexOfCurrentPositionUnit).toInt()
        val _tmpPositionUnit: Int
        _tmpPositionUnit = _stmt.getLong(_cursorIndexOfPositionUnit).toInt()
        val _tmpSourceId: Long
        _tmpSourceId = _stmt.getLong(_cursorIndexOfSourceId)
        val _tmpPurchaseDate: Long
        _tmpPurchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
        val _tmpPrice: Float
        // Price is read as a double and narrowed to Float, so values lose precision beyond about
        // seven significant digits.
        _tmpPrice = _stmt.getDouble(_cursorIndexOfPrice).toFloat()
        val _tmpBookOrder: Int
        _tmpBookOrder = _stmt.getLong(_cursorIndexOfBookOrder).toInt()
        val _tmpPinned: Int
        _tmpPinned = _stmt.getLong(_cursorIndexOfPinned).toInt()
        val _tmpPinOrder: Int
        _tmpPinOrder = _stmt.getLong(_cursorIndexOfPinOrder).toInt()
        val _tmpReadStatusId: Int
        _tmpReadStatusId = _stmt.getLong(_cursorIndexOfReadStatusId).toInt()
        val _tmpReadStatusChangedDate: Long
        _tmpReadStatusChangedDate = _stmt.getLong(_cursorIndexOfReadStatusChangedDate)
        val _tmpScore: Int
        _tmpScore = _stmt.getLong(_cursorIndexOfScore).toInt()
        val _tmpCatalog: String?
        if (_stmt.isNull(_cursorIndexOfCatalog)) {
          _tmpCatalog = null
        } else {
          _tmpCatalog = _stmt.getText(_cursorIndexOfCatalog)
        }
        val _tmpBookMarkModifiedTime: Long
        _tmpBookMarkModifiedTime = _stmt.getLong(_cursorIndexOfBookMarkModifiedTime)
        val _tmpWordCount: Long?
        if (_stmt.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null
        } else {
          _tmpWordCount = _stmt.getLong(_cursorIndexOfWordCount)
        }
        val _tmpCreatedDate: Long
        _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate)
        val _tmpUpdatedDate: Long
        _tmpUpdatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
        val _tmpLastSyncDate: Long
        _tmpLastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
        _item =
            TextFields().apply {
          id = _tmpId
          userId = _tmpUserId
          doubanId = _tmpDoubanId
          wereadBookId = _tmpWereadBookId
          name = _tmpName
          rawName = _tmpRawName
          cover = _tmpCover
          author = _tmpAuthor
          authorIntro = _tmpAuthorIntro
          translator = _tmpTranslator
          isbn = _tmpIsbn
          pubDate = _tmpPubDate
          press = _tmpPress
          summary = _tmpSummary
          readPosition = _tmpReadPosition
          totalPosition = _tmpTotalPosition
          totalPagination = _tmpTotalPagination
          type = _tmpType
          currentPositionUnit = _tmpCurrentPositionUnit
          positionUnit = _tmpPositionUnit
          sourceId = _tmpSourceId
          purchaseDate = _tmpPurchaseDate
          price = _tmpPrice
          bookOrder = _tmpBookOrder
          pinned = _tmpPinned
          pinOrder = _tmpPinOrder
          readStatusId = _tmpReadStatusId
          readStatusChangedDate = _tmpReadStatusChangedDate
          score = _tmpScore
          catalog = _tmpCatalog
          bookMarkModifiedTime = _tmpBookMarkModifiedTime
          wordCount = _tmpWordCount
          createdDate = _tmpCreatedDate
          updatedDate = _tmpUpdatedDate
          lastSyncDate = _tmpLastSyncDate
          isDeleted = _tmpIsDeleted
        }
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on every exit path, including an exception from step or from a column read, so the
      // prepared statement is released even when mapping fails.
      _stmt.close()
    }
  }
}
