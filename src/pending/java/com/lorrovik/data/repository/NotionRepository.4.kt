package com.lorrovik.data.repository

import com.lorrovik.data.repository.app.remote.NotionApi
import kotlinx.coroutines.sync.Mutex

/**
 * Notion repository.
 */
class NotionRepository(
    private val delay: Mutex,
    private val api: NotionApi,
    private val snapshotDao: NotionSnapshotDao,
    private val dataSourceDao: DataSourceDao,
    private val objectMapper: ObjectMapper,
    private val networkConfig: NetworkRuntimeConfig,
) {

    private val dataSourceCache: DataSourceCache = RoomDataSourceCache(dataSourceDao)

    /**
     * Reads the data source, builds its property update from [snapshot] and sends it.
     * Nothing is sent when the mapper returns null. Runs while holding [excerptSyncLock].
     */
    private suspend fun syncPageProperties(
        context: AuthContext,
        dataSourceId: String,
        snapshot: NotionSnapshotEntity,
        includeChapter: Boolean,
    ) {
        excerptSyncLock.lock()
        try {
            // Read under the lock so no other sync in this process updates the data source in
            // between.
            val dataSource = callWithTokenRefresh(context) { authorized ->
                api.getDataSource(authorized.authorization, dataSourceId, authorized.notionVersion)
            }
            val properties = NotionPropertyMapper.buildOptionsUpdate(
                dataSourcePropertiesJson = dataSource.properties,
                schema = snapshot,
                includeChapter = includeChapter,
            ) ?: return
            callWithTokenRefresh(context) { authorized ->
                api.updateDataSource(
                    authorization = authorized.authorization,
                    dataSourceId = dataSourceId,
                    notionVersion = authorized.notionVersion,
                    request = UpdateNotionDataSourceRequest(properties = properties),
                )
            }
        } finally {
            // Also runs on the early null return and on exceptions, so the lock is always
            // released.
            excerptSyncLock.unlock()
        }
    }

    companion object {
        /**
         * Shared by every NotionRepository instance, so property syncs are serialized across the
         * whole process. This Mutex is not reentrant, so locking it again inside the lock would
         * suspend forever.
         */
        private val excerptSyncLock = Mutex()
    }
}
