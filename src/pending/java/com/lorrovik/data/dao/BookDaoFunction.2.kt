package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.TextFields

// Loads the non-deleted books that have the given name, leaving out the book with the given id.
class BookDaoFunction(
    @JvmField val bookId: Long,
    @JvmField val bookName: String
) : Function1<SQLiteConnection, List<TextFields>> {

    /**
     * Maps each row of the query to a TextFields.
     */
    private fun queryBooksByNameExcludingId(_connection: SQLiteConnection): List<TextFields> {
        // Besides the given id, rows with id 0 are always left out, and so are soft-deleted rows.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM book WHERE is_deleted = 0 AND id != 0 AND name = ? AND id != ?")
        try {
            // Parameters are 1-based and follow the order of the placeholders: 1 is name, 2 is id.
            // Swapping them would compare the name against the id.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, bookName)
            _argIndex = 2
            _stmt.bindLong(_argIndex, bookId)
            // SELECT * gives no fixed column order, so each index is looked up by name once,
            // before the loop. A missing column throws here, before any row is read.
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
            val _result: MutableList<TextFields> = mutableListOf()
            // When no row matches, the loop never runs and an empty list is returned, not null.
            while (_stmt.step()) {
                val _item: TextFields
                _item = TextFields()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.userId = _stmt.getLong(_columnIndexOfUserId)
                // Long.toInt keeps only the low 32 bits, so a value past Int range wraps:
                // 4294967297 becomes 1. A NULL column reads as 0 through getLong.
                _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                _item.weReadBookId = _stmt.getText(_columnIndexOfWeReadBookId)
                // A NULL text column becomes null rather than being read through getText.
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
                // Like doubanId, these integer columns are narrowed with toInt and read NULL as 0.
                _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                _item.type = _stmt.getLong(_columnIndexOfType).toInt()
                _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
                _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                // The column is read as a double and narrowed to float, which can drop precision.
                // For example, 19.99 is stored only approximately.
                _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
                _item.catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getText(_columnIndexOfCatalog)
                _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                // This is the only nullable numeric field, so NULL is checked first instead of
                // letting getLong turn it into 0.
                _item.wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                // The WHERE clause only admits is_deleted = 0, so this is always 0 here.
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when a column lookup or a row read
            // throws.
            _stmt.close()
        }
    }
}
