package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ReadingSession

// Query callback that loads the chapter row of the note whose id is bound to the statement,
// or null when that note has no live chapter.
class CheckInRecordDao(val bookId: Long) : Function1<SQLiteConnection, ReadingSession?> {

    override fun invoke(_connection: SQLiteConnection): ReadingSession? {
        // The single placeholder is matched against note.id. A row comes back only if the note and
        // its chapter are both not deleted and the chapter id is not 0.
        val sql = "select chapter.* from note inner join chapter on note.chapter_id = chapter.id and chapter.id!=0 and chapter.is_deleted=0 and note.id=? and note.is_deleted=0"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // The bookId value is what fills that note.id placeholder, at 1-based index 1.
            _stmt.bindLong(_argIndex, bookId)
            // All column lookups run before stepping. A chapter column that is renamed or dropped
            // throws here, and the finally block still closes the statement.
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
            val _result: ReadingSession?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpBookId: Long
                _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                val _tmpParentId: Long
                _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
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
                // toInt keeps only the low 32 bits, so a stored value beyond the Int range comes
                // back changed.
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
                // Any nonzero value counts as starred, so a stored 2 reads as true.
                _tmpIsStarred = _tmp != 0
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                val _tmpIsDeleted: Int
                // The query filters on chapter.is_deleted=0, so this is always 0 here.
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // The object is built with no arguments and then filled field by field.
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
                // Null covers a missing or deleted note, a chapter_id of 0, and a deleted chapter
                // alike.
                _result = null
            }
            return _result
        } finally {
            // The statement is closed on every path, including when a lookup or read throws.
            _stmt.close()
        }
    }
}
