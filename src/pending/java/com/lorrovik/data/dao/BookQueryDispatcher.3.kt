package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterEntity
import app.model2.CollectionEntity

// Runs the annual collection query and the starred chapter query on a database connection,
// and maps each returned row into an entity object.
@Suppress("LocalVariableName")
class BookQueryDispatcher : Function1<Any, Any> {

    /**
     * Returns a List<CollectionEntity> of annual collections that are not deleted, newest year
     * first.
     */
    private fun queryAnnualCollections(_connection: SQLiteConnection): Any {
        val _sql: String = "select * from collection where is_deleted=0 and is_annual=1 order by `year` desc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Each lookup throws if the result set lacks that column. Indexes are resolved once,
            // before the row loop, and reused for every row.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "desc")
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
            val _columnIndexOfIsAnnual: Int = getColumnIndexOrThrow(_stmt, "is_annual")
            val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<CollectionEntity> = mutableListOf()
            // step returns false after the last row. With no matching rows the loop never runs and
            // an empty list is returned.
            while (_stmt.step()) {
                val _item: CollectionEntity
                _item = CollectionEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.title = _stmt.getText(_columnIndexOfTitle)
                _item.description = _stmt.getText(_columnIndexOfDescription)
                // toInt keeps only the low 32 bits, so a stored value outside the Int range wraps
                // instead of failing.
                _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
                _item.isAnnual = _stmt.getLong(_columnIndexOfIsAnnual).toInt()
                _item.year = _stmt.getLong(_columnIndexOfYear).toInt()
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed even when a column lookup or a getter throws, so no prepared
            // statement outlives this call.
            _stmt.close()
        }
    }

    /**
     * Returns a List<ChapterEntity> of starred, non-deleted chapters, most recently updated first.
     * Rows whose id is 0 are always excluded.
     */
    private fun queryStarredChapters(_connection: SQLiteConnection): Any {
        val _sql: String = """
        SELECT * FROM chapter
        WHERE id != 0 AND is_starred = 1 AND is_deleted = 0
        ORDER BY updated_date DESC
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            // The chapter order comes from the chapter_order column, and the chapter level from
            // chapter_level.
            val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "chapter_order")
            val _columnIndexOfIsImport: Int = getColumnIndexOrThrow(_stmt, "is_import")
            val _columnIndexOfEntityNo: Int = getColumnIndexOrThrow(_stmt, "chapter_level")
            val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "source_type")
            val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "source_uid")
            val _columnIndexOfSourceAnchor: Int = getColumnIndexOrThrow(_stmt, "source_anchor")
            val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
            val _columnIndexOfSourcePath: Int = getColumnIndexOrThrow(_stmt, "source_path")
            val _columnIndexOfIsStar: Int = getColumnIndexOrThrow(_stmt, "is_starred")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<ChapterEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ChapterEntity
                _item = ChapterEntity()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                _item.parentId = _stmt.getLong(_columnIndexOfParentId)
                // Chapter text columns may hold NULL and map to null. The numeric columns are read
                // with getLong and no NULL check.
                _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                _item.remark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
                _item.chapterOrder = _stmt.getLong(_columnIndexOfOrder)
                _item.isImport = _stmt.getLong(_columnIndexOfIsImport)
                _item.chapterLevel = _stmt.getLong(_columnIndexOfEntityNo).toInt()
                _item.sourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                _item.sourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
                _item.sourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else _stmt.getText(_columnIndexOfSourceAnchor)
                _item.sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                _item.sourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
                // Any nonzero value counts as starred, not only 1.
                _item.isStarred = _stmt.getLong(_columnIndexOfIsStar).toInt() != 0
                _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed even when a column lookup or a getter throws, so no prepared
            // statement outlives this call.
            _stmt.close()
        }
    }
}
