/*
 * Fetches the Notion page index for the resolved target's data source, passing the presenter's
 * notionConfig to the repository's Notion client unchanged.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.SyncRepository

internal suspend fun BookBatchExportPresenter.loadPageIndex(
    syncRepository: SyncRepository,
    target: ResolvedNotionTarget
): NotionLibraryPageIndex {
    // 获取目标数据源的页索引
    return syncRepository.notionClient.fetchNotionPageIndex(
        config = notionConfig,
        dataSourceId = target.dataSourceId
    )
}
