/*
 * Maps rows of the book table into Book objects for the BookDao interface. The private reader is
 * handed an already open SQLiteConnection rather than opening one itself, so the caller owns the
 * connection and its transaction. It prepares one statement and resolves every column index by
 * name once. It then steps through the rows, copying each column into a fresh Book, and closes the
 * statement in a finally block whether reading succeeds or throws.
 */
package androidx.compose.foundation.gestures

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import model.Book

/**
 * Implements BookDao over Room; the constructor takes the RoomDatabase but no member shown here
 * stores it.
 */
public class BookDaoImpl(
    __db: RoomDatabase,
) : BookDao {
    
    // Reads every book except id 0, highest id first.
    private fun queryAllBooks(_connection: SQLiteConnection): MutableList<Book> {
        // Because the query uses select *, the position of each column depends on the table, which
        // is why the indexes below are looked up by name rather than hard-coded.
        val _sql: String = "select * from book where id!=0  order by id desc"
        // The prepared statement holds native resources until it is closed, so everything that
        // follows runs inside try with the close in finally.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // getColumnIndexOrThrow throws when a column name is absent from the result. A schema
            // missing any of these columns therefore fails here, before a single Book is built,
            // and the finally block still closes the statement.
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
            // An empty table, or one holding only id 0, gives an empty list rather than null.
            val _result: MutableList<Book> = mutableListOf()
            // Each step() advances to the next row and returns false once the rows run out, so the
            // loop body runs exactly once per matching row.
            while (_stmt.step()) {
                val _item: Book
                _item = Book()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.userId = _stmt.getLong(_columnIndexOfUserId)
                // doubanId is read as a 64-bit value and narrowed with toInt, which keeps only the
                // low 32 bits; 4294967297 (2^32 + 1) would become 1.
                _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                // Nullable text columns check isNull first, so a SQL NULL becomes Kotlin null
                // instead of being passed to getText.
                if (_stmt.isNull(_columnIndexOfName)) {
                    _item.name = null
                } else {
                    _item.name = _stmt.getText(_columnIndexOfName)
                }
                if (_stmt.isNull(_columnIndexOfRawName)) {
                    _item.rawName = null
                } else {
                    _item.rawName = _stmt.getText(_columnIndexOfRawName)
                }
                if (_stmt.isNull(_columnIndexOfCover)) {
                    _item.cover = null
                } else {
                    _item.cover = _stmt.getText(_columnIndexOfCover)
                }
                if (_stmt.isNull(_columnIndexOfAuthor)) {
                    _item.author = null
                } else {
                    _item.author = _stmt.getText(_columnIndexOfAuthor)
                }
                if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
                    _item.authorIntro = null
                } else {
                    _item.authorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
                }
                if (_stmt.isNull(_columnIndexOfTranslator)) {
                    _item.translator = null
                } else {
                    _item.translator = _stmt.getText(_columnIndexOfTranslator)
                }
                if (_stmt.isNull(_columnIndexOfIsbn)) {
                    _item.isbn = null
                } else {
                    _item.isbn = _stmt.getText(_columnIndexOfIsbn)
                }
                if (_stmt.isNull(_columnIndexOfPubDate)) {
                    _item.pubDate = null
                } else {
                    _item.pubDate = _stmt.getText(_columnIndexOfPubDate)
                }
                if (_stmt.isNull(_columnIndexOfPress)) {
                    _item.press = null
                } else {
                    _item.press = _stmt.getText(_columnIndexOfPress)
                }
                if (_stmt.isNull(_columnIndexOfSummary)) {
                    _item.summary = null
                } else {
                    _item.summary = _stmt.getText(_columnIndexOfSummary)
                }
                // readPosition is kept as a double, so fractional progress such as 0.375 survives
                // unchanged.
                _item.readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                // totalPosition and the int columns that follow are stored as SQLite integers,
                // read as Long and narrowed to Int, with the same low-32-bit truncation as
                // doubanId.
                _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                _item.type = _stmt.getLong(_columnIndexOfType).toInt()
                _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
                _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                // price is read as a double and narrowed to Float, which holds about 7 significant
                // digits; 12.345678901 comes back as roughly 12.345679.
                _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                // pinned is read as an integer, not a boolean, so any nonzero stored value reaches
                // the Book unchanged.
                _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
                // catalog follows the same null check as the other text columns.
                if (_stmt.isNull(_columnIndexOfCatalog)) {
                    _item.catalog = null
                } else {
                    _item.catalog = _stmt.getText(_columnIndexOfCatalog)
                }
                _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                // The isNull check keeps an unknown word count as null, distinct from a stored
                // count of 0.
                if (_stmt.isNull(_columnIndexOfWordCount)) {
                    _item.wordCount = null
                } else {
                    _item.wordCount = _stmt.getLong(_columnIndexOfWordCount)
                }
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                // isDeleted is copied as an Int, and the query does not filter on it, so rows
                // marked deleted are still returned.
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // Rows are appended in the order step() yields them, so the list keeps the
                // descending id order from the SQL.
                _result.add(_item)
            }
            // The return happens inside try, so the finally block closes the statement before the
            // caller receives the list.
            return _result
        } finally {
            // Closing here runs on a normal return and on any exception from the index lookups or
            // reads, so the statement is never left open.
            _stmt.close()
        }
    }
}
