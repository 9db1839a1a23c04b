package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Only one row per (bookId, noteId); contentHash is indexed separately.
 */
@Entity(tableName = "NoteImportHash", primaryKeys = ["bookId", "noteId"])
data class NoteImportHashEntity(val bookId: Long, @ColumnInfo(index = true) val contentHash: String, val noteId: Long)
