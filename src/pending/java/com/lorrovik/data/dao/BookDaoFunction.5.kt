package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.SessionRecord

// Finds the non-deleted categories with the given title that belong to the book
// or are shared by all books (book_id 0), and maps each row to a SessionRecord.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class BookDaoFunction(val bookId: Long, val bookName: String) : kotlin.jvm.functions.Function1<SQLiteConnection, List<SessionRecord>> {
  override fun invoke(_connection: SQLiteConnection): List<SessionRecord> {
    val _sql: String = "select *from category where (book_id=? or book_id=0) and title=? and is_deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameters are 1-based, so bookId fills the first ? and bookName the second, in the
      // order they appear in the SQL.
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, bookId)
      val _argIndex_1: Int = 2
      _stmt.bindText(_argIndex_1, bookName)
      // Column positions are looked up once before stepping; a missing column throws here rather
      // than misreading rows later.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: MutableList<SessionRecord> = mutableListOf()
      // No matching rows leaves the loop unentered and returns an empty list, never null.
      while (_stmt.step()) {
        val _item: SessionRecord = SessionRecord()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
        // Only title is null-checked; the other columns are read as numbers.
        _item.title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        _item.order = _stmt.getLong(_columnIndexOfOrder)
        _item.isHide = _stmt.getLong(_columnIndexOfIsHide)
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
