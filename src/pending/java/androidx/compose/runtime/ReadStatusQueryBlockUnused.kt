package androidx.compose.runtime

import app.model2.BookNoteBundle
import app.model2.BookProgress
import app.model2.TextFields

// Members of ReadStatusQueryBlock that nothing calls; they need library internals and stay out of the build.
internal object ReadStatusQueryBlockUnused {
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
