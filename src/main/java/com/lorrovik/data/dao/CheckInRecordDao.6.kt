package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterEntity

/**
 * Returns a block to run on a caller-supplied connection; each call prepares and closes its own
 * statement.
 */
private fun loadChapter2(chapterId: Long): (SQLiteConnection) -> ChapterEntity = { _connection: SQLiteConnection ->
    val _stmtSql: String = "select *from chapter where id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
        var _argIndex: Int = 1
        // SQLite bind positions start at 1, matching the single "?" in the query.
        _stmt.bindLong(_argIndex, chapterId)
        // Column positions are looked up by name once, before stepping; a column missing from the
        // result throws here.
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
        // Only the first row is read; any further rows matching the id are ignored.
        if (_stmt.step()) {
            val _tmpId: Long
            // Non-nullable numeric fields use getLong directly, so a NULL in the row is read as 0,
            // not rejected.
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
            // toInt keeps only the low 32 bits, so a stored value outside the Int range wraps
            // instead of failing.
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
            // Any nonzero value counts as starred, e.g. a stored 2 gives true, not only 1.
            _tmpIsStarred = _tmp != 0
            val _tmpCreatedDate: Long
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
            val _tmpUpdatedDate: Long
            _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            val _tmpLastSyncDate: Long
            _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            val _tmpIsDeleted: Int
            _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
            // No row for chapterId throws IllegalStateException instead of returning null, so
            // callers must know the id exists.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.entity.ChapterEntity>.")
        }
        _result
    } finally {
        // Runs on both the success and the empty-result error path, so the statement is never left
        // open.
        _stmt.close()
    }
}
