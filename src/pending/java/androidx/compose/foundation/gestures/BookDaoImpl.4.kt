/*
 * Reads the book rows that are not deleted from an SQLite connection and turns each row into a
 * TextFields object. A fixed select is prepared on the connection the caller passes in. Every
 * column index is resolved by name once, and then each row is stepped through, copying its columns
 * into a fresh TextFields. The statement is closed in a finally block whether mapping finishes or
 * throws. The connection itself is neither opened nor closed here, so the caller owns its
 * lifetime.
 */
package androidx.compose.foundation.gestures

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields
import dao.BookDao

/**
 * Holds no fields, so each call depends only on the connection it receives.
 */
class BookDaoImpl : BookDao {

    // Lists the books that are not deleted, newest first, mapping each row's columns onto a TextFields object.
    private fun queryBooks(_connection: SQLiteConnection): List<TextFields> {
        // The filter drops any row with id 0 as well as every row whose is_deleted is not 0.
        // Ordering by id descending puts the largest id first, so stored ids 3, 7 and 5 come back
        // as 7, 5, 3.
        val _sql: String = "select * from book where id!=0 and is_deleted=0 order by id desc"
        // The prepared statement ties up resources on the connection until it is closed, which is
        // why everything after this sits inside try/finally.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Indices are looked up once before the loop instead of per row. Because the query
            // uses select *, looking columns up by name keeps the mapping right even if the
            // table's column order changes. getColumnIndexOrThrow throws when a named column is
            // absent, so a table missing any of these columns fails before a single row is read.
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
            val _result: MutableList<TextFields> = mutableListOf()
            // step() moves to the next row and returns false once rows run out. When nothing
            // matches, the loop body never runs and an empty list is returned.
            while (_stmt.step()) {
                val _item: TextFields
                _item = TextFields()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.userId = _stmt.getLong(_columnIndexOfUserId)
                // toInt() keeps only the low 32 bits of the Long, so a stored 4294967297 becomes
                // 1. The same narrowing applies to every getLong(...).toInt() field below.
                _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                // isNull is checked first so that an SQL NULL becomes a Kotlin null instead of
                // whatever getText would produce for it. The nullable text columns below follow
                // the same pattern.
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
                // The column is read as a Double and rounded to the nearest Float, so digits
                // beyond Float precision are lost.
                _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
                _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
                _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                // wordCount is the only numeric column here guarded by isNull, so a NULL word
                // count stays null rather than becoming a number.
                _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                // The where clause keeps only rows whose is_deleted equals 0, so this field reads
                // 0 on every returned object.
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            // The list is handed back as a read-only List type. The finally block still runs after
            // this return.
            return _result
        } finally {
            // Closing here also covers a throw from a column lookup or a getter. Any such
            // exception still propagates to the caller after the statement is released.
            _stmt.close()
        }
    }
}
