/*
 * Runs a prepared query and turns each result row into a ChapterNode that pairs a ReadingSettings
 * with a list of Image children. The statement is stepped twice. The first pass only collects the
 * distinct id values as keys of a LongSparseArray, each holding an empty list. That map is then
 * handed to mapper.fillImagesByContentId, and the second pass builds the nodes and attaches each
 * row's list by its id. The statement is closed in a finally block on every exit path.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterNode
import app.model2.ReadingSettings

/**
 * Used as a plain function from a connection to a list, so Room-style code can pass it as the
 * block to run on a connection.
 */
class NoteEntityQuery(
    val queryKey: String,
    val ids: List<Long>,
    val offset: Int,
    val limit: Int,
    val categoryId: Int,
    val mapper: CategoryContentDao,
    // Selects the variant; every variant runs the same query.
    val variant: Int
) : Function1<SQLiteConnection, List<ChapterNode>> {
    override fun invoke(_connection: SQLiteConnection): List<ChapterNode> {
        // SQLite parameter indices are 1-based, so the ids take indices 1 through ids.size.
        var _argIndex = 1
        val _stmt: SQLiteStatement = _connection.prepare(queryKey)
        try {
            // An empty ids list binds nothing here, and binding moves straight on to the trailing
            // arguments.
            for (_item: Long in ids) {
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            // The two trailing arguments follow the ids at offset + 1 and offset + 2.
            _argIndex = offset + 1
            _stmt.bindLong(_argIndex, limit.toLong())
            _argIndex++
            _stmt.bindLong(_argIndex, categoryId.toLong())
            // Each lookup throws before any row is read if the result set lacks that column name.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfContentBookId: Int = getColumnIndexOrThrow(_stmt, "content_book_id")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _collectionChildren: LongSparseArray<MutableList<Image>> = LongSparseArray<MutableList<Image>>()
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_columnIndexOfId)
                // Duplicate ids share one list, so rows with ids 5, 5 and 7 leave two keys in the
                // map.
                if (!_collectionChildren.containsKey(_key)) {
                    _collectionChildren.put(_key, mutableListOf<Image>())
                }
            }
            // Rewinds the statement so the second loop walks the same rows again.
            _stmt.reset()
            // This call must come after every key is collected and before any list is read in the
            // second pass.
            mapper.fillImagesByContentId(_connection, _collectionChildren)
            val _result: MutableList<ChapterNode> = mutableListOf<ChapterNode>()
            while (_stmt.step()) {
                val _tmpParent: ReadingSettings
                _tmpParent = ReadingSettings(0)
                _tmpParent.notification = _stmt.getLong(_columnIndexOfId)
                _tmpParent.categoryId = _stmt.getLong(_columnIndexOfCategoryId)
                _tmpParent.bookId = _stmt.getLong(_columnIndexOfBookId)
                // Only the text columns are checked with isNull, while the numeric columns are
                // read directly with getLong.
                _tmpParent.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                _tmpParent.content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
                _tmpParent.contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
                _tmpParent.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
                _tmpParent.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _tmpParent.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _tmpParent.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                // The stored Long is narrowed to Int.
                _tmpParent.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                val _tmpChildrenKey: Long = _stmt.getLong(_columnIndexOfId)
                val _tmpChildren: MutableList<Image>
                // The first pass added every row id, so a missing key would mean the rows differed
                // between passes.
                _tmpChildren = _collectionChildren.get(_tmpChildrenKey)
                    ?: throw IllegalStateException("Required value was null.")
                _result.add(
                    ChapterNode().apply {
                        // The node keeps the map's own list, so nodes built from rows with the
                        // same id hold the same list instance.
                        this.readingSettings = _tmpParent
                        this.children = _tmpChildren
                    })
            }
            return _result
        } finally {
            // Closing here also covers failures in binding, in column lookup or in the mapper
            // call.
            _stmt.close()
        }
    }
}
