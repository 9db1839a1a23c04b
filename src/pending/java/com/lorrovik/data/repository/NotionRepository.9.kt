package com.lorrovik.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.remote.NotionApi
import app.settings.PreferenceStore

class NotionRepository(
    @JvmField val notionApi: NotionApi,
    @JvmField val dataSourceClock: DataSourceDao,
    @JvmField val lastSyncTime: Long,
    @JvmField val listCache: LinkedHashMap<String, Pair<Long, Any>>
) {

    /**
     * Both locks live in the companion, so every instance shares them. syncNotionLibrary holds
     * cacheLock for its whole run, so concurrent syncs go one at a time and cannot each miss the
     * cache and create a database.
     */
    companion object {
        @JvmField
        val cacheLock = Mutex()

        @JvmField
        val requestLock = Mutex()
    }

    // Finds or creates the Notion library database for the given target and stores it in preferences.
    suspend fun syncNotionLibrary(
        context: Context,
        authRepository: AuthRepository,
        targetConnectionKey: String,
        targetDataInstanceId: String
    ): NotionDatabaseTarget = cacheLock.withLock {
        val appContext = context.applicationContext
        val store = PreferenceStore.getInstance(appContext)
        store.clearPendingNotionLibraryMismatch(
            targetConnectionKey = targetConnectionKey,
            targetDataInstanceId = targetDataInstanceId
        )
        val prefs = store.preferences
        val pendingCreateName = store.getNotionPendingDatabaseName(targetConnectionKey, targetDataInstanceId).trim()
        // A pending database name wins over any cached target: a new database is created under
        // that name and the cached lookup is skipped.
        if (pendingCreateName.isNotBlank()) {
            return@withLock createDatabase(authRepository, pendingCreateName, defaultIcon = "📚").also {
                saveTarget(store, targetConnectionKey, targetDataInstanceId, it)
            }
        }
        // Cached ids and names are reused only when both the connection key and the data instance
        // id match. Any other target passes blank strings to findDataSource.
        val sameTarget = (prefs.getString("notionLibraryTargetConnectionKey", "") ?: "") == targetConnectionKey &&
            (prefs.getString("notionLibraryTargetDataInstanceId", "") ?: "") == targetDataInstanceId
        val cachedDatabaseId = if (sameTarget) {
            prefs.getString("notionLibraryDatabaseId", "") ?: ""
        } else {
            ""
        }
        val cachedDataSourceId = if (sameTarget) {
            prefs.getString("notionLibraryDataSourceId", "") ?: ""
        } else {
            ""
        }
        val cachedDatabaseName = if (sameTarget) {
            prefs.getString("notionLibraryDatabaseName", "") ?: ""
        } else {
            ""
        }
        val api = AuthorizedRequest(authRepository)
        val existing = findDataSource(api, cachedDatabaseId, cachedDataSourceId, cachedDatabaseName)
        if (existing != null) {
            val synced = withContext(Dispatchers.IO) {
                syncLibrarySchema(api, existing, false)
            }
            // If the schema sync returns a blank name, the cached name is used, then the default
            // title.
            val resolved = if (synced.databaseName.isBlank()) {
                synced.copyTarget(cachedDatabaseName.ifBlank { "纸间书摘 · 书库" })
            } else {
                synced
            }
            saveTarget(store, targetConnectionKey, targetDataInstanceId, resolved)
            return@withLock resolved
        }
        val title = "纸间书摘 · 书库"
        val created = createDatabase(authRepository, title, defaultIcon = "📚")
        saveTarget(store, targetConnectionKey, targetDataInstanceId, created)
        created
    }

}
