package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Only one row per (bookId, contentHash); contentHash is indexed separately.
 */
@Entity(tableName = "note_import_hash", primaryKeys = ["book_id", "content_hash"])
data class NoteImportHashEntity(@ColumnInfo(name = "book_id") val bookId: Long, @ColumnInfo(name = "content_hash", index = true) val contentHash: String, @ColumnInfo(name = "note_id") val noteId: Long)
