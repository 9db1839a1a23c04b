package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.NoteEntity

/** Lists the live notes of live books that were changed (updated_date) between start and end. */
class RangeQuery(
    @JvmField val mode: Int,
    @JvmField val start: Long,
    @JvmField val end: Long,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val stmt = connection.prepare(
            "select note.* from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0 and note.updated_date>=? and note.updated_date<=?"
        )
        try {
            stmt.bindLong(1, start)
            stmt.bindLong(2, end)
            fun col(name: String) = getColumnIndexOrThrow(stmt, name)
            val id = col("id"); val bookId = col("book_id"); val chapterId = col("chapter_id")
            val content = col("content"); val idea = col("idea"); val position = col("position")
            val positionUnit = col("position_unit"); val wereadRange = col("weread_range")
            val includeTime = col("include_time"); val createdDate = col("created_date")
            val updatedDate = col("updated_date"); val lastSyncDate = col("last_sync_date")
            val isDeleted = col("is_deleted")
            val result = ArrayList<NoteEntity>()
            while (stmt.step()) {
                val note = NoteEntity()
                note.id = stmt.getLong(id)
                note.bookId = stmt.getLong(bookId)
                note.chapterId = stmt.getLong(chapterId)
                note.content = if (stmt.isNull(content)) null else stmt.getText(content)
                note.idea = if (stmt.isNull(idea)) null else stmt.getText(idea)
                note.position = if (stmt.isNull(position)) null else stmt.getText(position)
                note.positionUnit = stmt.getLong(positionUnit).toInt()
                note.wereadRange = if (stmt.isNull(wereadRange)) null else stmt.getText(wereadRange)
                note.includeTime = stmt.getLong(includeTime).toInt()
                note.createdDate = stmt.getLong(createdDate)
                note.updatedDate = stmt.getLong(updatedDate)
                note.lastSyncDate = stmt.getLong(lastSyncDate)
                note.isDeleted = stmt.getLong(isDeleted).toInt()
                result.add(note)
            }
            return result
        } finally {
            stmt.close()
        }
    }
}
