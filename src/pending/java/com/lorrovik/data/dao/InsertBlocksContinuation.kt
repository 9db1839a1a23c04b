/*
 * Captures an operation id and its new blocks so that invoke can later pass them, with the owner,
 * to OperationDao.insertBlocks.
 */
package com.lorrovik.data.dao

import app.model2.NotionBlockSyncEntity

class InsertBlocksContinuation(
    private val owner: NoteImportHashRepository,
    private val operationId: String,
    private val newBlocks: List<NotionBlockSyncEntity>,
) {
    suspend fun invoke() {
        OperationDao.insertBlocks(
            owner,
            operationId,
            newBlocks,
        )
    }
}
