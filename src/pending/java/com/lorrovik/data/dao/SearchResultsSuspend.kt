/*
 * Runs one of two keyword searches on a given SQLite connection and returns the matching rows with
 * their related lists attached. A constructor fixes the kind and the DAO, and invoke later casts
 * the stored DAO back by kind, so the two always match as built. Each branch prepares one
 * statement and binds the book id and keyword. It scans the rows once to gather their ids into a
 * LongSparseArray of empty lists, rewinds the statement and hands the map to the DAO on the same
 * connection. It then scans again to build result objects, each taking the list stored under its
 * id.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.collection.LongSparseArray
import callback.ConnectionCallback
import app.model2.BookInfo2
import model.CategoryContent
import model.CategoryContentDetail
import model.Review2

/**
 * Query block run on a database connection. Kind 0 searches the category contents of a book,
 * kind 1 the reviews of a book; both match the keyword against title or content and attach
 * each row's related list.
 */
class SearchResultsSuspend : ConnectionCallback {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends any value other than 0 to the review
     * branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val bookId: Long
    @JvmField
    val keyword: String
    /**
     * Held as Any so one field can carry either DAO; invoke casts it by kind, and each constructor
     * pairs its DAO type with its kind.
     */
    @JvmField
    val dao: Any

    constructor(bookId: Long, keyword: String, dao: CategoryContentDao) {
        kind = 0
        this.bookId = bookId
        this.keyword = keyword
        this.dao = dao
    }

    /**
     * The DAO parameter type is what tells this overload apart from the first one; keyword and
     * bookId also come in the opposite order.
     */
    constructor(keyword: String, bookId: Long, dao: ReviewImageDao) {
        kind = 1
        this.keyword = keyword
        this.bookId = bookId
        this.dao = dao
    }

