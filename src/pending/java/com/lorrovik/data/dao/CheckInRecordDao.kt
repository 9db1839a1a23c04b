package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookNoteBundle
import app.model2.BookProgress
import app.model2.TextFields

/**
 * A private member of an interface must have a body, and it can be called only from other members
 * of this interface.
 */
interface CheckInRecordDao {

    /**
     * Loads the books of one collection together with their book details,
     * ordered by the latest read-status change first.
     */
    private fun queryCollectionBooks(_connection: SQLiteConnection, id: Long): List<BookNoteBundle> {
        // Both tables share column names such as id, created_date and is_deleted, so every book
        // column is aliased with a b_ prefix. Without the alias, the lookups below could not tell
        // the two apart. Soft-deleted rows on either side and zero ids are excluded here, not in
        // code. Because the join is inner, a collection entry whose book is missing or deleted is
        // dropped. Rows with equal read_status_changed_date come back in no fixed order.
        val _sql =
            "select collection_book.*, book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, book.weread_book_id as b_weread_book_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted, book.word_count as b_word_count from collection_book join book on collection_book.book_id = book.id where collection_book.is_deleted=0 and collection_book.collection_id=? and collection_book.book_id != 0 and book.id != 0 and book.is_deleted=0 order by book.read_status_changed_date desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            // SQLite parameters are numbered from 1. The single ? in the query takes the
            // collection id.
            _stmt.bindLong(_argIndex, id)
            // Column positions are resolved once, before the loop. If any alias in the SQL above
            // is renamed without updating these names, this throws before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
            // "order" is an SQL keyword, but here it is only looked up by name in the result, so
            // it needs no quoting.
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _columnIndexOfIdB: Int = getColumnIndexOrThrow(_stmt, "b_id")
            val _columnIndexOfUserIdB: Int = getColumnIndexOrThrow(_stmt, "b_user_id")
            val _columnIndexOfDoubanIdB: Int = getColumnIndexOrThrow(_stmt, "b_douban_id")
            val _columnIndexOfWereadBookIdB: Int = getColumnIndexOrThrow(_stmt, "b_weread_book_id")
            val _columnIndexOfNameB: Int = getColumnIndexOrThrow(_stmt, "b_name")
            val _columnIndexOfRawNameB: Int = getColumnIndexOrThrow(_stmt, "b_raw_name")
            val _columnIndexOfCoverB: Int = getColumnIndexOrThrow(_stmt, "b_cover")
            val _columnIndexOfAuthorB: Int = getColumnIndexOrThrow(_stmt, "b_author")
            val _columnIndexOfAuthorIntroB: Int = getColumnIndexOrThrow(_stmt, "b_author_intro")
            val _columnIndexOfTranslatorB: Int = getColumnIndexOrThrow(_stmt, "b_translator")
            val _columnIndexOfIsbnB: Int = getColumnIndexOrThrow(_stmt, "b_isbn")
            val _columnIndexOfPubDateB: Int = getColumnIndexOrThrow(_stmt, "b_pub_date")
            val _columnIndexOfPressB: Int = getColumnIndexOrThrow(_stmt, "b_press")
            val _columnIndexOfSummaryB: Int = getColumnIndexOrThrow(_stmt, "b_summary")
            val _columnIndexOfReadPositionB: Int = getColumnIndexOrThrow(_stmt, "b_read_position")
            val _columnIndexOfTotalPositionB: Int = getColumnIndexOrThrow(_stmt, "b_total_position")
            val _columnIndexOfTotalPaginationB: Int =
                getColumnIndexOrThrow(_stmt, "b_total_pagination")
            val _columnIndexOfTypeB: Int = getColumnIndexOrThrow(_stmt, "b_type")
            val _columnIndexOfCurrentPositionUnitB: Int =
                getColumnIndexOrThrow(_stmt, "b_current_position_unit")
            val _columnIndexOfPositionUnitB: Int = getColumnIndexOrThrow(_stmt, "b_position_unit")
            val _columnIndexOfSourceIdB: Int = getColumnIndexOrThrow(_stmt, "b_source_id")
            val _columnIndexOfPurchaseDateB: Int = getColumnIndexOrThrow(_stmt, "b_purchase_date")
            val _columnIndexOfPriceB: Int = getColumnIndexOrThrow(_stmt, "b_price")
            val _columnIndexOfBookOrderB: Int = getColumnIndexOrThrow(_stmt, "b_book_order")
            val _columnIndexOfScoreB: Int = getColumnIndexOrThrow(_stmt, "b_score")
            val _columnIndexOfReadStatusIdB: Int = getColumnIndexOrThrow(_stmt, "b_read_status_id")
            val _columnIndexOfReadStatusChangedDateB: Int =
                getColumnIndexOrThrow(_stmt, "b_read_status_changed_date")
            val _columnIndexOfCreatedDateB: Int = getColumnIndexOrThrow(_stmt, "b_created_date")
            val _columnIndexOfUpdatedDateB: Int = getColumnIndexOrThrow(_stmt, "b_updated_date")
            val _columnIndexOfLastSyncDateB: Int = getColumnIndexOrThrow(_stmt, "b_last_sync_date")
            val _columnIndexOfIsDeletedB: Int = getColumnIndexOrThrow(_stmt, "b_is_deleted")
            val _columnIndexOfWordCountB: Int = getColumnIndexOrThrow(_stmt, "b_word_count")
            // If the collection has no matching rows, the result is an empty list, never null.
            val _result = mutableListOf<BookNoteBundle>()
            while (_stmt.step()) {
                // Each group is set to null only when every one of its columns is NULL. If even
                // one column holds a value, an object is built. Any remaining NULL numeric columns
                // are then read through getLong, which SQLite returns as 0.
                val _tmpInstance1: BookProgress?
                val _tmpNull: Boolean =
                    _stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCollectionId) && _stmt.isNull(
                        _columnIndexOfBookId
                    )
                            && _stmt.isNull(_columnIndexOfRecommend) && _stmt.isNull(_columnIndexOfOrder) && _stmt.isNull(
                        _columnIndexOfCreatedDate
                    )
                            && _stmt.isNull(_columnIndexOfUpdatedDate) && _stmt.isNull(_columnIndexOfLastSyncDate) && _stmt.isNull(
                        _columnIndexOfIsDeleted
                    )
                if (_tmpNull) {
                    _tmpInstance1 = null
                } else {
                    _tmpInstance1 = BookProgress()
                    _tmpInstance1.id = _stmt.getLong(_columnIndexOfId)
                    _tmpInstance1.collectionId =
                        _stmt.getLong(_columnIndexOfCollectionId)
                    _tmpInstance1.bookId = _stmt.getLong(_columnIndexOfBookId)
                    _tmpInstance1.recommend =
                        _stmt.getText(_columnIndexOfRecommend)
                    // Narrowing Long to Int keeps only the low 32 bits. A stored 2147483648 (2^31)
                    // becomes -2147483648, and the same applies to every toInt() read below.
                    _tmpInstance1.order =
                        _stmt.getLong(_columnIndexOfOrder).toInt()
                    _tmpInstance1.createdDate =
                        _stmt.getLong(_columnIndexOfCreatedDate)
                    _tmpInstance1.updatedDate =
                        _stmt.getLong(_columnIndexOfUpdatedDate)
                    _tmpInstance1.lastSyncDate =
                        _stmt.getLong(_columnIndexOfLastSyncDate)
                    _tmpInstance1.isDeleted =
                        _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                // The book columns are checked with the same all-NULL rule, using the b_ aliases,
                // so no collection column is mistaken for a book column.
                val _tmpInstance2: TextFields?
                val _tmpNull2: Boolean =
                    _stmt.isNull(_columnIndexOfIdB) && _stmt.isNull(_columnIndexOfUserIdB) && _stmt.isNull(
                        _columnIndexOfDoubanIdB
                    )
                            && _stmt.isNull(_columnIndexOfWereadBookIdB) && _stmt.isNull(_columnIndexOfNameB) && _stmt.isNull(
                        _columnIndexOfRawNameB
                    )
                            && _stmt.isNull(_columnIndexOfCoverB) && _stmt.isNull(_columnIndexOfAuthorB) && _stmt.isNull(
                        _columnIndexOfAuthorIntroB
                    )
                            && _stmt.isNull(_columnIndexOfTranslatorB) && _stmt.isNull(_columnIndexOfIsbnB) && _stmt.isNull(
                        _columnIndexOfPubDateB
                    )
                            && _stmt.isNull(_columnIndexOfPressB) && _stmt.isNull(_columnIndexOfSummaryB) && _stmt.isNull(
                        _columnIndexOfReadPositionB
                    )
                            && _stmt.isNull(_columnIndexOfTotalPositionB) && _stmt.isNull(_columnIndexOfTotalPaginationB) && _stmt.isNull(
                        _columnIndexOfTypeB
                    )
                            && _stmt.isNull(_columnIndexOfCurrentPositionUnitB) && _stmt.isNull(_columnIndexOfPositionUnitB) && _stmt.isNull(
                        _columnIndexOfSourceIdB
                    )
                            && _stmt.isNull(_columnIndexOfPurchaseDateB) && _stmt.isNull(_columnIndexOfPriceB) && _stmt.isNull(
                        _columnIndexOfBookOrderB
                    )
                            && _stmt.isNull(_columnIndexOfScoreB) && _stmt.isNull(_columnIndexOfReadStatusIdB) && _stmt.isNull(
                        _columnIndexOfReadStatusChangedDateB
                    )
                            && _stmt.isNull(_columnIndexOfCreatedDateB) && _stmt.isNull(_columnIndexOfUpdatedDateB) && _stmt.isNull(
                        _columnIndexOfLastSyncDateB
                    )
                            && _stmt.isNull(_columnIndexOfIsDeletedB) && _stmt.isNull(_columnIndexOfWordCountB)
                if (_tmpNull2) {
                    _tmpInstance2 = null
                } else {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfIdB)
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserIdB)
                    val _tmpDoubanId: Int
                    // This value is narrowed to Int the same way, so ids above 2147483647 wrap to
                    // negative numbers.
                    _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanIdB).toInt()
                    val _tmpWereadBookId: String
                    // Unlike the text fields after it, this is read as a non-null String with no
                    // isNull check.
                    _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookIdB)
                    val _tmpName: String?
                    _tmpName =
                        if (_stmt.isNull(_columnIndexOfNameB)) null else _stmt.getText(
                            _columnIndexOfNameB
                        )
                    val _tmpRawName: String?
                    _tmpRawName =
                        if (_stmt.isNull(_columnIndexOfRawNameB)) null else _stmt.getText(
                            _columnIndexOfRawNameB
                        )
                    val _tmpCover: String?
                    _tmpCover =
                        if (_stmt.isNull(_columnIndexOfCoverB)) null else _stmt.getText(
                            _columnIndexOfCoverB
                        )
                    val _tmpAuthor: String?
                    _tmpAuthor =
                        if (_stmt.isNull(_columnIndexOfAuthorB)) null else _stmt.getText(
                            _columnIndexOfAuthorB
                        )
                    val _tmpAuthorIntro: String?
                    _tmpAuthorIntro =
                        if (_stmt.isNull(_columnIndexOfAuthorIntroB)) null else _stmt.getText(
                            _columnIndexOfAuthorIntroB
                        )
                    val _tmpTranslator: String?
                    _tmpTranslator =
                        if (_stmt.isNull(_columnIndexOfTranslatorB)) null else _stmt.getText(
                            _columnIndexOfTranslatorB
                        )
                    val _tmpIsbn: String?
                    _tmpIsbn =
                        if (_stmt.isNull(_columnIndexOfIsbnB)) null else _stmt.getText(
                            _columnIndexOfIsbnB
                        )
                    val _tmpPubDate: String?
                    _tmpPubDate =
                        if (_stmt.isNull(_columnIndexOfPubDateB)) null else _stmt.getText(
                            _columnIndexOfPubDateB
                        )
                    val _tmpPress: String?
                    _tmpPress =
                        if (_stmt.isNull(_columnIndexOfPressB)) null else _stmt.getText(
                            _columnIndexOfPressB
                        )
                    val _tmpSummary: String?
                    _tmpSummary =
                        if (_stmt.isNull(_columnIndexOfSummaryB)) null else _stmt.getText(
                            _columnIndexOfSummaryB
                        )
                    // The read position keeps its fractional part, while the total position and
                    // total pagination are whole numbers.
                    val _tmpReadPosition: Double
                    _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPositionB)
                    val _tmpTotalPosition: Int
                    _tmpTotalPosition = _stmt.getLong(_columnIndexOfTotalPositionB).toInt()
                    val _tmpTotalPagination: Int
                    _tmpTotalPagination = _stmt.getLong(_columnIndexOfTotalPaginationB).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfTypeB).toInt()
                    val _tmpCurrentPositionUnit: Int
                    _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnitB).toInt()
                    val _tmpPositionUnit: Int
                    _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnitB).toInt()
                    val _tmpSourceId: Long
                    _tmpSourceId = _stmt.getLong(_columnIndexOfSourceIdB)
                    val _tmpPurchaseDate: Long
                    _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDateB)
                    val _tmpPrice: Float
                    // The price is stored as a double but kept as a Float, which holds about 7
                    // significant digits. For example, 12345678.9 becomes 12345679.0.
                    _tmpPrice = _stmt.getDouble(_columnIndexOfPriceB).toFloat()
                    val _tmpBookOrder: Int
                    _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrderB).toInt()
                    val _tmpScore: Int
                    _tmpScore = _stmt.getLong(_columnIndexOfScoreB).toInt()
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusIdB).toInt()
                    val _tmpReadStatusChangedDate: Long
                    _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDateB)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDateB)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDateB)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDateB)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeletedB).toInt()
                    // This is the only numeric book field that stays null when its column is NULL.
                    // Every other numeric field falls back to 0.
                    val _tmpWordCount: Long?
                    if (_stmt.isNull(_columnIndexOfWordCountB)) {
                        _tmpWordCount = null
                    } else {
                        _tmpWordCount = _stmt.getLong(_columnIndexOfWordCountB)
                    }
                    _tmpInstance2 = TextFields()
                    _tmpInstance2.id = _tmpId
                    _tmpInstance2.userId = _tmpUserId
                    _tmpInstance2.doubanId = _tmpDoubanId
                    _tmpInstance2.wereadBookId = _tmpWereadBookId
                    _tmpInstance2.name = _tmpName
                    _tmpInstance2.rawName = _tmpRawName
                    _tmpInstance2.cover = _tmpCover
                    _tmpInstance2.author = _tmpAuthor
                    _tmpInstance2.authorIntro = _tmpAuthorIntro
                    _tmpInstance2.translator = _tmpTranslator
                    _tmpInstance2.isbn = _tmpIsbn
                    _tmpInstance2.pubDate = _tmpPubDate
                    _tmpInstance2.press = _tmpPress
                    _tmpInstance2.summary = _tmpSummary
                    _tmpInstance2.readPosition = _tmpReadPosition
                    _tmpInstance2.totalPosition = _tmpTotalPosition
                    _tmpInstance2.totalPagination = _tmpTotalPagination
                    _tmpInstance2.type = _tmpType
                    _tmpInstance2.currentPositionUnit = _tmpCurrentPositionUnit
                    _tmpInstance2.positionUnit = _tmpPositionUnit
                    _tmpInstance2.sourceId = _tmpSourceId
                    _tmpInstance2.purchaseDate = _tmpPurchaseDate
                    _tmpInstance2.price = _tmpPrice
                    _tmpInstance2.bookOrder = _tmpBookOrder
                    _tmpInstance2.score = _tmpScore
                    _tmpInstance2.readStatusId = _tmpReadStatusId
                    _tmpInstance2.readStatusChangedDate = _tmpReadStatusChangedDate
                    _tmpInstance2.createdDate = _tmpCreatedDate
                    _tmpInstance2.updatedDate = _tmpUpdatedDate
                    _tmpInstance2.lastSyncDate = _tmpLastSyncDate
                    _tmpInstance2.isDeleted = _tmpIsDeleted
                    _tmpInstance2.wordCount = _tmpWordCount
                }
                // One bundle is added per joined row. If the same book appears in several
                // non-deleted collection_book rows, it shows up that many times, and the list
                // keeps the SQL order.
                val _tmpInstance = BookNoteBundle()
                _tmpInstance.collectionBook = _tmpInstance1
                _tmpInstance.book = _tmpInstance2
                _result.add(_tmpInstance)
            }
            return _result
        } finally {
            // The statement is closed even if preparing the column lookups or stepping throws. The
            // returned list holds only plain objects filled from the rows, so nothing read from it
            // needs the statement afterwards.
            _stmt.close()
        }
    }

}
