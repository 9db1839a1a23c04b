/*
 * Runs one of two date-range queries on a SQLite connection and returns each matching row paired
 * with its list of images. `queryKind` picks the branch. When it is 0, the code reads
 * `category_content` rows into `ChapterNode` entries through `CategoryContentDao`. Any other value
 * reads `review` rows into `BookDetail` entries through `ReviewImageDao`. Each branch steps the
 * same statement twice: the first pass registers every row id with an empty list, the owner DAO
 * fills those lists in one call, and the second pass builds the results.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.BookDetail
import app.model2.BookInfo2
import app.model2.ChapterNode
import app.model2.ReadingSettings

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
)
/**
 * `owner` must be a `CategoryContentDao` when `queryKind` is 0 and a `ReviewImageDao` for every
 * other value, or the cast inside `invoke` throws `ClassCastException`. `startDate` and `endDate`
 * are compared against `created_date` in the same units the table stores.
 */
internal class DateRangeContentQuery(
    private val startDate: Long,
    private val endDate: Long,
    private val owner: Any,
    private val queryKind: Int,
) : Function1<SQLiteConnection, Any> {
    /**
     * The declared type is `Any`, so callers cast the result themselves: an
     * `ArrayList<ChapterNode>` for kind 0 and an `ArrayList<BookDetail>` otherwise. Values such as
     * -1, 1 or 7 all take the review branch.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        when (queryKind) {
            0 -> {
                // Both bounds are inclusive, so with `startDate`=100 and `endDate`=200, rows dated
                // exactly 100 or 200 match. If `startDate` exceeds `endDate`, nothing matches and
                // an empty list is returned. Rows with a nonzero `is_deleted` are always excluded.
                val _stmtdat2 = _connection.prepare("select *from category_content where created_date>=? and created_date<=? and is_deleted=0")
                try {
                    // Bind positions are 1-based, so the first `?` (the lower bound) gets
                    // `startDate` and the second gets `endDate`.
                    var _argIndex = 1
                    _stmtdat2.bindLong(_argIndex, startDate)
                    _argIndex++
                    _stmtdat2.bindLong(_argIndex, endDate)
                    // Each lookup throws if the named column is absent from the result set, so a
                    // schema mismatch fails before any row is mapped.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmtdat2, "id")
                    val _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmtdat2, "category_id")
                    val _columnIndexOfBookId = getColumnIndexOrThrow(_stmtdat2, "book_id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmtdat2, "title")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmtdat2, "content")
                    val _columnIndexOfContentBookId = getColumnIndexOrThrow(_stmtdat2, "content_book_id")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(_stmtdat2, "url")
                    val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmtdat2, "created_date")
                    val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmtdat2, "updated_date")
                    val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmtdat2, "last_sync_date")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmtdat2, "is_deleted")
                    // The map is keyed by content id. A row with no images still ends up mapped to
                    // an empty list rather than missing.
                    val _collectionImages = LongSparseArray<ArrayList<ContentImage>>()
                    while (_stmtdat2.step()) {
                        val _tmpKey: Long = _stmtdat2.getLong(_columnIndexOfId)
                        // The `containsKey` guard keeps the first list if an id repeats, so the
                        // owner fills one shared list per id.
                        if (!_collectionImages.containsKey(_tmpKey)) {
                            _collectionImages.put(_tmpKey, ArrayList<ContentImage>())
                        }
                    }
                    // `reset` rewinds the statement so the second loop starts again at the first
                    // row, while the bound dates stay in place. The DAO call that follows fills
                    // every registered list before any result object is built.
                    _stmtdat2.reset()
                    (owner as CategoryContentDao).fillImagesByContentId(_connection, _collectionImages)
                    // Results follow the statement's step order, and the query has no ORDER BY.
                    val _result: ArrayList<ChapterNode> = ArrayList<ChapterNode>()
                    while (_stmtdat2.step()) {
                        val _item: ReadingSettings = ReadingSettings()
                        val _tmpId: Long = _stmtdat2.getLong(_columnIndexOfId)
                        _item.id = _tmpId
                        val _tmpCategoryId: Long = _stmtdat2.getLong(_columnIndexOfCategoryId)
                        _item.categoryId = _tmpCategoryId
                        val _tmpBookId: Long = _stmtdat2.getLong(_columnIndexOfBookId)
                        _item.bookId = _tmpBookId
                        // `title`, `content` and `url` may be NULL and are kept as null. The
                        // `Long` columns are read directly without a null check.
                        val _tmpTitle: String?
                        if (_stmtdat2.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmtdat2.getText(_columnIndexOfTitle)
                        }
                        _item.title = _tmpTitle
                        val _tmpContent: String?
                        if (_stmtdat2.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmtdat2.getText(_columnIndexOfContent)
                        }
                        _item.content = _tmpContent
                        val _tmpContentBookId: Long = _stmtdat2.getLong(_columnIndexOfContentBookId)
                        _item.contentBookId = _tmpContentBookId
                        val _tmpUrl: String?
                        if (_stmtdat2.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmtdat2.getText(_columnIndexOfUrl)
                        }
                        _item.url = _tmpUrl
                        val _tmpCreatedDate: Long = _stmtdat2.getLong(_columnIndexOfCreatedDate)
                        _item.createdDate = _tmpCreatedDate
                        val _tmpUpdatedDate: Long = _stmtdat2.getLong(_columnIndexOfUpdatedDate)
                        _item.updatedDate = _tmpUpdatedDate
                        val _tmpLastSyncDate: Long = _stmtdat2.getLong(_columnIndexOfLastSyncDate)
                        _item.lastSyncDate = _tmpLastSyncDate
                        // The stored integer is narrowed to `Int`. Given the WHERE clause, it is 0
                        // for every row returned here.
                        val _tmpIsDeleted: Int = _stmtdat2.getLong(_columnIndexOfIsDeleted).toInt()
                        _item.isDeleted = _tmpIsDeleted
                        // The first pass registered every id, so this lookup finds a list. If the
                        // key were missing, `error` would throw `IllegalStateException` and abort
                        // the whole query.
                        val _tmpImages: ArrayList<ContentImage> = _collectionImages.get(_stmtdat2.getLong(_columnIndexOfId)) ?: error("Required value was null.")
                        _result.add(ChapterNode(_item, _tmpImages))
                    }
                    // Returning from inside `try` still runs the `finally` block, so the statement
                    // is closed on both success and exceptions.
                    return _result
                } finally {
                    _stmtdat2.close()
                }
            }
            else -> {
                // Uses the same inclusive date range and deleted-row filter as kind 0, but against
                // the `review` table.
                val _stmtdat2 = _connection.prepare("select * from review where created_date>=? and created_date<=? and is_deleted=0")
                try {
                    var _argIndex = 1
                    _stmtdat2.bindLong(_argIndex, startDate)
                    _argIndex++
                    _stmtdat2.bindLong(_argIndex, endDate)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmtdat2, "id")
                    val _columnIndexOfBookId = getColumnIndexOrThrow(_stmtdat2, "book_id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmtdat2, "title")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmtdat2, "content")
                    val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmtdat2, "created_date")
                    val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmtdat2, "updated_date")
                    val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmtdat2, "last_sync_date")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmtdat2, "is_deleted")
                    // Keyed by review id and filled by `fetchReviewImages` after the reset below,
                    // following the same two-pass pattern as the content branch.
                    val _collectionImages = LongSparseArray<ArrayList<ReviewImage>>()
                    while (_stmtdat2.step()) {
                        val _tmpKey: Long = _stmtdat2.getLong(_columnIndexOfId)
                        if (!_collectionImages.containsKey(_tmpKey)) {
                            _collectionImages.put(_tmpKey, ArrayList<ReviewImage>())
                        }
                    }
                    _stmtdat2.reset()
                    (owner as ReviewImageDao).fetchReviewImages(_connection, _collectionImages)
                    val _result: ArrayList<BookDetail> = ArrayList<BookDetail>()
                    while (_stmtdat2.step()) {
                        // One `BookInfo2` is created per row and paired with that row's image list
                        // in a `BookDetail`.
                        val _item: BookInfo2 = BookInfo2()
                        val _tmpId: Long = _stmtdat2.getLong(_columnIndexOfId)
                        _item.id = _tmpId
                        val _tmpBookId: Long = _stmtdat2.getLong(_columnIndexOfBookId)
                        _item.bookId = _tmpBookId
                        val _tmpTitle: String?
                        if (_stmtdat2.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmtdat2.getText(_columnIndexOfTitle)
                        }
                        _item.title = _tmpTitle
                        val _tmpContent: String?
                        if (_stmtdat2.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmtdat2.getText(_columnIndexOfContent)
                        }
                        // The `content` column is stored into `author`. Likewise, `created_date`
                        // and `updated_date` go to `createTime` and `updateTime`.
                        _item.author = _tmpContent
                        val _tmpCreatedDate: Long = _stmtdat2.getLong(_columnIndexOfCreatedDate)
                        _item.createTime = _tmpCreatedDate
                        val _tmpUpdatedDate: Long = _stmtdat2.getLong(_columnIndexOfUpdatedDate)
                        _item.updateTime = _tmpUpdatedDate
                        val _tmpLastSyncDate: Long = _stmtdat2.getLong(_columnIndexOfLastSyncDate)
                        _item.lastSyncDate = _tmpLastSyncDate
                        val _tmpIsDeleted: Int = _stmtdat2.getLong(_columnIndexOfIsDeleted).toInt()
                        _item.isDeleted = _tmpIsDeleted
                        // Every id got a list in the first pass, so this normally succeeds. A
                        // missing key throws and ends the query.
                        val _tmpReviewImages: ArrayList<ReviewImage> = _collectionImages.get(_stmtdat2.getLong(_columnIndexOfId)) ?: error("Required value was null.")
                        _result.add(BookDetail(_item, _tmpReviewImages))
                    }
                    return _result
                } finally {
                    // Closing here releases the statement whether mapping finished or threw part
                    // way through.
                    _stmtdat2.close()
                }
            }
        }
    }
}
