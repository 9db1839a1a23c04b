/*
 * Holds a page and its initialization operation so that invoke can later pass them, with the
 * owner, to OperationDao.initializePage.
 */
package com.lorrovik.data.dao

import app.model2.NotionPageSyncEntity
import app.model2.NotionSyncOperationEntity

class InitializePageContinuation(
    private val owner: NoteImportHashRepository,
    private val page: NotionPageSyncEntity,
    private val initializationOperation: NotionSyncOperationEntity,
) {
    suspend fun invoke() {
        OperationDao.initializePage(
            owner,
            page,
            initializationOperation,
        )
    }
}
