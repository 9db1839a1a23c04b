package androidx.compose.runtime

import androidx.room.util.getColumnIndexOrThrow
import app.model2.BookNoteBundle
import app.model2.BookProgress
import app.model2.ReadStatusRecord
import app.model2.TextFields
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Function object whose Int selects either a frame callback or one of four queries. The Long is
 * the frame time for selector 0, the book id for selectors 1 to 3, and the collection id for any
 * other value.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(@JvmField val Illllllllll: Long, @JvmField val Illlllllllll: Int) : (Any?) -> Any? {

    /**
     * o must be the awaiter for selector 0 and a SqlConnection for every other selector; any other
     * type fails the cast with ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        // Any selector outside 0 to 3 falls into the collection query, so an unknown value still
        // runs SQL rather than failing.
        when (Illlllllllll) {
            // Resumes the awaiting continuation with the result of the awaiter's callback
            0 -> {
                val awaiter = o as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val onFrame = awaiter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // If either the callback or the continuation is missing, nothing is resumed, and
                // invoke still returns Unit.
                if (onFrame != null) {
                    val continuation = awaiter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (continuation != null) {
                        // runCatching captures a failure thrown by onFrame and resumes the
                        // continuation with it, rather than letting it escape from invoke.
                        continuation.resumeWith(runCatching { onFrame(Illllllllll) })
                    }
                }
                return Unit
            }
            // Latest read date of a book
            1 -> {
                val _connection = o as SQLiteConnection
                // The CASE takes the first non-zero date in this order: fuzzy_read_date,
                // weread_read_date, end_time, start_time, and finally created_date. A NULL column
                // makes its "!= 0" test NULL, so it is skipped just like a zero. For example,
                // fuzzy 0, weread 0, end_time 500 and start_time 100 give 500, even if
                // created_date is larger. The ORDER BY repeats the same expression so that the
                // returned row is the one whose chosen date is greatest. If one copy is changed
                // without the other, the date returned is no longer the maximum.
                val _sql: String = """
        select
            CASE
                WHEN fuzzy_read_date != 0 THEN fuzzy_read_date
                WHEN weread_read_date != 0 THEN weread_read_date
                WHEN end_time != 0 THEN end_time
                WHEN start_time != 0 THEN start_time
                ELSE created_date
            END
        from read_time_record
        where book_id=? and is_deleted=0
        order by
            CASE
                WHEN fuzzy_read_date != 0 THEN fuzzy_read_date
                WHEN weread_read_date != 0 THEN weread_read_date
                WHEN end_time != 0 THEN end_time
                WHEN start_time != 0 THEN start_time
                ELSE created_date
            END desc
        limit 0,1
        """
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // Closing the statement in finally releases it on every return and on any
                // exception thrown while stepping or mapping. The same holds for each query below.
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, Illllllllll)
                    // A missing row (no undeleted record for the book) and a NULL chosen value
                    // both come back as null, so the caller cannot tell them apart.
                    val _result: Long? = if (_stmt.step()) {
                        val _tmp: Long?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0)
                        }
                        _tmp
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Number of finished (status 3) records of a book
            2 -> {
                val _connection = o as SQLiteConnection
                // Placeholders are bound by position. The first is read_status_id and the second
                // is book_id, so reordering the WHERE clause means swapping the two binds below.
                val _sql: String = "select count(*) from book_read_status_record where is_deleted=0 and read_status_id=? and book_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Status 3 is fixed here rather than taken from the constructor; Illllllllll
                    // supplies only the book id.
                    _stmt.bindLong(_argIndex, 3)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, Illllllllll)
                    val _result: Int
                    // count(*) without GROUP BY always yields exactly one row, so a book with no
                    // matching records is counted as 0 through that row. The else branch is only a
                    // fallback.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The count is narrowed from Long to Int, so a count above Int.MAX_VALUE
                        // would wrap.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Latest finished record of a book
            3 -> {
                val _connection = o as SQLiteConnection
                // Rows are ranked by id first; changed_date only decides between rows with an
                // equal id. LIMIT 0, 1 keeps just the top row, and is_deleted=0 leaves
                // soft-deleted rows out of the ranking.
                val _sql: String = "select * from book_read_status_record where is_deleted=0 and book_id=? and read_status_id = 3 order by id desc, changed_date desc limit 0, 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, Illllllllll)
                    // select * leaves column order to the table definition, so each position is
                    // resolved by name once, before stepping, instead of being hard-coded.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
                    val _columnIndexOfChangedDate: Int = getColumnIndexOrThrow(_stmt, "changed_date")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // The result is null when the book has no undeleted record with status 3.
                    // Otherwise every field is copied from that single row.
                    val _result: ReadStatusRecord?
                    if (_stmt.step()) {
                        _result = ReadStatusRecord()
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _result.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _result.bookId = _tmpBookId
                        val _tmpReadStatusId: Int
                        // read_status_id is stored as a Long in the row and narrowed to Int for
                        // the record.
                        _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                        _result.readStatusId = _tmpReadStatusId
                        val _tmpChangedDate: Long
                        _tmpChangedDate = _stmt.getLong(_columnIndexOfChangedDate)
                        _result.changedDate = _tmpChangedDate
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _result.createdDate = _tmpCreatedDate
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _result.updatedDate = _tmpUpdatedDate
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _result.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.isDeleted = _tmpIsDeleted
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Books of a collection with their collection entries, in collection order
            else -> {
                val _connection = o as SQLiteConnection
                // Every book column is aliased with a b_ prefix because collection_book and book
                // share names such as id, created_date and is_deleted. Without the aliases, the
                // name lookups below could resolve to the collection_book column instead. "order"
                // is back-quoted because it is an SQL keyword. Only collection_book.is_deleted is
                // filtered; book.is_deleted is copied into the result as read.
                val _sql: String = "select collection_book.*, book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, book.weread_book_id as b_weread_book_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted, book.word_count as b_word_count from collection_book join book on collection_book.book_id = book.id where collection_book.is_deleted=0 and collection_book.collection_id=?  order by collection_book.`order` asc"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, Illllllllll)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Book columns are looked up by their b_ aliases, never by the bare names,
                    // which belong to collection_book.
                    val _columnIndexOfBId: Int = getColumnIndexOrThrow(_stmt, "b_id")
                    val _columnIndexOfBUserId: Int = getColumnIndexOrThrow(_stmt, "b_user_id")
                    val _columnIndexOfBDoubanId: Int = getColumnIndexOrThrow(_stmt, "b_douban_id")
                    val _columnIndexOfBWereadBookId: Int = getColumnIndexOrThrow(_stmt, "b_weread_book_id")
                    val _columnIndexOfBName: Int = getColumnIndexOrThrow(_stmt, "b_name")
                    val _columnIndexOfBRawName: Int = getColumnIndexOrThrow(_stmt, "b_raw_name")
                    val _columnIndexOfBCover: Int = getColumnIndexOrThrow(_stmt, "b_cover")
                    val _columnIndexOfBAuthor: Int = getColumnIndexOrThrow(_stmt, "b_author")
                    val _columnIndexOfBAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "b_author_intro")
                    val _columnIndexOfBTranslator: Int = getColumnIndexOrThrow(_stmt, "b_translator")
                    val _columnIndexOfBIsbn: Int = getColumnIndexOrThrow(_stmt, "b_isbn")
                    val _columnIndexOfBPubDate: Int = getColumnIndexOrThrow(_stmt, "b_pub_date")
                    val _columnIndexOfBPress: Int = getColumnIndexOrThrow(_stmt, "b_press")
                    val _columnIndexOfBSummary: Int = getColumnIndexOrThrow(_stmt, "b_summary")
                    val _columnIndexOfBReadPosition: Int = getColumnIndexOrThrow(_stmt, "b_read_position")
                    val _columnIndexOfBTotalPosition: Int = getColumnIndexOrThrow(_stmt, "b_total_position")
                    val _columnIndexOfBTotalPagination: Int = getColumnIndexOrThrow(_stmt, "b_total_pagination")
                    val _columnIndexOfBType: Int = getColumnIndexOrThrow(_stmt, "b_type")
                    val _columnIndexOfBCurrentPositionUnit: Int = getColumnIndexOrThrow(_stmt, "b_current_position_unit")
                    val _columnIndexOfBPositionUnit: Int = getColumnIndexOrThrow(_stmt, "b_position_unit")
                    val _columnIndexOfBSourceId: Int = getColumnIndexOrThrow(_stmt, "b_source_id")
                    val _columnIndexOfBPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "b_purchase_date")
                    val _columnIndexOfBPrice: Int = getColumnIndexOrThrow(_stmt, "b_price")
                    val _columnIndexOfBBookOrder: Int = getColumnIndexOrThrow(_stmt, "b_book_order")
                    val _columnIndexOfBScore: Int = getColumnIndexOrThrow(_stmt, "b_score")
                    val _columnIndexOfBReadStatusId: Int = getColumnIndexOrThrow(_stmt, "b_read_status_id")
                    val _columnIndexOfBReadStatusChangedDate: Int = getColumnIndexOrThrow(_stmt, "b_read_status_changed_date")
                    val _columnIndexOfBCreatedDate: Int = getColumnIndexOrThrow(_stmt, "b_created_date")
                    val _columnIndexOfBUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "b_updated_date")
                    val _columnIndexOfBLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "b_last_sync_date")
                    val _columnIndexOfBIsDeleted: Int = getColumnIndexOrThrow(_stmt, "b_is_deleted")
                    val _columnIndexOfBWordCount: Int = getColumnIndexOrThrow(_stmt, "b_word_count")
                    val _collectionList: MutableList<TextFields> = mutableListOf()
                    // One TextFields is produced per joined row, in ascending collection_book
                    // order. No rows gives an empty list, never null.
                    while (_stmt.step()) {
                        val _item: TextFields
                        // The entry part becomes null only when all nine collection_book columns
                        // are NULL in this row. A single non-null column is enough for it to be
                        // built.
                        val _tmpBookNote: BookNoteBundle?
                        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCollectionId) && _stmt.isNull(_columnIndexOfBookId) && _stmt.isNull(_columnIndexOfRecommend) && _stmt.isNull(_columnIndexOfOrder) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfUpdatedDate) && _stmt.isNull(_columnIndexOfLastSyncDate) && _stmt.isNull(_columnIndexOfIsDeleted)) {
                            _tmpBookNote = null
                        } else {
                            _tmpBookNote = BookNoteBundle()
                            val _tmpId_1: Long
                            _tmpId_1 = _stmt.getLong(_columnIndexOfId)
                            _tmpBookNote.id = _tmpId_1
                            val _tmpCollectionId: Long
                            _tmpCollectionId = _stmt.getLong(_columnIndexOfCollectionId)
                            _tmpBookNote.collectionId = _tmpCollectionId
                            val _tmpBookId: Long
                            _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                            _tmpBookNote.bookId = _tmpBookId
                            val _tmpRecommend: String
                            _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
                            _tmpBookNote.recommend = _tmpRecommend
                            val _tmpOrder: Int
                            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                            _tmpBookNote.order = _tmpOrder
                            val _tmpCreatedDate: Long
                            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                            _tmpBookNote.createdDate = _tmpCreatedDate
                            val _tmpUpdatedDate: Long
                            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                            _tmpBookNote.updatedDate = _tmpUpdatedDate
                            val _tmpLastSyncDate: Long
                            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                            _tmpBookNote.lastSyncDate = _tmpLastSyncDate
                            val _tmpIsDeleted: Int
                            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                            _tmpBookNote.isDeleted = _tmpIsDeleted
                        }
                        // The book part follows the same rule: it is null only when all 32 of its
                        // b_ columns are NULL. The two parts are decided independently of each
                        // other.
                        val _tmpBook: BookProgress?
                        if (_stmt.isNull(_columnIndexOfBId) && _stmt.isNull(_columnIndexOfBUserId) && _stmt.isNull(_columnIndexOfBDoubanId) && _stmt.isNull(_columnIndexOfBWereadBookId) && _stmt.isNull(_columnIndexOfBName) && _stmt.isNull(_columnIndexOfBRawName) && _stmt.isNull(_columnIndexOfBCover) && _stmt.isNull(_columnIndexOfBAuthor) && _stmt.isNull(_columnIndexOfBAuthorIntro) && _stmt.isNull(_columnIndexOfBTranslator) && _stmt.isNull(_columnIndexOfBIsbn) && _stmt.isNull(_columnIndexOfBPubDate) && _stmt.isNull(_columnIndexOfBPress) && _stmt.isNull(_columnIndexOfBSummary) && _stmt.isNull(_columnIndexOfBReadPosition) && _stmt.isNull(_columnIndexOfBTotalPosition) && _stmt.isNull(_columnIndexOfBTotalPagination) && _stmt.isNull(_columnIndexOfBType) && _stmt.isNull(_columnIndexOfBCurrentPositionUnit) && _stmt.isNull(_columnIndexOfBPositionUnit) && _stmt.isNull(_columnIndexOfBSourceId) && _stmt.isNull(_columnIndexOfBPurchaseDate) && _stmt.isNull(_columnIndexOfBPrice) && _stmt.isNull(_columnIndexOfBBookOrder) && _stmt.isNull(_columnIndexOfBScore) && _stmt.isNull(_columnIndexOfBReadStatusId) && _stmt.isNull(_columnIndexOfBReadStatusChangedDate) && _stmt.isNull(_columnIndexOfBCreatedDate) && _stmt.isNull(_columnIndexOfBUpdatedDate) && _stmt.isNull(_columnIndexOfBLastSyncDate) && _stmt.isNull(_columnIndexOfBIsDeleted) && _stmt.isNull(_columnIndexOfBWordCount)) {
                            _tmpBook = null
                        } else {
                            _tmpBook = BookProgress()
                            val _tmpId_3: Long
                            _tmpId_3 = _stmt.getLong(_columnIndexOfBId)
                            _tmpBook.id = _tmpId_3
                            val _tmpUserId: Long
                            _tmpUserId = _stmt.getLong(_columnIndexOfBUserId)
                            _tmpBook.userId = _tmpUserId
                            val _tmpDoubanId: Int
                            _tmpDoubanId = _stmt.getLong(_columnIndexOfBDoubanId).toInt()
                            _tmpBook.doubanId = _tmpDoubanId
                            val _tmpWereadBookId: String
                            _tmpWereadBookId = _stmt.getText(_columnIndexOfBWereadBookId)
                            _tmpBook.wereadBookId = _tmpWereadBookId
                            // The text columns from name through summary may hold NULL, and each
                            // NULL is mapped to null rather than read as a string.
                            val _tmpName: String?
                            if (_stmt.isNull(_columnIndexOfBName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfBName)
                            }
                            _tmpBook.name = _tmpName
                            val _tmpRawName: String?
                            if (_stmt.isNull(_columnIndexOfBRawName)) {
                                _tmpRawName = null
                            } else {
                                _tmpRawName = _stmt.getText(_columnIndexOfBRawName)
                            }
                            _tmpBook.rawName = _tmpRawName
                            val _tmpCover: String?
                            if (_stmt.isNull(_columnIndexOfBCover)) {
                                _tmpCover = null
                            } else {
                                _tmpCover = _stmt.getText(_columnIndexOfBCover)
                            }
                            _tmpBook.cover = _tmpCover
                            val _tmpAuthor: String?
                            if (_stmt.isNull(_columnIndexOfBAuthor)) {
                                _tmpAuthor = null
                            } else {
                                _tmpAuthor = _stmt.getText(_columnIndexOfBAuthor)
                            }
                            _tmpBook.author = _tmpAuthor
                            val _tmpAuthorIntro: String?
                            if (_stmt.isNull(_columnIndexOfBAuthorIntro)) {
                                _tmpAuthorIntro = null
                            } else {
                                _tmpAuthorIntro = _stmt.getText(_columnIndexOfBAuthorIntro)
                            }
                            _tmpBook.authorIntro = _tmpAuthorIntro
                            val _tmpTranslator: String?
                            if (_stmt.isNull(_columnIndexOfBTranslator)) {
                                _tmpTranslator = null
                            } else {
                                _tmpTranslator = _stmt.getText(_columnIndexOfBTranslator)
                            }
                            _tmpBook.translator = _tmpTranslator
                            val _tmpIsbn: String?
                            if (_stmt.isNull(_columnIndexOfBIsbn)) {
                                _tmpIsbn = null
                            } else {
                                _tmpIsbn = _stmt.getText(_columnIndexOfBIsbn)
                            }
                            _tmpBook.isbn = _tmpIsbn
                            val _tmpPubDate: String?
                            if (_stmt.isNull(_columnIndexOfBPubDate)) {
                                _tmpPubDate = null
                            } else {
                                _tmpPubDate = _stmt.getText(_columnIndexOfBPubDate)
                            }
                            _tmpBook.pubDate = _tmpPubDate
                            val _tmpPress: String?
                            if (_stmt.isNull(_columnIndexOfBPress)) {
                                _tmpPress = null
                            } else {
                                _tmpPress = _stmt.getText(_columnIndexOfBPress)
                            }
                            _tmpBook.press = _tmpPress
                            val _tmpSummary: String?
                            if (_stmt.isNull(_columnIndexOfBSummary)) {
                                _tmpSummary = null
                            } else {
                                _tmpSummary = _stmt.getText(_columnIndexOfBSummary)
                            }
                            _tmpBook.summary = _tmpSummary
                            val _tmpReadPosition: Double
                            _tmpReadPosition = _stmt.getDouble(_columnIndexOfBReadPosition)
                            _tmpBook.readPosition = _tmpReadPosition
                            val _tmpTotalPosition: Int
                            _tmpTotalPosition = _stmt.getLong(_columnIndexOfBTotalPosition).toInt()
                            _tmpBook.totalPosition = _tmpTotalPosition
                            val _tmpTotalPagination: Int
                            _tmpTotalPagination = _stmt.getLong(_columnIndexOfBTotalPagination).toInt()
                            _tmpBook.totalPagination = _tmpTotalPagination
                            val _tmpType: Int
                            _tmpType = _stmt.getLong(_columnIndexOfBType).toInt()
                            _tmpBook.type = _tmpType
                            val _tmpCurrentPositionUnit: Int
                            _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfBCurrentPositionUnit).toInt()
                            _tmpBook.currentPositionUnit = _tmpCurrentPositionUnit
                            val _tmpPositionUnit: Int
                            _tmpPositionUnit = _stmt.getLong(_columnIndexOfBPositionUnit).toInt()
                            _tmpBook.positionUnit = _tmpPositionUnit
                            val _tmpSourceId: Long
                            _tmpSourceId = _stmt.getLong(_columnIndexOfBSourceId)
                            _tmpBook.sourceId = _tmpSourceId
                            val _tmpPurchaseDate: Long
                            _tmpPurchaseDate = _stmt.getLong(_columnIndexOfBPurchaseDate)
                            _tmpBook.purchaseDate = _tmpPurchaseDate
                            val _tmpPrice: Float
                            // Price is read as a double and narrowed to Float, which keeps only
                            // about seven significant digits.
                            _tmpPrice = _stmt.getDouble(_columnIndexOfBPrice).toFloat()
                            _tmpBook.price = _tmpPrice
                            val _tmpBookOrder: Int
                            _tmpBookOrder = _stmt.getLong(_columnIndexOfBBookOrder).toInt()
                            _tmpBook.bookOrder = _tmpBookOrder
                            val _tmpScore: Int
                            _tmpScore = _stmt.getLong(_columnIndexOfBScore).toInt()
                            _tmpBook.score = _tmpScore
                            val _tmpReadStatusId: Int
                            _tmpReadStatusId = _stmt.getLong(_columnIndexOfBReadStatusId).toInt()
                            _tmpBook.readStatusId = _tmpReadStatusId
                            val _tmpReadStatusChangedDate: Long
                            _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfBReadStatusChangedDate)
                            _tmpBook.readStatusChangedDate = _tmpReadStatusChangedDate
                            val _tmpCreatedDate_1: Long
                            _tmpCreatedDate_1 = _stmt.getLong(_columnIndexOfBCreatedDate)
                            _tmpBook.createdDate = _tmpCreatedDate_1
                            val _tmpUpdatedDate_1: Long
                            _tmpUpdatedDate_1 = _stmt.getLong(_columnIndexOfBUpdatedDate)
                            _tmpBook.updatedDate = _tmpUpdatedDate_1
                            val _tmpLastSyncDate_1: Long
                            _tmpLastSyncDate_1 = _stmt.getLong(_columnIndexOfBLastSyncDate)
                            _tmpBook.lastSyncDate = _tmpLastSyncDate_1
                            val _tmpIsDeleted_1: Int
                            _tmpIsDeleted_1 = _stmt.getLong(_columnIndexOfBIsDeleted).toInt()
                            _tmpBook.isDeleted = _tmpIsDeleted_1
                            // Word count is the only numeric book field kept nullable: a NULL
                            // column stays null instead of becoming a number.
                            val _tmpWordCount: Long?
                            if (_stmt.isNull(_columnIndexOfBWordCount)) {
                                _tmpWordCount = null
                            } else {
                                _tmpWordCount = _stmt.getLong(_columnIndexOfBWordCount)
                            }
                            _tmpBook.wordCount = _tmpWordCount
                        }
                        // Either part may be null, and the item is still added to the list even
                        // when both are null.
                        _item = TextFields().apply {
                            bookNote = _tmpBookNote
                            book = _tmpBook
                        }
                        _collectionList.add(_item)
                    }
                    return _collectionList
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
