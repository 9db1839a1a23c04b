/*
 * Captures an operation id, a nullable old block id and the replacement block, and passes them
 * with the owner to OperationDao.replaceBlock when invoke runs.
 */
package com.lorrovik.data.dao

import app.model2.NotionBlockSyncEntity

class ReplaceBlockContinuation(
    private val owner: NoteImportHashRepository,
    private val operationId: String,
    private val oldBlockId: Long?,
    private val newBlock: NotionBlockSyncEntity,
) {
    suspend fun invoke() {
        OperationDao.replaceBlock(
            owner,
            operationId,
            oldBlockId,
            newBlock,
        )
    }
}
