/*
 * Runs one of two date-bounded queries on a given SQLite connection and returns each matching row
 * paired with its image list. invoke picks the branch from queryType, casts source to the DAO that
 * loads images and casts its argument to the connection. Each branch steps the statement twice.
 * The first pass only records row ids as keys of a LongSparseArray holding empty lists, the DAO is
 * then handed that map, and after reset the second pass builds the row objects and attaches each
 * row's list. The statement is closed in finally whether the read succeeds or throws.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.BookDetail
import app.model2.BookInfo2
import model.CategoryContent
import app.model2.ChapterNode

// Loads a book's entries created between startDate and endDate together with their related items.
// queryType 0 reads category contents, any other value reads reviews.
class ReadingRecordQuery(
    val bookId: Long,
    val startDate: Long,
    val endDate: Long,
    val source: Any,
    val queryType: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is typed Any? to fit Function1: it is an ArrayList of ChapterNode when queryType
     * is 0 and an ArrayList of BookDetail for any other value, so 1 and -1 both take the review
     * branch. A source or p of the wrong type fails its cast with ClassCastException before any
     * statement is prepared.
     */
    override fun invoke(p: Any?): Any? = when (queryType) {
        0 -> {
            val categoryContentDao = source as CategoryContentDao
            val _connection = p as SQLiteConnection
            // Both date bounds are inclusive and soft-deleted rows are skipped. With startDate 100
            // and endDate 200, a row created at 200 is returned and one created at 201 is not.
            // There is no order by, so rows come back in whatever order the database yields them.
            val _sql = "select *from category_content where book_id=? and created_date>=? and created_date<=? and is_deleted=0"
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Positions 1 to 3 must follow the placeholder order in the SQL: book_id, then the
                // lower date bound, then the upper one.
                _stmt.bindLong(_argIndex, bookId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, startDate)
                _argIndex = 3
                _stmt.bindLong(_argIndex, endDate)
                // Each index is resolved once by name, so a table missing any of these columns
                // fails here rather than partway through reading rows.
                val _stmtIndexId = getColumnIndexOrThrow(_stmt, "id")
                val _stmtIndexCategoryId = getColumnIndexOrThrow(_stmt, "category_id")
                val _stmtIndexBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _stmtIndexTitle = getColumnIndexOrThrow(_stmt, "title")
                val _stmtIndexContent = getColumnIndexOrThrow(_stmt, "content")
                val _stmtIndexContentBookId = getColumnIndexOrThrow(_stmt, "content_book_id")
                val _stmtIndexUrl = getColumnIndexOrThrow(_stmt, "url")
                val _stmtIndexCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _stmtIndexUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _stmtIndexLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _stmtIndexIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                // Keyed by content id. Repeated ids keep a single list. A query with no rows
                // leaves the map empty, and the method then returns an empty list.
                val _collectionImages = LongSparseArray<ArrayList<ICategoryContentImage>>()
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_stmtIndexId)
                    if (!_collectionImages.containsKey(_tmpKey)) {
                        _collectionImages.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second loop reads the same rows again from the
                // start with the same bound values.
                _stmt.reset()
                // Receives the map with every key already present and an empty list for each. The
                // second pass below reads the lists back from this same map by id.
                categoryContentDao.fillImagesByContentId(_connection, _collectionImages)
                val _result = ArrayList<ChapterNode>()
                while (_stmt.step()) {
                    val _item: CategoryContent
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_stmtIndexId)
                    val _tmpCategoryId: Long
                    _tmpCategoryId = _stmt.getLong(_stmtIndexCategoryId)
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_stmtIndexBookId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_stmtIndexTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_stmtIndexTitle)
                    }
                    val _tmpContent: String?
                    if (_stmt.isNull(_stmtIndexContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_stmtIndexContent)
                    }
                    val _tmpContentBookId: Long
                    _tmpContentBookId = _stmt.getLong(_stmtIndexContentBookId)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_stmtIndexUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_stmtIndexUrl)
                    }
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_stmtIndexCreatedDate)
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_stmtIndexUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_stmtIndexLastSyncDate)
                    val _tmpIsDeleted: Int
                    // is_deleted is read as a long and narrowed to Int. The query's filter means
                    // it is 0 here.
                    _tmpIsDeleted = _stmt.getLong(_stmtIndexIsDeleted).toInt()
                    // Every column is copied onto the object after construction, replacing
                    // whatever the constructor argument set for these fields.
                    _item = CategoryContent(0).apply {
                        id = _tmpId
                        categoryId = _tmpCategoryId
                        bookId = _tmpBookId
                        title = _tmpTitle
                        content = _tmpContent
                        contentBookId = _tmpContentBookId
                        url = _tmpUrl
                        createdDate = _tmpCreatedDate
                        updatedDate = _tmpUpdatedDate
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    val _tmpImagesCollection: ArrayList<ICategoryContentImage>
                    val _tmpKey_1 = _stmt.getLong(_stmtIndexId)
                    // The first pass put a list under every id it stepped over, so this lookup
                    // finds one. checkNotNull would throw IllegalStateException only if the second
                    // pass met an id the first pass never saw.
                    _tmpImagesCollection = checkNotNull(_collectionImages.get(_tmpKey_1))
                    // Rows that share an id get the same list object as their children.
                    _result.add(ChapterNode().apply {
                        parent = _item
                        children = _tmpImagesCollection
                    })
                }
                // The value of the try block is the branch's result; finally still closes the
                // statement before it is returned.
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            val reviewImageDao = source as ReviewImageDao
            val _connection = p as SQLiteConnection
            // Unlike the category query, rows are ordered by created_date ascending, so the
            // returned list runs oldest first. Bounds are again inclusive and deleted rows are
            // excluded.
            val _sql = "select * from review where review.book_id=? and created_date>=? and created_date<=? and is_deleted=0 order by created_date asc"
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, bookId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, startDate)
                _argIndex = 3
                _stmt.bindLong(_argIndex, endDate)
                val _stmtIndexId = getColumnIndexOrThrow(_stmt, "id")
                val _stmtIndexBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _stmtIndexTitle = getColumnIndexOrThrow(_stmt, "title")
                val _stmtIndexContent = getColumnIndexOrThrow(_stmt, "content")
                val _stmtIndexCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _stmtIndexUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _stmtIndexLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _stmtIndexIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                // Same two-pass scheme as the category branch, keyed by review id, with lists of
                // review images.
                val _collectionImages = LongSparseArray<ArrayList<IReviewImage>>()
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_stmtIndexId)
                    if (!_collectionImages.containsKey(_tmpKey)) {
                        _collectionImages.put(_tmpKey, ArrayList())
                    }
                }
                // Without this rewind the second loop would not start again from the first row.
                _stmt.reset()
                // Gets the keyed map of empty lists. The loop below takes each row's list from it.
                reviewImageDao.fetchReviewImages(_connection, _collectionImages)
                val _result = ArrayList<BookDetail>()
                while (_stmt.step()) {
                    val _item: BookInfo2
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_stmtIndexId)
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_stmtIndexBookId)
                    val _tmpContent: String?
                    if (_stmt.isNull(_stmtIndexTitle)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_stmtIndexTitle)
                    }
                    val _tmpPublishDate: String?
                    if (_stmt.isNull(_stmtIndexContent)) {
                        _tmpPublishDate = null
                    } else {
                        _tmpPublishDate = _stmt.getText(_stmtIndexContent)
                    }
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_stmtIndexCreatedDate)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_stmtIndexUpdatedDate)
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_stmtIndexLastSyncDate)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_stmtIndexIsDeleted).toInt()
                    // Built the same way as in the category branch: constructed with 0, then each
                    // read column assigned in apply.
                    _item = BookInfo2(0).apply {
                        id = _tmpId
                        bookId = _tmpBookId
                        title = _tmpContent
                        author = _tmpPublishDate
                        createTime = _tmpCreateTime
                        updateTime = _tmpUpdateTime
                        lastSyncDate = _tmpLastSyncDate
                        isDeleted = _tmpIsDeleted
                    }
                    val _tmpImagesCollection: ArrayList<IReviewImage>
                    val _tmpKey_1 = _stmt.getLong(_stmtIndexId)
                    // Cannot be null as long as both passes see the same ids, since pass one
                    // created a list for each.
                    _tmpImagesCollection = checkNotNull(_collectionImages.get(_tmpKey_1))
                    _result.add(BookDetail().apply {
                        info = _item
                        images = _tmpImagesCollection
                    })
                }
                // An empty list when no review falls inside the range. The statement is closed in
                // finally either way.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
