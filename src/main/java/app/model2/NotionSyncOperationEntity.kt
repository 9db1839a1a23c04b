/*
 * Holds one sync operation as an immutable record, keeping block id lists and blocks as JSON text.
 */
package app.model2

/**
 * As a data class, equality compares every field, so JSON strings match only as identical text.
 */
data class NotionSyncOperationEntity(
    val operationId: String,
    val pageSyncId: Long,
    val unitKey: String,
    val operationType: String,
    val state: String,
    val oldBlockIdsJson: String,
    val newBlockIdsJson: String,
    val blocksJson: String,
    val sourceFingerprint: String,
    val sourceUpdatedDate: Long,
    val createdDate: Long,
    val updatedDate: Long
)
