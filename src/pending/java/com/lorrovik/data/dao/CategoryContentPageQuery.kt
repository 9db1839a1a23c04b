/*
 * Reads one page of category_content rows whose is_deleted is 0 and pairs each row with a list of
 * Image objects, returning them as ChapterNode wrappers. The class is a function over a
 * SQLiteConnection, and limit, offset and variant are fixed when it is built. invoke steps one
 * prepared statement twice. The first pass records every row id as a key with an empty list,
 * dao.fillImagesByContentId then gets that map and the same connection, and the second pass builds
 * each row's ReadingSettings and attaches the list found under its id.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterNode
import app.model2.ReadingSettings

class CategoryContentPageQuery(
    @JvmField val limit: Int,
    @JvmField val offset: Int,
    @JvmField val dao: CategoryContentDao,
    @JvmField val variant: Int,
) : (SQLiteConnection) -> List<ChapterNode> {
    // Variant 0 pages newest first, every other variant oldest first.
    override fun invoke(connection: SQLiteConnection): List<ChapterNode> {
        // The two branches match except for the sort direction in the SQL. Rows with equal
        // created_date have no defined relative order in either branch.
        return when (variant) {
            0 -> {
                // The limit and offset placeholders are filled by position, so their order in the
                // SQL must match the bind calls below.
                val _stmt: SQLiteStatement =
                    connection.prepare("select * from category_content where is_deleted=0 order by created_date desc limit ? offset ?")
                try {
                    // limit goes to index 1 and offset to index 2. For example, limit 20 with
                    // offset 40 skips the first 40 matching rows and returns at most the next 20.
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    // Column positions are looked up once, before either pass. A missing column
                    // throws here, before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfContentBookId: Int =
                        getColumnIndexOrThrow(_stmt, "content_book_id")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Keys are content row ids and each value is the list that will hold that
                    // row's images. The map is shared between the two passes and the fill call.
                    val _collectionImages: LongSparseArray<ArrayList<Image>> = LongSparseArray()
                    // The first pass only collects ids. The containsKey check keeps one list per
                    // id, so rows repeating an id would share the same list instance. With no rows
                    // the map stays empty, and the method returns an empty list.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionImages.containsKey(_tmpKey)) {
                            _collectionImages.put(_tmpKey, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again; the
                    // bound limit and offset keep their values. Without the reset, step would
                    // return false at once and the result would be empty.
                    _stmt.reset()
                    // This must run after the ids are collected and before the lists are read in
                    // the second pass. Whatever list the map holds for an id afterwards is what
                    // that row receives.
                    dao.fillImagesByContentId(connection, _collectionImages)
                    val _result: ArrayList<ChapterNode> = ArrayList()
                    // The second pass builds the returned objects in the same order the query
                    // produced them.
                    while (_stmt.step()) {
                        val _item: ReadingSettings
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        // Only title, content and url are checked for NULL and kept as nullable
                        // strings. The other columns are read directly as numbers.
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContentBookId: Long
                        _tmpContentBookId = _stmt.getLong(_columnIndexOfContentBookId)
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        // The column is read as a Long and narrowed to Int for the isDeleted
                        // property.
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Each row gets a new ReadingSettings, and every column read above is
                        // copied onto it by property.
                        _item = ReadingSettings(0)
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
                        val _tmpRelationCollectionImages: ArrayList<Image>?
                        val _tmpKey_1: Long
                        // The id is read again from the current row so it can serve as the lookup
                        // key into the filled map.
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        _tmpRelationCollectionImages = _collectionImages.get(_tmpKey_1)
                        // Each id was given a list in the first pass, so a null here means the map
                        // no longer holds a list for that id; error then throws
                        // IllegalStateException and no page is returned.
                        if (_tmpRelationCollectionImages == null) {
                            error("Required value was null.")
                        }
                        // The row object becomes parent, and the image list for its id becomes
                        // children, directly as the list from the map.
                        val _item_1: ChapterNode = ChapterNode()
                        _item_1.parent = _item
                        _item_1.children = _tmpRelationCollectionImages
                        _result.add(_item_1)
                    }
                    // This list is the value of the try block and is returned after the finally
                    // block closes the statement.
                    _result
                } finally {
                    // The statement is closed whether the passes finish or throw, including the
                    // throw from a missing image list.
                    _stmt.close()
                }
            }

            else -> {
                // Every variant other than 0 takes this branch, which sorts created_date
                // ascending. Its steps are the same as the branch above.
                val _stmt: SQLiteStatement =
                    connection.prepare("select * from category_content where is_deleted=0 order by created_date asc limit ? offset ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, limit.toLong())
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, offset.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfContentBookId: Int =
                        getColumnIndexOrThrow(_stmt, "content_book_id")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _collectionImages: LongSparseArray<ArrayList<Image>> = LongSparseArray()
                    // As in the first branch, this pass only registers one empty list per distinct
                    // id before the fill call.
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionImages.containsKey(_tmpKey)) {
                            _collectionImages.put(_tmpKey, ArrayList())
                        }
                    }
                    // The rewind is needed here too, or the second pass would find no rows.
                    _stmt.reset()
                    dao.fillImagesByContentId(connection, _collectionImages)
                    val _result: ArrayList<ChapterNode> = ArrayList()
                    while (_stmt.step()) {
                        val _item: ReadingSettings
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryId: Long
                        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContentBookId: Long
                        _tmpContentBookId = _stmt.getLong(_columnIndexOfContentBookId)
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = ReadingSettings(0)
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
                        val _tmpRelationCollectionImages: ArrayList<Image>?
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                        _tmpRelationCollectionImages = _collectionImages.get(_tmpKey_1)
                        // Throws IllegalStateException if the fill step left no list under this
                        // row's id.
                        if (_tmpRelationCollectionImages == null) {
                            error("Required value was null.")
                        }
                        val _item_1: ChapterNode = ChapterNode()
                        _item_1.parent = _item
                        _item_1.children = _tmpRelationCollectionImages
                        _result.add(_item_1)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement on both the normal and the failing
                    // path.
                    _stmt.close()
                }
            }
        }
    }
}
