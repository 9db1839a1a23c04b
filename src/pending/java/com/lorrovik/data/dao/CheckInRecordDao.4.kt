package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.model2.ReadingSession

/**
 * Reads the chapter row with the given id that is not marked deleted and maps
 * its columns onto a ReadingSession, or returns null when there is no such row.
 */
interface CheckInRecordDao {

    private fun loadChapterRow(connection: SQLiteConnection, chapterId: Long): ReadingSession? {
        val statement = connection.prepare(
            "select * from chapter where id=? and is_deleted=0",
        )
        try {
            // Parameter positions are 1-based and match the single placeholder.
            statement.bindLong(1, chapterId)
            // Indices are resolved before stepping, so a renamed or missing column throws here
            // even when no row matches.
            val idCol = getColumnIndexOrThrow(statement, "id")
            val bookIdCol = getColumnIndexOrThrow(statement, "book_id")
            val parentIdCol = getColumnIndexOrThrow(statement, "parent_id")
            val titleCol = getColumnIndexOrThrow(statement, "title")
            val remarkCol = getColumnIndexOrThrow(statement, "remark")
            val orderCol = getColumnIndexOrThrow(statement, "chapter_order")
            val isImportCol = getColumnIndexOrThrow(statement, "is_import")
            val levelCol = getColumnIndexOrThrow(statement, "chapter_level")
            val sourceTypeCol = getColumnIndexOrThrow(statement, "source_type")
            val sourceUidCol = getColumnIndexOrThrow(statement, "source_uid")
            val sourceAnchorCol = getColumnIndexOrThrow(statement, "source_anchor")
            val sourceOrderCol = getColumnIndexOrThrow(statement, "source_order")
            val sourcePathCol = getColumnIndexOrThrow(statement, "source_path")
            val isLocalCol = getColumnIndexOrThrow(statement, "is_starred")
            val createdCol = getColumnIndexOrThrow(statement, "created_date")
            val updatedCol = getColumnIndexOrThrow(statement, "updated_date")
            val syncCol = getColumnIndexOrThrow(statement, "last_sync_date")
            val deletedCol = getColumnIndexOrThrow(statement, "is_deleted")
            // Only the first matching row is read; any further rows are ignored.
            return if (statement.step()) {
                ReadingSession().apply {
                    sessionIndex = statement.getLong(idCol)
                    chapterIndex = statement.getLong(bookIdCol)
                    durationMillis = statement.getLong(parentIdCol)
                    bookTitle = if (statement.isNull(titleCol)) null else statement.getText(titleCol)
                    bookAuthor = if (statement.isNull(remarkCol)) null else statement.getText(remarkCol)
                    startTime = statement.getLong(orderCol)
                    endTime = statement.getLong(isImportCol)
                    // Converting Long to Int keeps only the low 32 bits, so values outside the Int
                    // range wrap.
                    wordCount = statement.getLong(levelCol).toInt()
                    pageCount = statement.getLong(sourceTypeCol).toInt()
                    isbn = if (statement.isNull(sourceUidCol)) null else statement.getText(sourceUidCol)
                    sourceAnchor = if (statement.isNull(sourceAnchorCol)) null else statement.getText(sourceAnchorCol)
                    sourceOrder = statement.getLong(sourceOrderCol)
                    sourcePath = if (statement.isNull(sourcePathCol)) null else statement.getText(sourcePathCol)
                    // Any nonzero stored value counts as true, not just 1.
                    isRead = statement.getLong(isLocalCol).toInt() != 0
                    createdDate = statement.getLong(createdCol)
                    updatedDate = statement.getLong(updatedCol)
                    lastSyncDate = statement.getLong(syncCol)
                    // The query keeps only rows with is_deleted=0, so this is always 0 on a
                    // returned session.
                    isDeleted = statement.getLong(deletedCol).toInt()
                }
            } else {
                null
            }
        } finally {
            // Runs whether binding, column lookup or stepping throws, so the statement is never
            // left open.
            statement.close()
        }
    }

}
