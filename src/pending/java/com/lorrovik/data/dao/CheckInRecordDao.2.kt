package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.common.model.vo.CheckInRecord
import model.Chapter

@Suppress("CanBeVal", "LocalVariableName", "UNCHECKED_CAST")
fun queryCheckInRecords(
  bookId: Long,
  _connection: SQLiteConnection,
): MutableList<CheckInRecord> {
  // Newest check-in comes first. The single placeholder is bound at index 1 because binding is
  // 1-based.
  val _sql: String = "select * from check_in_record where book_id=? order by checkin_date desc"
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  return try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, bookId)
    // Column indices are looked up once before the loop and throw if a column is absent from the
    // result.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
    val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
    val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
    val _columnIndexOfCheckinDate: Int = getColumnIndexOrThrow(_stmt, "checkin_date")
    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
    // If no row matches, this stays an empty list rather than null.
    val _result: MutableList<CheckInRecord> = mutableListOf()
    while (_stmt.step()) {
      val _item: CheckInRecord
      _item = CheckInRecord()
      _item.id = _stmt.getLong(_columnIndexOfId)
      _item.bookId = _stmt.getLong(_columnIndexOfBookId)
      // Long.toInt keeps only the low 32 bits, so a stored value outside the Int range wraps.
      _item.amount = _stmt.getLong(_columnIndexOfAmount).toInt()
      _item.position = _stmt.getText(_columnIndexOfPosition)
      _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
      _item.remark = _stmt.getText(_columnIndexOfRemark)
      _item.checkinDate = _stmt.getLong(_columnIndexOfCheckinDate)
      _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
      _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
      _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
      _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
      _result.add(_item)
    }
    _result
  } finally {
    // The statement is closed on every path, including when binding or reading throws.
    _stmt.close()
  }
}

@Suppress("CanBeVal", "LocalVariableName", "UNCHECKED_CAST")
private fun queryLatestNoteChapter(
  bookId: Long,
  _connection: SQLiteConnection,
): Chapter? {
  val _sql: String = buildString {
      // Selecting only chapter.* keeps names such as id and created_date referring to chapter
      // columns, not the note's.
      append("select chapter.* from note INNER JOIN chapter on note.chapter_id = chapter.id ")
      // Chapter id 0 is excluded on both sides of the join.
      append("WHERE chapter.id!=0 and chapter.book_id = ? and chapter.is_deleted=0 ")
      // The newest live note decides the result, and only its chapter is returned. Notes whose
      // chapter is missing or deleted are dropped by the inner join and the chapter filters rather
      // than falling through to an older note.
      append("and note.chapter_id != 0 and note.is_deleted = 0  ORDER BY note.created_date DESC LIMIT 1")
  }
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  return try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, bookId)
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
    val _result: Chapter?
    if (_stmt.step()) {
      val _tmp: Chapter
      _tmp = Chapter()
      _tmp.id = _stmt.getLong(_columnIndexOfId)
      _tmp.bookId = _stmt.getLong(_columnIndexOfBookId)
      _tmp.parentId = _stmt.getLong(_columnIndexOfParentId)
      _tmp.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
      _tmp.remark = if (_stmt.isNull(_columnIndexOfRemark)) null else _stmt.getText(_columnIndexOfRemark)
      _tmp.chapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
      _tmp.isImport = _stmt.getLong(_columnIndexOfIsImport)
      _tmp.chapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
      _tmp.sourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
      _tmp.sourceUid = if (_stmt.isNull(_columnIndexOfSourceUid)) null else _stmt.getText(_columnIndexOfSourceUid)
      _tmp.sourceAnchor = if (_stmt.isNull(_columnIndexOfSourceAnchor)) null else _stmt.getText(_columnIndexOfSourceAnchor)
      _tmp.sourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
      _tmp.sourcePath = if (_stmt.isNull(_columnIndexOfSourcePath)) null else _stmt.getText(_columnIndexOfSourcePath)
      // Any nonzero stored value reads as starred, not just 1.
      _tmp.isStarred = _stmt.getLong(_columnIndexOfIsStarred).toInt() != 0
      _tmp.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
      _tmp.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
      _tmp.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
      _tmp.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
      _result = _tmp
    } else {
      _result = null
    }
    _result
  } finally {
    _stmt.close()
  }
}
