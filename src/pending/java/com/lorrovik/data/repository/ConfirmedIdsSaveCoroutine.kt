/*
 * Appends newly confirmed IDs to a shared list and saves the current operation with its state
 * rebuilt from the whole list.
 */
package com.lorrovik.data.repository

import kotlin.jvm.internal.Ref
import app.model2.NotionSyncOperationEntity

/**
 * [增量追加已提交 ID] 并写库的协程函数封装类。
 */
class ConfirmedIdsSaveCoroutine(
    private val confirmedIds: Ref.ObjectRef<List<String>>,
    private val currentOperation: Ref.ObjectRef<NotionSyncOperationEntity>,
    private val syncRepository: SyncRepository,
) {

    /**
     * 将 [newIds] 追加到 confirmedIds 尾部，并将更新后的操作记录写库。
     */
    suspend operator fun invoke(newIds: List<String>) {
        // Assigns a new list instead of mutating, e.g. [a] plus [b, c] gives [a, b, c].
        confirmedIds.element = confirmedIds.element + newIds
        val nextState = syncRepository.serializeIds(confirmedIds.element).toString()
        val updated = currentOperation.element.copy(state = nextState, timestamp = System.currentTimeMillis())
        // Set before saving, so the Ref holds the new state even if the save throws.
        currentOperation.element = updated
        syncRepository.operationDao.saveOperation(updated)
    }

}
