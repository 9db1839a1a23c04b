/*
 * Syncs the Notion library with the presenter's activity and export repository, using the given
 * connection key and data instance, and returns the resulting database target.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.data.repository.NotionDatabaseTarget

class ExportBatchCoroutine(
    private val presenter: ExportPresenter,
    private val connectionKey: String,
    private val dataInstanceId: String,
) {
    suspend fun run(): NotionDatabaseTarget {
        return presenter.notionRepository.value.syncNotionLibrary(
            provider = presenter.activity,
            authRepository = presenter.exportRepository,
            accessToken = connectionKey,
            dataInstanceId = dataInstanceId
        )
    }
}
