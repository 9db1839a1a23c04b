package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import functional.ConnectionFunction
import model.Chapter

public class CheckInRecordDao(
  @JvmField public val bookId: Long,
) : ConnectionFunction {
  // Reads the chapters of the book with bookId (skipping id 0), ordered by id.
  @Throws(Exception::class)
  private fun getChapters(o: Any?): Any {
    // The argument must be a SQLiteConnection; any other type throws ClassCastException before a
    // statement is prepared.
    val _connection: SQLiteConnection = o as SQLiteConnection
    // The statement is prepared outside the try, so the finally block only runs once there is a
    // statement to close.
    val _stmt = _connection.prepare("\n        SELECT * FROM chapter\n        WHERE id != 0 AND book_id = ?\n        ORDER BY id ASC\n        ")
    try {
      var _argIndex: Int = 1
      // Placeholder indexes start at 1, so this binds bookId to the single "?" in the query.
      _stmt.bindLong(_argIndex, bookId)
      // Each lookup throws if the column is absent from the SELECT * result, so a table missing
      // any of these columns fails before any row is read.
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
      val _result: MutableList<Chapter> = mutableListOf()
      // A book with no matching chapters yields an empty list, never null.
      while (_stmt.step()) {
        val _item: Chapter
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpBookId: Long
        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
        val _tmpParentId: Long
        _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
        val _tmpTitle: String?
        _tmpTitle = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        val _tmpRemark: String?
        _tmpRemark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
        val _tmpChapterOrder: Long
        _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
        val _tmpIsImport: Long
        _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
        val _tmpChapterLevel: Int
        // toInt keeps only the low 32 bits; for example, a stored 4294967297 becomes 1.
        _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
        val _tmpSourceType: Int
        _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
        val _tmpSourceUid: String?
        _tmpSourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
        val _tmpSourceAnchor: String?
        _tmpSourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else
            _stmt.getText(_columnIndexOfSourceAnchor)
        val _tmpSourceOrder: Long
        _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
        val _tmpSourcePath: String?
        _tmpSourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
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
        // isDeleted stays an Int rather than a Boolean, so values other than 0 and 1 reach the
        // Chapter unchanged.
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _item = Chapter()
        _item.id = _tmpId
        _item.bookId = _tmpBookId
        _item.parentId = _tmpParentId
        _item.title = _tmpTitle
        _item.remark = _tmpRemark
        _item.chapterOrder = _tmpChapterOrder
        _item.isImport = _tmpIsImport
        _item.chapterLevel = _tmpChapterLevel
        _item.sourceType = _tmpSourceType
        _item.sourceUid = _tmpSourceUid
        _item.sourceAnchor = _tmpSourceAnchor
        _item.sourceOrder = _tmpSourceOrder
        _item.sourcePath = _tmpSourcePath
        _item.isStarred = _tmpIsStarred
        _item.createdDate = _tmpCreatedDate
        _item.updatedDate = _tmpUpdatedDate
        _item.lastSyncDate = _tmpLastSyncDate
        _item.isDeleted = _tmpIsDeleted
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
