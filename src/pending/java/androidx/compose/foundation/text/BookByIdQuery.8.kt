/*
 * Loads the books attached to one group and turns each result row into a TextFields object. A
 * caller runs it by invoking the object with an open SQLiteConnection, and invoke hands the work
 * to queryGroupBooks. That method prepares one SQL statement and binds the constructor value as
 * the group id. It resolves every column position by name, then steps through the rows, copying
 * each column into a new TextFields. It closes the statement whether the read succeeds or throws.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields

// Reads the books of a group from the database and maps each row onto a TextFields model.
public class BookByIdQuery(
  @JvmField public val userId: Long,
) : Function1<SQLiteConnection, List<TextFields>> {
  /**
   * Returns rows in ascending book_order; when nothing matches, the loop never runs and the result
   * is an empty list.
   */
  private fun queryGroupBooks(_connection: SQLiteConnection): List<TextFields> {
    // The subquery finds, for each book, its earliest non-deleted group_book row across all
    // groups, ordered by created_date and then by the lower id. A book is returned only if that
    // row belongs to the requested group. For example, if book 7 is linked to group A at
    // created_date 100 and to group B at 50, only a query for B returns it. The where clause tests
    // book.is_deleted and book.id, so group_book rows with no matching book are dropped despite
    // the left join.
    val _stmt: SQLiteStatement = _connection.prepare("select book.* from group_book left join book on group_book.book_id = book.id where group_book.group_id = ? and group_book.is_deleted = 0 and book.is_deleted=0 and book.id!=0 and group_book.id = (select gb2.id from group_book gb2 where gb2.book_id = book.id and gb2.is_deleted = 0 order by gb2.created_date asc, gb2.id asc limit 1) order by book.book_order asc")
    try {
      var _argIndex: Int = 1
      // The statement has a single placeholder, so index 1 receives the value of userId as the
      // group_id filter.
      _stmt.bindLong(_argIndex, userId)
      // Column positions are looked up once before the loop rather than once per row.
      // getColumnIndexOrThrow fails at this point if the selected book columns lack any of these
      // names.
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
      val _result: MutableList<TextFields> = mutableListOf<TextFields>()
      // step moves to the next row and returns false after the last one, which ends the loop.
      while (_stmt.step()) {
        val _item: TextFields
        _item = TextFields()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.userId = _stmt.getLong(_columnIndexOfUserId)
        // Integer columns stored as Long are narrowed with toInt, which keeps only the low 32
        // bits; a stored 4294967297 becomes 1.
        _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
        _item.weReadBookId = _stmt.getText(_columnIndexOfWeReadBookId)
        // Nullable text fields check isNull first, so a SQL NULL becomes a Kotlin null instead of
        // being passed to getText.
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
        // readPosition keeps full double precision, while totalPosition and the unit fields below
        // are narrowed to Int.
        _item.readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
        _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
        _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
        _item.type = _stmt.getLong(_columnIndexOfType).toInt()
        _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
        _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
        _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
        _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        // price is read as a double and then narrowed to Float, so values that need more than
        // float precision are rounded.
        _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
        _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
        _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
        _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
        _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
        _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
        _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
        _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
        _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
        // wordCount is the only numeric field that keeps SQL NULL as null; every other numeric
        // column is read directly with getLong or getDouble.
        _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement on a normal return and also when binding, a
      // column lookup or a row read throws.
      _stmt.close()
    }
  }

  /**
   * Implementing Function1 lets an instance be passed wherever a function from SQLiteConnection to
   * a list of TextFields is expected.
   */
  public override fun invoke(p1: SQLiteConnection): List<TextFields> = queryGroupBooks(p1)
}
