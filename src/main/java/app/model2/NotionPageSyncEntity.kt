/*
 * Defines the Room table notion_page_sync, where each row links one book to one page under a given
 * connectionKey and dataSourceId.
 */
package app.model2

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both unique indices are scoped to connectionKey plus dataSourceId. A book may have several rows
 * only if their syncId values differ, and a pageId can appear in at most one row, so inserting a
 * duplicate breaks the constraint.
 */
@Entity(
    tableName = "notion_page_sync",
    indices = [
        Index(
            value = ["connectionKey", "dataSourceId", "bookId", "syncId"],
            unique = true,
        ),
        Index(value = ["connectionKey", "dataSourceId", "pageId"], unique = true),
    ],
)
/**
 * Because id is autoGenerate, inserting with id 0 lets Room assign a new key.
 */
data class NotionPageSyncEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val connectionKey: String,
    val dataSourceId: String,
    val bookId: Long,
    val syncId: String,
    val pageId: String,
    val pageUrl: String,
    val status: String,
    val conflictCount: Int,
    val firstSyncDate: Long,
    val lastSyncDate: Long,
    val metadataFingerprint: String,
    val contentFingerprint: String,
    val remoteLastEditedTime: String,
    val lastExportedTitle: String,
)
