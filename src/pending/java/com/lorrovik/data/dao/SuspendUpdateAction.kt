/*
 * Holds the arguments of one operation update. When invoked, it suspends while passing them
 * unchanged, along with the repository, to OperationDao.updateOperation, and returns Unit.
 */
package com.lorrovik.data.dao

import app.model2.NotionBlockSyncEntity

class SuspendUpdateAction(
    private val repository: NoteImportHashRepository,
    private val operationId: String?,
    private val pageSyncId: Long,
    private val oldBlockId: Long?,
    private val newBlock: NotionBlockSyncEntity?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        OperationDao.updateOperation(
            repository,
            operationId,
            pageSyncId,
            oldBlockId,
            newBlock
        )
    }
}
