/*
 * Loads one page of review rows that are not marked deleted, sorted in one of four orders chosen
 * by a mode number, and turns each row into a BookDetail with an attached image list. The work
 * runs in two passes over a single prepared statement. The first pass only gathers row ids into a
 * LongSparseArray, each id holding an empty list, and that map goes to the owning ReviewImageDao's
 * fetchReviewImages on the same connection. The statement is then reset and stepped again, and the
 * second pass builds a BookInfo from each row and attaches the list stored under that row's id.
 * All four branches share this flow and column mapping and differ only in their ORDER BY clause,
 * so a change to the mapping has to be made in each of them.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookDetail
import app.model2.BookInfo2 as BookInfo
import app.model2.ReviewImageEntity as ReviewImage

/**
 * Callable object that a caller invokes with an open connection. limit and offset are bound as the
 * SQL LIMIT and OFFSET parameters, and owner supplies the image lookup. queryMode picks the
 * ordering: 0 and 1 sort by combined title and content length, descending and ascending; 2 sorts
 * by created_date descending; any other value, including negatives, sorts by created_date
 * ascending.
 */
class ReviewPageQuery(
    private val limit: Int,
    private val offset: Int,
    private val owner: ReviewImageDao,
    private val queryMode: Int
) :
    Function1<SQLiteConnection, List<BookDetail>> {
    /**
     * Prepares, runs and closes one statement per call and returns a new mutable list. With no
     * matching rows the map stays empty, fetchReviewImages is still called with it, and the result
     * is an empty list. Exceptions raised after prepare, from column lookup or from the owner,
     * reach the caller only after the finally block has closed the statement.
     */
    public override fun invoke(_connection: SQLiteConnection): List<BookDetail> {
        when (queryMode) {
            0 -> {

                // length() of a NULL title or content is NULL, and NULL plus any number is NULL,
                // so such rows have a NULL sort key, which SQLite places last in descending order.
                // Example: title "Hi" (2) with content of 30 characters gives key 32, so that row
                // comes before a row whose key is 12.
                val _sql: String =
                    "select * from review where is_deleted=0 order by length(title)+length(content) desc limit ? offset ?"
                // Prepared outside the try, so if prepare itself throws there is no statement for
                // finally to close.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Parameter indexes are 1-based and follow the order of the question marks:
                    // LIMIT first, then OFFSET. With limit 20 and offset 40 the page is rows 41 to
                    // 60 of the sorted set. In SQLite a negative limit removes the upper bound,
                    // and a limit of 0 returns nothing.
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // Indexes are looked up by name once, before any stepping, because select *
                    // gives no fixed column order. getColumnIndexOrThrow throws if the result
                    // lacks any of these names.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Maps each review id on the page to the list that will become that detail's
                    // chapters. Here it only receives keys, and fetchReviewImages gets it before
                    // any BookDetail is built.
                    val _collectionReviewId: LongSparseArray<MutableList<ReviewImage>> =
                        LongSparseArray<MutableList<ReviewImage>>()
                    // The first pass reads only the id column. The containsKey check keeps the
                    // first list if an id repeats, so rows sharing an id would share one list.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionReviewId.containsKey(_tmpKey)) {
                            _collectionReviewId.put(_tmpKey, arrayListOf())
                        }
                    }
                    // Rewinds the statement so the second loop starts again at the first row.
                    // Values bound through bindLong are kept across reset, so limit and offset do
                    // not need rebinding.
                    _stmt.reset()
                    // Called once with the whole page's ids rather than once per row. The lists
                    // the map holds after this call are the ones attached below, so anything the
                    // owner adds to them appears in the result.
                    owner.fetchReviewImages(_connection, _collectionReviewId)
                    val _result: MutableList<BookDetail> = mutableListOf<BookDetail>()
                    while (_stmt.step()) {
                        val _item: BookDetail
                        val _tmpBookInfo: BookInfo
                        // Built with 0, then every field is set from the current row in the steps
                        // below.
                        _tmpBookInfo = BookInfo(0)
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _tmpBookInfo.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _tmpBookInfo.bookId = _tmpBookId
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        _tmpBookInfo.title = _tmpTitle
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            // The content column is read into the author field, so readers of
                            // BookInfo find the review text there.
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        _tmpBookInfo.author = _tmpAuthor
                        val _tmpCreateTime: Long
                        // For a NULL value SQLite's getLong gives 0, so a missing date reads as 0
                        // rather than failing.
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        _tmpBookInfo.createTime = _tmpCreateTime
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _tmpBookInfo.updateTime = _tmpUpdateTime
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _tmpBookInfo.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        // Read as a 64-bit integer and narrowed to Int. Because of the where
                        // clause, each row read here has is_deleted equal to 0.
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpBookInfo.isDeleted = _tmpIsDeleted
                        val _tmpReviewImages: MutableList<ReviewImage>
                        val _tmpKey_1: Long
                        // The id is read again from the current row rather than reusing _tmpId,
                        // but both values come from the same column.
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        // checkNotNull throws IllegalStateException when the map holds no list for
                        // this id. Every id met here must therefore have been recorded by the
                        // first pass and still be present after fetchReviewImages.
                        _tmpReviewImages = checkNotNull(_collectionReviewId.get(_tmpKey_1))
                        _item = BookDetail()
                        _item.bookInfo = _tmpBookInfo
                        // The image list is the same object the map holds, stored in the chapters
                        // field.
                        _item.chapters = _tmpReviewImages
                        _result.add(_item)
                    }
                    // Returned inside try, so the finally block closes the statement before the
                    // caller receives the list.
                    return _result
                } finally {
                    _stmt.close()
                }

            }

            1 -> {
                val _sql: String =
                    "select * from review where is_deleted=0 order by length(title)+length(content) asc limit ? offset ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _collectionReviewId: LongSparseArray<MutableList<ReviewImage>> =
                        LongSparseArray<MutableList<ReviewImage>>()
                    // Same id-gathering pass as mode 0; only the order in which the ids arrive
                    // differs.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionReviewId.containsKey(_tmpKey)) {
                            _collectionReviewId.put(_tmpKey, arrayListOf())
                        }
                    }
                    _stmt.reset()
                    // Runs after the first pass and before the second, as in every mode, so images
                    // for the whole page are requested before any row is mapped.
                    owner.fetchReviewImages(_connection, _collectionReviewId)
                    val _result: MutableList<BookDetail> = mutableListOf<BookDetail>()
                    while (_stmt.step()) {
                        val _item: BookDetail
                        val _tmpBookInfo: BookInfo
                        _tmpBookInfo = BookInfo(0)
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _tmpBookInfo.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _tmpBookInfo.bookId = _tmpBookId
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        _tmpBookInfo.title = _tmpTitle
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        _tmpBookInfo.author = _tmpAuthor
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        _tmpBookInfo.createTime = _tmpCreateTime
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _tmpBookInfo.updateTime = _tmpUpdateTime
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _tmpBookInfo.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpBookInfo.isDeleted = _tmpIsDeleted
                        val _tmpReviewImages: MutableList<ReviewImage>
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        // Same lookup as mode 0; it throws if this ascending pass yields an id
                        // that the map does not hold.
                        _tmpReviewImages = checkNotNull(_collectionReviewId.get(_tmpKey_1))
                        _item = BookDetail()
                        _item.bookInfo = _tmpBookInfo
                        _item.chapters = _tmpReviewImages
                        _result.add(_item)
                    }
                    // The result keeps the statement's ascending order, so shortest reviews come
                    // first.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            2 -> {
                // Sorts by created_date, largest value first. Rows with equal created_date get no
                // further ordering from this statement, so their relative order between pages is
                // not fixed by the SQL.
                val _sql: String = "select * from review where is_deleted=0 order by created_date desc limit ? offset ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    // Same binding as the length-sorted modes: LIMIT at index 1, OFFSET at index
                    // 2.
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _collectionReviewId: LongSparseArray<MutableList<ReviewImage>> =
                        LongSparseArray<MutableList<ReviewImage>>()
                    // First pass for the date-sorted page; the ids are collected in created_date
                    // descending order.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionReviewId.containsKey(_tmpKey)) {
                            _collectionReviewId.put(_tmpKey, arrayListOf())
                        }
                    }
                    _stmt.reset()
                    // Receives only this page's ids, not every review, because the map was filled
                    // from the limited query.
                    owner.fetchReviewImages(_connection, _collectionReviewId)
                    val _result: MutableList<BookDetail> = mutableListOf<BookDetail>()
                    // The second pass appends rows in the order the statement returns them, so the
                    // list matches the ORDER BY.
                    while (_stmt.step()) {
                        val _item: BookDetail
                        val _tmpBookInfo: BookInfo
                        _tmpBookInfo = BookInfo(0)
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _tmpBookInfo.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _tmpBookInfo.bookId = _tmpBookId
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        _tmpBookInfo.title = _tmpTitle
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        _tmpBookInfo.author = _tmpAuthor
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        _tmpBookInfo.createTime = _tmpCreateTime
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _tmpBookInfo.updateTime = _tmpUpdateTime
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _tmpBookInfo.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpBookInfo.isDeleted = _tmpIsDeleted
                        val _tmpReviewImages: MutableList<ReviewImage>
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        // As in the other branches, a row whose id has no list in the map ends the
                        // call with an exception instead of a partial list.
                        _tmpReviewImages = checkNotNull(_collectionReviewId.get(_tmpKey_1))
                        _item = BookDetail()
                        _item.bookInfo = _tmpBookInfo
                        _item.chapters = _tmpReviewImages
                        _result.add(_item)
                    }
                    // Closing happens in the finally below, after this return value is computed.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Reached for any queryMode other than 0, 1 or 2, for example 3 or -1. It lists
                // the smallest created_date first, with the same lack of tie-breaking as mode 2.
                val _sql: String = "select * from review where is_deleted=0 order by created_date asc limit ? offset ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _collectionReviewId: LongSparseArray<MutableList<ReviewImage>> =
                        LongSparseArray<MutableList<ReviewImage>>()
                    // First pass for the ascending date order. An empty page leaves the map empty,
                    // and the second loop then adds nothing.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionReviewId.containsKey(_tmpKey)) {
                            _collectionReviewId.put(_tmpKey, arrayListOf())
                        }
                    }
                    _stmt.reset()
                    // Same owner call as every mode, on the same connection and with the same map
                    // object that the second pass reads.
                    owner.fetchReviewImages(_connection, _collectionReviewId)
                    val _result: MutableList<BookDetail> = mutableListOf<BookDetail>()
                    while (_stmt.step()) {
                        val _item: BookDetail
                        val _tmpBookInfo: BookInfo
                        _tmpBookInfo = BookInfo(0)
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _tmpBookInfo.id = _tmpId
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        _tmpBookInfo.bookId = _tmpBookId
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        _tmpBookInfo.title = _tmpTitle
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        _tmpBookInfo.author = _tmpAuthor
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        _tmpBookInfo.createTime = _tmpCreateTime
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _tmpBookInfo.updateTime = _tmpUpdateTime
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _tmpBookInfo.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpBookInfo.isDeleted = _tmpIsDeleted
                        val _tmpReviewImages: MutableList<ReviewImage>
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        // The list taken from the map is attached without copying, as in the other
                        // branches.
                        _tmpReviewImages = checkNotNull(_collectionReviewId.get(_tmpKey_1))
                        _item = BookDetail()
                        _item.bookInfo = _tmpBookInfo
                        _item.chapters = _tmpReviewImages
                        _result.add(_item)
                    }
                    // Returns the page oldest first. Callers paging forward raise the offset by
                    // limit each time, for example 0, 20, 40 with limit 20.
                    return _result
                } finally {
                    // Runs on both normal return and exception, so once prepare has succeeded the
                    // statement is always closed.
                    _stmt.close()
                }
            }

        }
    }
}
