/*
 * Room entity recording the sync state of one unit within a Notion page-sync row: its source
 * record and update date, source and remote fingerprints, block ids, anchor key and state.
 */
package app.model2

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the parent page-sync row deletes these rows too; the unique index permits only one row
 * per unitKey within each pageSyncId.
 */
@Entity(
    tableName = "notion_block_sync",
    foreignKeys = [ForeignKey(entity = NotionPageSyncEntity::class, parentColumns = ["id"], childColumns = ["pageSyncId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["pageSyncId", "unitKey"], unique = true), Index("pageSyncId"), Index("pageSyncId", "anchorKey")]
)
data class NotionBlockSyncEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val pageSyncId: Long,
    val unitKey: String,
    val contentType: String,
    val sourceId: Long,
    val sourceUpdatedDate: Long,
    val sourceFingerprint: String,
    val remoteFingerprint: String,
    val blockIdsJson: String,
    val anchorKey: String,
    val deletable: Boolean = true,
    val state: String,
    val lastSyncDate: Long
)