    /**
     * p1 must be an SQLiteConnection, or the cast throws. The result is an ArrayList of
     * CategoryContentDetail for kind 0 and of Review2 for kind 1, so callers cast by kind.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val categoryContentDao = dao as CategoryContentDao
                val connection = p1 as SQLiteConnection
                // Each placeholder is wrapped in '%' on both sides, so the keyword matches
                // anywhere in title or content, and any % or _ inside the keyword acts as a LIKE
                // wildcard.
                val _stmt = connection.prepare("select *from category_content where book_id=? and  (title like '%'||  ? ||'%'  or content like '%'||  ? ||'%') and is_deleted=0 COLLATE NOCASE")
                try {
                    var _argIndex = 1
                    // Placeholder 1 is book_id, and 2 and 3 are the two LIKE patterns, so the same
                    // keyword is bound twice.
                    _stmt.bindLong(_argIndex, bookId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, keyword)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, keyword)
                    // Indexes are looked up by name in the select * result, so a column missing
                    // from the table throws here before any row is read.
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "category_id")
                    val _cursorIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                    val _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _cursorIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _cursorIndexOfContentBookId = getColumnIndexOrThrow(_stmt, "content_book_id")
                    val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                    val _cursorIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _collectionItems = LongSparseArray<ArrayList<Any>>()
                    // First pass: collect the row ids so the related lists can be loaded in one go.
                    while (_stmt.step()) {
                        val _tmpKey: Long
                        _tmpKey = _stmt.getLong(_cursorIndexOfId)
                        // A repeated id keeps its first list instead of replacing it, so rows
                        // sharing an id would also share one list.
                        if (!_collectionItems.containsKey(_tmpKey)) {
                          _collectionItems.put(_tmpKey, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows from the start;
                    // SQLite keeps bound values across a reset, so nothing is bound again.
                    _stmt.reset()
                    // Runs on the same connection before the second pass, so each list attached
                    // below holds whatever this call put in it; with no matches it gets an empty
                    // map.
                    categoryContentDao.fetchContentItems(connection, _collectionItems)
                    val _result = ArrayList<CategoryContentDetail>()
                    while (_stmt.step()) {
                        val _item: CategoryContent
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_cursorIndexOfBookId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                          _tmpTitle = null
                        } else {
                          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                        }
                        val _tmpContent: String?
                        if (_stmt.isNull(_cursorIndexOfContent)) {
                          _tmpContent = null
                        } else {
                          _tmpContent = _stmt.getText(_cursorIndexOfContent)
                        }
                        val _tmpContentBookId: Long
                        _tmpContentBookId = _stmt.getLong(_cursorIndexOfContentBookId)
                        val _tmpUrl: String?
                        if (_stmt.isNull(_cursorIndexOfUrl)) {
                          _tmpUrl = null
                        } else {
                          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                        }
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        // is_deleted is read as a 64-bit value and narrowed to Int; the query
                        // already keeps only rows where it is 0.
                        _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _item = CategoryContent(0)
                        _item.id = _tmpId
                        _item.categoryId = _tmpCategoryId
                        _item.bookId = _tmpBookId
                        _item.title = _tmpTitle
                        _item.content = _tmpContent
                        _item.contentBookId = _tmpContentBookId
                        _item.url = _tmpUrl
                        _item.createdDate = _tmpCreatedDate
                        _item.updatedDate = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        val _tmpItems: ArrayList<Any>
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_cursorIndexOfId)
                        // Every id was put in the map during the first pass; if one is missing,
                        // checkNotNull throws IllegalStateException. The list attached here is the
                        // same object the DAO was given.
                        _tmpItems = checkNotNull(_collectionItems.get(_tmpKey_1))
                        val _tmpDetail = CategoryContentDetail()
                        _tmpDetail.categoryContent = _item
                        _tmpDetail.items = _tmpItems
                        _result.add(_tmpDetail)
                    }
                    // Holds one entry per matched row, in the order SQLite returned them, and is
                    // empty when nothing matched.
                    return _result
                } finally {
                    // Runs after the result is built and also when any step above throws, so the
                    // statement is released on every path.
                    _stmt.close()
                }
            }
            else -> {
                val reviewImageDao = dao as ReviewImageDao
                val connection = p1 as SQLiteConnection
                // Uses the same substring match as kind 0, but book_id is the last placeholder and
                // rows come back highest id first.
                val _stmt = connection.prepare("select * from review where (title like '%' || ?  ||'%' or content like '%'|| ? ||'%') and book_id=? and is_deleted=0 COLLATE NOCASE order by id desc")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, keyword)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, keyword)
                    _argIndex = 3
                    // Follows this query's placeholder order: the keyword for 1 and 2, then the
                    // book id for 3.
                    _stmt.bindLong(_argIndex, bookId)
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                    val _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _cursorIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _cursorIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Keyed by review id; each list starts empty and is then handed to
                    // fetchReviewImages.
                    val _collectionReviewImage = LongSparseArray<ArrayList<ReviewImage>>()
                    // First pass: collect the row ids so the related lists can be loaded in one go.
                    while (_stmt.step()) {
                        val _tmpKey: Long
                        _tmpKey = _stmt.getLong(_cursorIndexOfId)
                        if (!_collectionReviewImage.containsKey(_tmpKey)) {
                          _collectionReviewImage.put(_tmpKey, ArrayList())
                        }
                    }
                    // As in kind 0, the reset replays the same rows while the bindings stay in
                    // place.
                    _stmt.reset()
                    reviewImageDao.fetchReviewImages(connection, _collectionReviewImage)
                    val _result = ArrayList<Review2>()
                    while (_stmt.step()) {
                        val _item: BookInfo2
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_cursorIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_cursorIndexOfBookId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                          _tmpTitle = null
                        } else {
                          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                        }
                        val _tmpContent: String?
                        if (_stmt.isNull(_cursorIndexOfContent)) {
                          _tmpContent = null
                        } else {
                          _tmpContent = _stmt.getText(_cursorIndexOfContent)
                        }
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_cursorIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _item = BookInfo2(0)
                        _item.id = _tmpId
                        _item.bookId = _tmpBookId
                        _item.title = _tmpTitle
                        _item.author = _tmpContent
                        _item.createTime = _tmpCreatedDate
                        _item.updateTime = _tmpUpdatedDate
                        _item.lastSyncDate = _tmpLastSyncDate
                        _item.isDeleted = _tmpIsDeleted
                        val _tmpReviewImages: ArrayList<ReviewImage>
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_cursorIndexOfId)
                        // Takes the image list stored under this row's id, so each Review2 carries
                        // exactly the list the DAO filled for that id.
                        _tmpReviewImages = checkNotNull(_collectionReviewImage.get(_tmpKey_1))
                        val _tmpReview2 = Review2()
                        _tmpReview2.review = _item
                        _tmpReview2.reviewImages = _tmpReviewImages
                        _result.add(_tmpReview2)
                    }
                    // Holds the rows in id-descending order, as the query sorts them; an empty
                    // list means no review matched.
                    return _result
                } finally {
                    // Closes the statement on success and on any exception thrown above.
                    _stmt.close()
                }
            }
        }
    }
}
