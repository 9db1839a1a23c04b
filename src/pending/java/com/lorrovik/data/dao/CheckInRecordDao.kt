/*
 * Reads rows from a SQLite database into model objects: books in a collection, check-in records,
 * and chapters looked up by id, by note or by book. Every query follows the same sequence. It
 * prepares a statement on a connection the caller passes in and binds the single ? placeholder at
 * index 1. It then resolves each column's position by name once, steps through the rows copying
 * each column into a new object, and closes the statement in a finally block. loadNoteChapter and
 * getChapters bind the bookId property given to the constructor, while the other queries take
 * their id as a parameter. The properties are read-only, and the caller owns the connection and
 * any transaction around these calls.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookNoteBundle
import app.model2.BookProgress
import app.model2.TextFields
import com.lorrovik.common.model.vo.CheckInRecord
import model.Chapter
import app.model2.ReadingSession
import app.model2.ChapterEntity

/**
 * Query bodies that run on a caller-supplied connection, bound to [bookId]. Callers construct it
 * with the id and a query index.
 */
class CheckInRecordDao(
    @JvmField val bookId: Long,
    @JvmField val index: Int,
) {

    /**
     * Loads the books of one collection together with their book details,
     * ordered by the latest read-status change first.
     */
    private fun queryCollectionBooks(_connection: SQLiteConnection, id: Long): List<BookNoteBundle> {
        // The book columns are renamed with a b_ prefix because collection_book.* already supplies
        // id, created_date, updated_date, last_sync_date and is_deleted. Without the aliases two
        // result columns would share a name, and the lookups below could resolve "id" to the
        // book's column instead of the collection row's. Both sides must be live and nonzero. Rows
        // come back newest read-status change first: dates 300, 100 and 200 are returned as 300,
        // 200, 100.
        val _sql =
            "select collection_book.*, book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, book.weread_book_id as b_weread_book_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted, book.word_count as b_word_count from collection_book join book on collection_book.book_id = book.id where collection_book.is_deleted=0 and collection_book.collection_id=? and collection_book.book_id != 0 and book.id != 0 and book.is_deleted=0 order by book.read_status_changed_date desc"
        // The statement is prepared before the try, so a failure here leaves nothing to close;
        // once it is prepared, the finally below always releases it.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            // Index 1 fills the only placeholder, collection_id; SQLite placeholder indices start
            // at 1, not 0.
            _stmt.bindLong(_argIndex, id)
            // Each lookup runs before the first step and throws if the name is absent from the
            // result, so a renamed column fails at once instead of silently reading the wrong
            // data. The positions found here are reused for every row.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
            // The column named order comes in through collection_book.* and is found by name, so
            // no quoting is needed on this side.
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            // Each b_ name must match its alias in the query text exactly; changing one without
            // the other makes this lookup throw.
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
            // One bundle is added per result row; an unknown or empty collection yields an empty
            // list, not null.
            val _result = mutableListOf<BookNoteBundle>()
            // step returns false once the rows run out, which ends the loop; each true result
            // exposes the next row to the getters.
            while (_stmt.step()) {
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
                // The collection part becomes null only when every one of its nine columns is
                // null; a single non-null column is enough to build the object.
                if (_tmpNull) {
                    _tmpInstance1 = null
                } else {
                    // The object is created with its no-argument constructor and filled one
                    // property at a time from the row.
                    _tmpInstance1 = BookProgress()
                    _tmpInstance1.id = _stmt.getLong(_columnIndexOfId)
                    _tmpInstance1.collectionId =
                        _stmt.getLong(_columnIndexOfCollectionId)
                    _tmpInstance1.bookId = _stmt.getLong(_columnIndexOfBookId)
                    _tmpInstance1.recommend =
                        _stmt.getText(_columnIndexOfRecommend)
                    // order is read as a 64-bit integer and narrowed with toInt, which keeps the
                    // low 32 bits: 4294967297 becomes 1.
                    _tmpInstance1.order =
                        _stmt.getLong(_columnIndexOfOrder).toInt()
                    _tmpInstance1.createdDate =
                        _stmt.getLong(_columnIndexOfCreatedDate)
                    _tmpInstance1.updatedDate =
                        _stmt.getLong(_columnIndexOfUpdatedDate)
                    _tmpInstance1.lastSyncDate =
                        _stmt.getLong(_columnIndexOfLastSyncDate)
                    // The query's is_deleted=0 filter means every returned row carries 0 here.
                    _tmpInstance1.isDeleted =
                        _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                // Book part of the row, built under the same all-null rule across its 32 b_
                // columns.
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
                // Null only when all 32 book columns are null; otherwise every column is read
                // below.
                if (_tmpNull2) {
                    _tmpInstance2 = null
                } else {
                    val _tmpId: Long
                    // The ids, counts and dates are read straight into non-null locals. The text
                    // columns from name to summary, and word_count, test isNull first so that a
                    // SQL NULL becomes a Kotlin null.
                    _tmpId = _stmt.getLong(_columnIndexOfIdB)
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserIdB)
                    val _tmpDoubanId: Int
                    // douban_id is narrowed to Int with toInt, so a stored value outside the
                    // 32-bit range wraps to its low 32 bits.
                    _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanIdB).toInt()
                    val _tmpWereadBookId: String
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
                    val _tmpReadPosition: Double
                    // read_position is the one column kept as a full-precision Double.
                    _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPositionB)
                    val _tmpTotalPosition: Int
                    // The position and pagination counts, like the other integer columns below,
                    // are narrowed from Long with toInt.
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
                    // price is read as a Double and narrowed to Float, so 12.345678901 is kept as
                    // about 12.345679.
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
                    // word_count is the only numeric book column mapped as nullable; a NULL gives
                    // null here instead of a number.
                    val _tmpWordCount: Long?
                    if (_stmt.isNull(_columnIndexOfWordCountB)) {
                        _tmpWordCount = null
                    } else {
                        _tmpWordCount = _stmt.getLong(_columnIndexOfWordCountB)
                    }
                    // The object is created only after every column has been read into locals,
                    // then filled property by property from them.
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
                // Each bundle pairs the two parts of one row; either may be null under the
                // all-null rule above.
                val _tmpInstance = BookNoteBundle()
                _tmpInstance.collectionBook = _tmpInstance1
                _tmpInstance.book = _tmpInstance2
                _result.add(_tmpInstance)
            }
            // The list is returned from inside the try, so the finally still closes the statement
            // before the caller receives it.
            return _result
        } finally {
            _stmt.close()
        }
    }


    /**
     * Reads the chapter row with the given id that is not marked deleted and maps
     * its columns onto a ReadingSession, or returns null when there is no such row.
     */
    private fun loadChapterRow(connection: SQLiteConnection, chapterId: Long): ReadingSession? {
        // Only a row that is not soft-deleted matches; a deleted chapter with this id gives null,
        // just as a missing id does.
        val statement = connection.prepare(
            "select * from chapter where id=? and is_deleted=0",
        )
        try {
            // chapterId fills the only placeholder.
            statement.bindLong(1, chapterId)
            // These names come from the chapter table through select *, so each must exist there
            // or the lookup throws before any row is read.
            val idCol = getColumnIndexOrThrow(statement, "id")
            val bookIdCol = getColumnIndexOrThrow(statement, "book_id")
            val parentIdCol = getColumnIndexOrThrow(statement, "parent_id")
            val titleCol = getColumnIndexOrThrow(statement, "title")
            val remarkCol = getColumnIndexOrThrow(statement, "remark")
            val orderCol = getColumnIndexOrThrow(statement, "chapter_order")
            val isImportCol = getColumnIndexOrThrow(statement, "is_import")
            val levelCol = getColumnIndexOrThrow(statement, "chapter_level")
            val sourceTypeCol = getColumnIndexOrThrow(statement, "source_type")
            val sourceUidCol = getColumnIndexOrThrow(statement, "source_uid")
            val sourceAnchorCol = getColumnIndexOrThrow(statement, "source_anchor")
            val sourceOrderCol = getColumnIndexOrThrow(statement, "source_order")
            val sourcePathCol = getColumnIndexOrThrow(statement, "source_path")
            val isLocalCol = getColumnIndexOrThrow(statement, "is_starred")
            val createdCol = getColumnIndexOrThrow(statement, "created_date")
            val updatedCol = getColumnIndexOrThrow(statement, "updated_date")
            val syncCol = getColumnIndexOrThrow(statement, "last_sync_date")
            val deletedCol = getColumnIndexOrThrow(statement, "is_deleted")
            // At most one row is read; if a second row matched, it would be ignored.
            return if (statement.step()) {
                // apply sets the properties on the new session and yields that session as the
                // value of the if.
                ReadingSession().apply {
                    // Each chapter column is copied into a session property whose name differs
                    // from the column name. The pairs written here are the only place that records
                    // which column fills which property.
                    sessionIndex = statement.getLong(idCol)
                    chapterIndex = statement.getLong(bookIdCol)
                    durationMillis = statement.getLong(parentIdCol)
                    // title and remark are nullable, so a SQL NULL maps to a Kotlin null instead
                    // of going through getText.
                    bookTitle = if (statement.isNull(titleCol)) null else statement.getText(titleCol)
                    bookAuthor = if (statement.isNull(remarkCol)) null else statement.getText(remarkCol)
                    startTime = statement.getLong(orderCol)
                    endTime = statement.getLong(isImportCol)
                    wordCount = statement.getLong(levelCol).toInt()
                    pageCount = statement.getLong(sourceTypeCol).toInt()
                    isbn = if (statement.isNull(sourceUidCol)) null else statement.getText(sourceUidCol)
                    sourceAnchor = if (statement.isNull(sourceAnchorCol)) null else statement.getText(sourceAnchorCol)
                    sourceOrder = statement.getLong(sourceOrderCol)
                    sourcePath = if (statement.isNull(sourcePathCol)) null else statement.getText(sourcePathCol)
                    // The is_starred column becomes isRead; any nonzero integer is true, so 2
                    // gives true and 0 gives false.
                    isRead = statement.getLong(isLocalCol).toInt() != 0
                    createdDate = statement.getLong(createdCol)
                    updatedDate = statement.getLong(updatedCol)
                    lastSyncDate = statement.getLong(syncCol)
                    isDeleted = statement.getLong(deletedCol).toInt()
                }
            } else {
                // A missing row returns null instead of throwing, unlike loadChapter2.
                null
            }
        } finally {
            statement.close()
        }
    }

    @Suppress("CanBeVal", "LocalVariableName", "UNCHECKED_CAST")
    fun queryCheckInRecords(
      bookId: Long,
      _connection: SQLiteConnection,
    ): MutableList<CheckInRecord> {
      // Soft-deleted check-ins are not filtered out, and rows come back newest checkin_date first:
      // dates 5, 9 and 7 return as 9, 7, 5.
      val _sql: String = "select * from check_in_record where book_id=? order by checkin_date desc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        // The bookId parameter is bound here, not the constructor property, because the parameter
        // shadows the property inside this method.
        _stmt.bindLong(_argIndex, bookId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfCheckinDate: Int = getColumnIndexOrThrow(_stmt, "checkin_date")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        // The caller gets a fresh mutable list; a book with no check-ins gives an empty list.
        val _result: MutableList<CheckInRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: CheckInRecord
          _item = CheckInRecord()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.bookId = _stmt.getLong(_columnIndexOfBookId)
          // amount is narrowed from the stored 64-bit integer with toInt.
          _item.amount = _stmt.getLong(_columnIndexOfAmount).toInt()
          // position is held as text rather than a number, so any unit conversion happens outside
          // this query.
          _item.position = _stmt.getText(_columnIndexOfPosition)
          _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
          _item.remark = _stmt.getText(_columnIndexOfRemark)
          // checkin_date is also the key the query sorts on.
          _item.checkinDate = _stmt.getLong(_columnIndexOfCheckinDate)
          _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result.add(_item)
        }
        // The try is used as an expression, so the list is its value; the finally closes the
        // statement before the method returns it.
        _result
      } finally {
        _stmt.close()
      }
    }

    @Suppress("CanBeVal", "LocalVariableName", "UNCHECKED_CAST")
    private fun queryLatestNoteChapter(
      bookId: Long,
      _connection: SQLiteConnection,
    ): Chapter? {
      // buildString joins the three pieces with no separator, so each must end with a space or
      // keywords would run together. The join keeps only live notes that point to a live, nonzero
      // chapter of this book. It sorts them by note creation time, newest first, and LIMIT 1 keeps
      // the top one. For example, live notes created at 10 in chapter 5 and at 30 in chapter 7
      // give chapter 7.
      val _sql: String = buildString {
          append("select chapter.* from note INNER JOIN chapter on note.chapter_id = chapter.id ")
          append("WHERE chapter.id!=0 and chapter.book_id = ? and chapter.is_deleted=0 ")
          append("and note.chapter_id != 0 and note.is_deleted = 0  ORDER BY note.created_date DESC LIMIT 1")
      }
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        // The bookId parameter, which shadows the property, fills the only placeholder,
        // chapter.book_id.
        _stmt.bindLong(_argIndex, bookId)
        // Only chapter.* is selected, so id, created_date and the other names shared with note all
        // resolve to the chapter's columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfChapterOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
        val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
        val _columnIndexOfChapterLevel: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
        val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
        val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
        val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
        val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "is_starred")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: Chapter?
        if (_stmt.step()) {
          val _tmp: Chapter
          _tmp = Chapter()
          _tmp.id = _stmt.getLong(_columnIndexOfId)
          _tmp.bookId = _stmt.getLong(_columnIndexOfBookId)
          _tmp.parentId = _stmt.getLong(_columnIndexOfParentId)
          // title and remark map SQL NULL to Kotlin null.
          _tmp.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          _tmp.remark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
          _tmp.chapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
          _tmp.isImport = _stmt.getLong(_columnIndexOfIsImport)
          _tmp.chapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
          _tmp.sourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
          _tmp.sourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
          _tmp.sourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else _stmt.getText(_columnIndexOfSourceAnchor)
          _tmp.sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
          _tmp.sourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
          // Any nonzero is_starred becomes true, and 0 becomes false.
          _tmp.isStarred = _stmt.getLong(_columnIndexOfIsStarred).toInt() != 0
          _tmp.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
          _tmp.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          _tmp.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          _tmp.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = _tmp
        } else {
          _result = null
        }
        // The try expression yields the chapter or null, and the finally closes the statement
        // before it is returned.
        _result
      } finally {
        _stmt.close()
      }
    }

    // Query callback that loads the chapter row of the note whose id is bound to the statement,
    // or null when that note has no live chapter.
    private fun loadNoteChapter(_connection: SQLiteConnection): ReadingSession? {
        // The chapter filters and the note filters all sit in the ON clause of an inner join,
        // which selects the same rows as placing them in WHERE. A row comes back only for a live
        // note whose chapter is live and nonzero.
        val sql = "select chapter.* from note inner join chapter on note.chapter_id = chapter.id and chapter.id!=0 and chapter.is_deleted=0 and note.id=? and note.is_deleted=0"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // The one placeholder, note.id, takes the bookId property fixed at construction, so
            // every call on the same instance queries with that value.
            _stmt.bindLong(_argIndex, bookId)
            // The names resolve to chapter columns because only chapter.* is selected.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
            val _columnIndexOfItemTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfChapterOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
            val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
            val _columnIndexOfChapterLevel: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
            val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
            val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
            val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
            val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "is_starred")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            // Only the first row is read.
            val _result: ReadingSession?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpBookId: Long
                _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                val _tmpParentId: Long
                _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                // Each nullable text column is tested with isNull before getText, so a SQL NULL
                // becomes a Kotlin null.
                val _tmpItemTitle: String?
                if (_stmt.isNull(_columnIndexOfItemTitle)) {
                    _tmpItemTitle = null
                } else {
                    _tmpItemTitle = _stmt.getText(_columnIndexOfItemTitle)
                }
                val _tmpRemark: String?
                if (_stmt.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                }
                val _tmpChapterOrder: Long
                _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
                val _tmpIsImport: Long
                _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
                val _tmpChapterLevel: Int
                _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
                val _tmpSourceType: Int
                _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                val _tmpSourceUid: String?
                if (_stmt.isNull(_columnIndexOfSourceUid)) {
                    _tmpSourceUid = null
                } else {
                    _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                }
                val _tmpSourceAnchor: String?
                if (_stmt.isNull(_columnIndexOfSourceAnchor)) {
                    _tmpSourceAnchor = null
                } else {
                    _tmpSourceAnchor = _stmt.getText(_columnIndexOfSourceAnchor)
                }
                val _tmpSourceOrder: Long
                _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                val _tmpSourcePath: String?
                if (_stmt.isNull(_columnIndexOfSourcePath)) {
                    _tmpSourcePath = null
                } else {
                    _tmpSourcePath = _stmt.getText(_columnIndexOfSourcePath)
                }
                val _tmpIsStarred: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
                // Any nonzero is_starred value is true, and 0 is false.
                _tmpIsStarred = _tmp != 0
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // The session is created only after every column has been read, then filled from
                // the locals.
                _result = ReadingSession()
                _result.id = _tmpId
                _result.bookId = _tmpBookId
                _result.parentId = _tmpParentId
                _result.title = _tmpItemTitle
                _result.remark = _tmpRemark
                _result.chapterOrder = _tmpChapterOrder
                _result.isImport = _tmpIsImport
                _result.chapterLevel = _tmpChapterLevel
                _result.sourceType = _tmpSourceType
                _result.sourceUid = _tmpSourceUid
                _result.sourceAnchor = _tmpSourceAnchor
                _result.sourceOrder = _tmpSourceOrder
                _result.sourcePath = _tmpSourcePath
                _result.isStarred = _tmpIsStarred
                _result.createdDate = _tmpCreatedDate
                _result.updatedDate = _tmpUpdatedDate
                _result.lastSyncDate = _tmpLastSyncDate
                _result.isDeleted = _tmpIsDeleted
            } else {
                // No matching note or chapter gives null.
                _result = null
            }
            return _result
        } finally {
            // The statement is closed whether a session, null or an exception leaves the try.
            _stmt.close()
        }
    }

    // Reads the chapters of the book with bookId (skipping id 0), ordered by id.
    @Throws(Exception::class)
    private fun getChapters(o: Any?): Any {
      // The cast throws if o is null or anything other than a SQLiteConnection, and that exception
      // reaches the caller through the declared Exception.
      val _connection: SQLiteConnection = o as SQLiteConnection
      // The newlines and spaces around the SQL are only whitespace to SQLite. There is no
      // is_deleted filter, so soft-deleted chapters are included. The placeholder takes the bookId
      // property fixed at construction.
      val _stmt = _connection.prepare("\n        SELECT * FROM chapter\n        WHERE id != 0 AND book_id = ?\n        ORDER BY id ASC\n        ")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bookId)
        // The column positions are resolved once and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfChapterOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
        val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
        val _columnIndexOfChapterLevel: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
        val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
        val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
        val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
        val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
        val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "is_starred")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        // The list is built as a list of Chapter but returned typed as Any, so callers must cast
        // it back.
        val _result: MutableList<Chapter> = mutableListOf()
        while (_stmt.step()) {
          val _item: Chapter
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookId: Long
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          // Nullable text columns become Kotlin null when the column is SQL NULL.
          val _tmpTitle: String?
          _tmpTitle = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          val _tmpRemark: String?
          _tmpRemark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
          val _tmpChapterOrder: Long
          _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
          val _tmpIsImport: Long
          _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
          val _tmpChapterLevel: Int
          _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
          val _tmpSourceType: Int
          _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
          val _tmpSourceUid: String?
          _tmpSourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
          val _tmpSourceAnchor: String?
          _tmpSourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else
              _stmt.getText(_columnIndexOfSourceAnchor)
          val _tmpSourceOrder: Long
          _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
          val _tmpSourcePath: String?
          _tmpSourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
          val _tmpIsStarred: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
          // Any nonzero is_starred value is true.
          _tmpIsStarred = _tmp != 0
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Each chapter is created after all of its columns have been read.
          _item = Chapter()
          _item.id = _tmpId
          _item.bookId = _tmpBookId
          _item.parentId = _tmpParentId
          _item.title = _tmpTitle
          _item.remark = _tmpRemark
          _item.chapterOrder = _tmpChapterOrder
          _item.isImport = _tmpIsImport
          _item.chapterLevel = _tmpChapterLevel
          _item.sourceType = _tmpSourceType
          _item.sourceUid = _tmpSourceUid
          _item.sourceAnchor = _tmpSourceAnchor
          _item.sourceOrder = _tmpSourceOrder
          _item.sourcePath = _tmpSourcePath
          _item.isStarred = _tmpIsStarred
          _item.createdDate = _tmpCreatedDate
          _item.updatedDate = _tmpUpdatedDate
          _item.lastSyncDate = _tmpLastSyncDate
          _item.isDeleted = _tmpIsDeleted
          _result.add(_item)
        }
        // A book with no chapters other than id 0 gives an empty list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Builds a function instead of running the query. chapterId is captured by the lambda, the
     * caller supplies the connection later, and nothing touches the database until that function
     * is invoked. The SQL text "select *from" still parses, because SQLite's tokenizer separates *
     * from the keyword.
     */
    private fun loadChapter2(chapterId: Long): (SQLiteConnection) -> ChapterEntity = { _connection: SQLiteConnection ->
        val _stmtSql: String = "select *from chapter where id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
            var _argIndex: Int = 1
            // chapterId fills the only placeholder. Unlike loadChapterRow there is no is_deleted
            // filter, so a soft-deleted chapter is still returned.
            _stmt.bindLong(_argIndex, chapterId)
            // The names come from select * on chapter, so each must exist in that table.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfChapterOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
            val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
            val _columnIndexOfChapterLevel: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
            val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
            val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
            val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
            val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "is_starred")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: ChapterEntity
            // Only the first row is read.
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpBookId: Long
                _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                val _tmpParentId: Long
                _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpRemark: String?
                if (_stmt.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                }
                val _tmpChapterOrder: Long
                _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
                val _tmpIsImport: Long
                _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
                val _tmpChapterLevel: Int
                _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
                val _tmpSourceType: Int
                _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                val _tmpSourceUid: String?
                if (_stmt.isNull(_columnIndexOfSourceUid)) {
                    _tmpSourceUid = null
                } else {
                    _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                }
                val _tmpSourceAnchor: String?
                if (_stmt.isNull(_columnIndexOfSourceAnchor)) {
                    _tmpSourceAnchor = null
                } else {
                    _tmpSourceAnchor = _stmt.getText(_columnIndexOfSourceAnchor)
                }
                val _tmpSourceOrder: Long
                _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                val _tmpSourcePath: String?
                if (_stmt.isNull(_columnIndexOfSourcePath)) {
                    _tmpSourcePath = null
                } else {
                    _tmpSourcePath = _stmt.getText(_columnIndexOfSourcePath)
                }
                val _tmpIsStarred: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
                // Any nonzero is_starred value is true.
                _tmpIsStarred = _tmp != 0
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // The entity is created after every column has been read, then filled from the
                // locals.
                _result = ChapterEntity()
                _result.id = _tmpId
                _result.bookId = _tmpBookId
                _result.parentId = _tmpParentId
                _result.title = _tmpTitle
                _result.remark = _tmpRemark
                _result.chapterOrder = _tmpChapterOrder
                _result.isImport = _tmpIsImport
                _result.chapterLevel = _tmpChapterLevel
                _result.sourceType = _tmpSourceType
                _result.sourceUid = _tmpSourceUid
                _result.sourceAnchor = _tmpSourceAnchor
                _result.sourceOrder = _tmpSourceOrder
                _result.sourcePath = _tmpSourcePath
                _result.isStarred = _tmpIsStarred
                _result.createdDate = _tmpCreatedDate
                _result.updatedDate = _tmpUpdatedDate
                _result.lastSyncDate = _tmpLastSyncDate
                _result.isDeleted = _tmpIsDeleted
            } else {
                // error throws IllegalStateException with this message when no chapter has the id.
                // Callers therefore get an exception, never null, which keeps the non-null
                // ChapterEntity result type.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.entity.ChapterEntity>.")
            }
            // The lambda's last expression is its value; the finally closes the statement before
            // that value is handed back.
            _result
        } finally {
            // The close runs on both the success path and the error path.
            _stmt.close()
        }
    }
}
