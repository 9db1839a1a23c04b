/*
 * Looks up one book row by its primary key and turns it into a TextFields object. The class keeps
 * only the id to search for; queryBook is given an open Connection. queryBook prepares the
 * statement, binds the id, and resolves each column position by name. It then steps once and
 * either fills a new TextFields from that row or returns null. The prepared statement is closed on
 * every path out of the method, including when an exception is thrown.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import callback.ConnectionCallback
import database.Connection
import app.model2.TextFields

// Runs a select-by-id statement on the connection and maps the single matching book row into a TextFields object.
public data class BookByIdQuery(
    @JvmField val bookId: Long,
) : ConnectionCallback {
    /**
     * Reads at most the first row the statement yields and returns null when no row matches
     * bookId. Any exception raised while binding, resolving columns or reading values reaches the
     * caller only after the statement has been closed by the finally block.
     */
    private fun queryBook(_connection: Connection): TextFields? {
        // The single "?" placeholder is filled from bookId below. Because the query selects every
        // column with "*", column positions follow the table layout, which is why each index is
        // looked up by name rather than hard-coded.
        val _sql: String = "select *from book where book.id = ?"
        val _stmt = _connection.prepare(_sql)
        // Everything after prepare sits inside try so that close in the finally block runs whether
        // the method returns a row, returns null or throws.
        try {
            // Statement parameters are 1-based, so the first and only placeholder is index 1; the
            // variable is never advanced because there is just one argument.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, bookId)
            // Each lookup throws if the named column is missing from the result. All lookups run
            // before step, so a missing column fails the call even when no book has this id.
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
            // step moves to the first result row and returns false when the query produced none,
            // which gives the null branch. Later rows, if any existed, would not be read.
            return if (_stmt.step()) {
                val _result: TextFields = TextFields()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUserId: Long
                _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                val _tmpDoubanId: Int
                // The column is read as a 64-bit value and narrowed with toInt, which keeps only
                // the low 32 bits. For example, a stored 4294967297 (2^32 + 1) becomes 1.
                _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                val _tmpWereadBookId: String
                _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                // Nullable text columns are checked with isNull before getText, so an SQL NULL
                // reaches TextFields as a Kotlin null and not as whatever value the getter would
                // produce for a NULL cell.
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
                // The read position keeps full double precision, unlike price further down, which
                // is narrowed.
                _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                val _tmpTotalPosition: Int
                // The same toInt narrowing as doubanId applies here and to every Int field below.
                // Values outside the Int range wrap instead of failing.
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
                // Price is read as a double and narrowed to Float, which holds about seven
                // significant digits. A stored 12345678.91 would come back as 12345679.0.
                _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                val _tmpBookOrder: Int
                _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                val _tmpPinned: Int
                // pinned is copied as a raw integer with no conversion to Boolean. The meaning of
                // each stored value is left to the code that reads TextFields.
                _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                val _tmpPinOrder: Int
                _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                val _tmpReadStatusId: Int
                _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                val _tmpReadStatusChangedDate: Long
                _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                val _tmpScore: Int
                _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
                // catalog is one of the nullable text columns and follows the same
                // isNull-then-getText pattern as the name fields above.
                val _tmpCatalog: String?
                if (_stmt.isNull(_columnIndexOfCatalog)) {
                    _tmpCatalog = null
                } else {
                    _tmpCatalog = _stmt.getText(_columnIndexOfCatalog)
                }
                val _tmpBookMarkModifiedTime: Long
                _tmpBookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                // wordCount is a nullable number, so it is checked with isNull first. Otherwise a
                // NULL cell would have been read through getLong instead of becoming null.
                val _tmpWordCount: Long?
                if (_stmt.isNull(_columnIndexOfWordCount)) {
                    _tmpWordCount = null
                } else {
                    _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount)
                }
                val _tmpCreatedDate: Long
                // The date columns are copied as raw Long values. No unit or time-zone conversion
                // happens here.
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // Every value is read into a local before any property on _result is set. The
                // result is built with a no-argument constructor and filled through mutable
                // properties, so every field listed here must stay writable on TextFields.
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
                // The filled object is the value of the if expression. The finally block still
                // closes the statement before the caller receives it.
                _result
            } else {
                null
            }
        } finally {
            // Closing here releases the prepared statement on every exit path. The returned
            // TextFields holds only copied values, so it stays usable after the statement is gone.
            _stmt.close()
        }
    }

}
