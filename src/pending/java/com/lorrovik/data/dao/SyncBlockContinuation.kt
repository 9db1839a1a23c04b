/*
 * Holds an operation id, a page sync id and an old block id, and passes them with the owner to
 * OperationDao.syncBlock when invoke runs.
 */
package com.lorrovik.data.dao

class SyncBlockContinuation(
    private val owner: NoteImportHashRepository,
    private val operationId: String,
    private val pageSyncId: Long,
    private val oldBlockId: Long,
) {
    suspend fun invoke() {
        OperationDao.syncBlock(
            owner,
            operationId,
            pageSyncId,
            oldBlockId,
        )
    }
}
