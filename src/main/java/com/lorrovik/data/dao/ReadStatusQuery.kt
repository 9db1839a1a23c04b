package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.ReadStatusRecord

/**
 * Query bodies of ReadStatusDao over one book's book_read_status_record rows: 19 gives the
 * change dates newest first, 20 the rows newest first.
 */
class ReadStatusQuery(@JvmField val bookId: Long, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val _connection = p1 as SQLiteConnection
        if (index == 19) {
            val _stmt = _connection.prepare("select changed_date from book_read_status_record where is_deleted=0 and book_id=? order by changed_date desc")
            try {
                _stmt.bindLong(1, bookId)
                val _result = mutableListOf<Long>()
                while (_stmt.step()) {
                    _result.add(_stmt.getLong(0))
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
        val _stmt = _connection.prepare("select * from book_read_status_record where is_deleted=0 and book_id=? order by changed_date desc")
        try {
            _stmt.bindLong(1, bookId)
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
            val _columnIndexOfChangedDate = getColumnIndexOrThrow(_stmt, "changed_date")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result = mutableListOf<ReadStatusRecord>()
            while (_stmt.step()) {
                val _item = ReadStatusRecord()
                _item.id = _stmt.getLong(_columnIndexOfId)
                _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                _item.changedDate = _stmt.getLong(_columnIndexOfChangedDate)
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
