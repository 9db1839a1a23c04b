/*
 * Reads two tables over a DbConnection that arrives as an untyped argument: every cover_mosaic
 * row, newest id first, as a list of NotionSyncState, and the cos_config row that is in use and
 * not deleted, as one ArchiveEntity or null. Both methods take the same steps: cast the argument,
 * prepare the statement, look up each column index by name, copy columns row by row, then close
 * the statement in a finally block. No state is shared between calls, and each statement is opened
 * and closed within a single call.
 */
package androidx.compose.foundation.gestures

import androidx.room.util.getColumnIndexOrThrow
import callback.QueryCallback
import db.DbConnection
import db.DbStatement
import app.model2.ArchiveEntity
import app.model2.NotionSyncState

// Query bodies that read the cover mosaics and the cos config in use from a database connection.
class BookDaoImpl(@JvmField val kind: Int) : QueryCallback {

  @Throws(Exception::class)
  private fun getCoverMosaics(o: Any?): Any? {
    // The cast throws ClassCastException for any other argument, including null.
    val _connection = o as DbConnection
    val _sql: String = "SELECT * FROM cover_mosaic ORDER BY id DESC"
    val _stmt: DbStatement = _connection.prepare(_sql)
    return try {
      // Indexes are looked up once, before the first step; getColumnIndexOrThrow fails at this
      // point if the SELECT * result lacks a name, so renamed columns must be mirrored here.
      val _columnIndexOfId: Int =
          getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int =
          getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfCoverUrl: Int =
          getColumnIndexOrThrow(_stmt, "cover_url")
      val _columnIndexOfStructDataJson: Int =
          getColumnIndexOrThrow(_stmt, "struct_data_json")
      val _columnIndexOfCreatedDate: Int =
          getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int =
          getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int =
          getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int =
          getColumnIndexOrThrow(_stmt, "is_deleted")
      // An empty table yields an empty list, never null.
      val _result: ArrayList<NotionSyncState> = ArrayList()
      // Each step() moves to the next row and returns false after the last one; ids 5, 3 and 9
      // come back as 9, 5, 3 because of ORDER BY id DESC.
      while (_stmt.step()) {
        val _item = NotionSyncState()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.title = _stmt.getText(_columnIndexOfTitle)
        _item.coverUrl = _stmt.getText(_columnIndexOfCoverUrl)
        _item.structDataJson = _stmt.getText(_columnIndexOfStructDataJson)
        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        // Long.toInt keeps the low 32 bits, so a stored 1 becomes 1.
        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even when an index lookup or a read throws.
      _stmt.close()
    }
  }

  @Throws(Exception::class)
  private fun getCosConfig(o: Any?): Any? {
    val _connection = o as DbConnection
    // The filter can match several rows, but the code below reads only the first one returned.
    val _sql: String = "select * from cos_config where is_using=1 and is_deleted=0"
    val _stmt: DbStatement = _connection.prepare(_sql)
    return try {
      val _columnIndexOfId: Int =
          getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfSecretId: Int =
          getColumnIndexOrThrow(_stmt, "secret_id")
      val _columnIndexOfSecretKey: Int =
          getColumnIndexOrThrow(_stmt, "secret_key")
      val _columnIndexOfRegion: Int =
          getColumnIndexOrThrow(_stmt, "region")
      val _columnIndexOfBucket: Int =
          getColumnIndexOrThrow(_stmt, "bucket")
      val _columnIndexOfIsUsing: Int =
          getColumnIndexOrThrow(_stmt, "is_using")
      val _columnIndexOfCreatedDate: Int =
          getColumnIndexOrThrow(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int =
          getColumnIndexOrThrow(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int =
          getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int =
          getColumnIndexOrThrow(_stmt, "is_deleted")
      val _result: ArchiveEntity?
      if (_stmt.step()) {
        val _item = ArchiveEntity()
        _item.id = _stmt.getLong(_columnIndexOfId)
        _item.secretId = _stmt.getText(_columnIndexOfSecretId)
        _item.secretKey = _stmt.getText(_columnIndexOfSecretKey)
        _item.region = _stmt.getText(_columnIndexOfRegion)
        _item.bucket = _stmt.getText(_columnIndexOfBucket)
        _item.isUsing = _stmt.getLong(_columnIndexOfIsUsing).toInt()
        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
