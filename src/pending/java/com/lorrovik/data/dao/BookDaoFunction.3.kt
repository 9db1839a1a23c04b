package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.model2.NotionBlockSyncEntity
import functions.ConnectionFunction

// Runs single SQL statements against tags, sources and the Notion sync tables on a given connection.
class BookDaoFunction(
    @JvmField val categoryId: Int,
    @JvmField val bookId: Long,
    @JvmField val bookName: String
) : ConnectionFunction {

    private fun countTagByName(o: Any?): Any? {
  val s = bookName
  val l = bookId
  // Throws ClassCastException if the argument is not an SQLiteConnection; every method
  // here casts it the same way.
  val connection = o as SQLiteConnection
  val statement = connection.prepare("select count(*) from tag where name=? and type=? and id != ? and is_deleted=0")
  // The finally block closes the statement even when a bind or step call throws.
  return try {
    statement.bindText(1, s)
    // Only tags of type 2 are counted.
    statement.bindLong(2, 2)
    // Excluding the tag's own id means keeping its current name does not count as a duplicate.
    statement.bindLong(3, l)
    // count(*) yields one row, so the 0 fallback only applies if step finds none.
    if (statement.step()) statement.getLong(0).toInt() else 0
  } finally {
    statement.close()
  }
}

private fun updateTagName(o: Any?): Any? {
  val s = bookName
  val l = bookId
  val connection = o as SQLiteConnection
  val statement = connection.prepare("update tag set name=? where id=?")
  try {
    statement.bindText(1, s)
    statement.bindLong(2, l)
    statement.step()
  } finally {
    statement.close()
  }
  return Unit
}

private fun countSourceByName(o: Any?): Any? {
  val s = bookName
  val l = bookId
  val connection = o as SQLiteConnection
  val statement = connection.prepare("select count(*) from source where name=? and is_deleted=0 and id!=?")
  return try {
    statement.bindText(1, s)
    statement.bindLong(2, l)
    if (statement.step()) statement.getLong(0).toInt() else 0
  } finally {
    statement.close()
  }
}

private fun updateSourceName(o: Any?): Any? {
  val s = bookName
  val l = bookId
  val connection = o as SQLiteConnection
  // Soft-deleted sources keep their old name.
  val statement = connection.prepare("update source set name=? where id=? and is_deleted=0")
  try {
    statement.bindText(1, s)
    statement.bindLong(2, l)
    statement.step()
  } finally {
    statement.close()
  }
  return Unit
}

private fun countSourceByNameOrNull(o: Any?): Any? {
  val s = bookName
  val l = bookId
  val connection = o as SQLiteConnection
  val statement = connection.prepare("select count(*) from source where name=? and is_deleted=0 and id!=?")
  return try {
    statement.bindText(1, s)
    statement.bindLong(2, l)
    // Unlike countSourceByName, this returns null instead of 0 when no row or a NULL value is
    // read.
    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
  } finally {
    statement.close()
  }
}

private fun deleteSyncOperation(o: Any?): Any? {
  val l = bookId
  val s = bookName
  val connection = o as SQLiteConnection
  val statement = connection.prepare("""
        DELETE FROM notion_sync_operation
        WHERE page_sync_id = ? AND operation_type = ?
        """)
  try {
    // bookId is bound as page_sync_id and bookName as operation_type.
    statement.bindLong(1, l)
    statement.bindText(2, s)
    statement.step()
  } finally {
    statement.close()
  }
  return Unit
}

private fun queryBlockSync(o: Any?): Any? {
  val l = bookId
  val s = bookName
  val connection = o as SQLiteConnection
  val statement = connection.prepare("""
        SELECT * FROM notion_block_sync
        WHERE page_sync_id = ? AND unit_key = ?
        LIMIT 1
        """)
  var entity: NotionBlockSyncEntity?
  try {
    statement.bindLong(1, l)
    statement.bindText(2, s)
    // Column indexes are resolved before stepping and throw if a column is missing.
    val i = getColumnIndexOrThrow(statement, "id")
    val i1 = getColumnIndexOrThrow(statement, "page_sync_id")
    val i2 = getColumnIndexOrThrow(statement, "unit_key")
    val i3 = getColumnIndexOrThrow(statement, "content_type")
    val i4 = getColumnIndexOrThrow(statement, "source_id")
    val i5 = getColumnIndexOrThrow(statement, "source_updated_date")
    val i6 = getColumnIndexOrThrow(statement, "source_fingerprint")
    val i7 = getColumnIndexOrThrow(statement, "remote_fingerprint")
    val i8 = getColumnIndexOrThrow(statement, "block_ids_json")
    val i9 = getColumnIndexOrThrow(statement, "anchor_key")
    val i10 = getColumnIndexOrThrow(statement, "deletable")
    val i11 = getColumnIndexOrThrow(statement, "state")
    val i12 = getColumnIndexOrThrow(statement, "last_sync_date")
    if (statement.step()) {
      val l1 = statement.getLong(i)
      val l2 = statement.getLong(i1)
      val s1 = statement.getText(i2)
      val s2 = statement.getText(i3)
      val l3 = statement.getLong(i4)
      val l4 = statement.getLong(i5)
      val s3 = statement.getText(i6)
      val s4 = statement.getText(i7)
      val s5 = statement.getText(i8)
      val s6 = statement.getText(i9)
      // deletable is stored as an integer; any nonzero value reads as true.
      val z = statement.getLong(i10).toInt() != 0
      val s7 = statement.getText(i11)
      val l5 = statement.getLong(i12)
      entity = NotionBlockSyncEntity(l1, l2, s1, s2, l3, l4, s3, s4, s5, s6, z, s7, l5)
    } else {
      entity = null
    }
  } finally {
    statement.close()
  }
  return entity
}

private fun deleteOtherSyncOperations(o: Any?): Any? {
  val l = bookId
  val s = bookName
  val connection = o as SQLiteConnection
  val statement = connection.prepare("""
        DELETE FROM notion_sync_operation
        WHERE page_sync_id = ? AND operation_id != ?
        """)
  try {
    statement.bindLong(1, l)
    // Keeps only the operation whose id equals bookName and deletes the page's others.
    statement.bindText(2, s)
    statement.step()
  } finally {
    statement.close()
  }
  return Unit
}
}
