package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.CategoryContentEntity

/** Query body of CategoryContentDao.getCategoryContentsByIds: binds [ids] in order and maps every row. */
class CategoryContentsQuery(
    @JvmField val sql: String,
    @JvmField val ids: List<Long>,
    @JvmField val dao: CategoryContentDao,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val _stmt = (p1 as SQLiteConnection).prepare(sql)
        try {
            var _argIndex = 1
            for (id in ids) {
                _stmt.bindLong(_argIndex, id)
                _argIndex++
            }
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "category_id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfContentBookId = getColumnIndexOrThrow(_stmt, "content_book_id")
            val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result = mutableListOf<CategoryContentEntity>()
            while (_stmt.step()) {
                val _item = CategoryContentEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.categoryId = _stmt.getLong(_columnIndexOfCategoryId)
                _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                _item.content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
                _item.contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
                _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
