/*
 * Works on a copy of the given entity, so the caller's page object is left untouched. The remote
 * snapshot is built from that copy, so the status and first-sync time set here are what get sent.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import app.model2.NotionPageSyncEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 先在本地写入带同步状态的页面记录，再在 IO 线程把页面提交到远端；远端阶段的异常包装进 Result。
 */
internal class SavePageCoroutine(
    private val page: NotionPageSyncEntity,
    private val status: SyncStatus,
    private val repository: NotionPageRepository,
    private val authorization: Authorization,
    private val dataSourceId: String
) {
    suspend operator fun invoke(): Result<NotionPageResponse> {
        // firstSyncDate is overwritten with the current time on every call; all other fields come
        // from page.
        val pendingPage = page.copy(
            status = status.propertyValue,
            firstSyncDate = System.currentTimeMillis()
        )
        // This insert sits outside runCatching, so a DAO exception reaches the caller instead of
        // becoming a failed Result.
        repository.operationDao.insertPageSyncEntity(pendingPage)

        return runCatching {
            val pageContent = PageSnapshot(
                metadataFingerprint = pendingPage.metadataFingerprint,
                syncStatus = SyncStatus.normalizePropertyValue(pendingPage.status),
                conflictCount = pendingPage.conflictCount,
                syncId = pendingPage.syncId,
                lastSyncDate = pendingPage.lastSyncDate,
                firstSyncDate = pendingPage.firstSyncDate,
                notionPageId = pendingPage.notionPageId
            )
            withContext(Dispatchers.IO) {
                // The block is built and invoked at once, using the page repository's nested
                // notionRepository.
                RemoteSaveBlock(
                    authorization = authorization,
                    repository = repository.notionRepository,
                    dataSourceId = dataSourceId,
                    pageContent = pageContent,
                    pageId = pendingPage.pageId
                )()
            }
        }
    }
}
