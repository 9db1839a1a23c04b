package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.NotionAnnotations
import network.NotionApi
import util.sourceTagsOf

/**
 * Notion 远端仓储实现。
 */
class NotionRepository(
    val notionApi: NotionApi,
    val dataSourceDao: DataSourceDao,
    val requestIntervalMillis: Long,
) {

    companion object {
        val bearerPrefixRegex = Regex("^Bearer\\s+")
        /**
         * Shared through the companion, so syncs from every repository instance run one at a time.
         */
        val propertySyncMutex = Mutex()
        val pageSyncMutex = Mutex()
    }

    val dataSourceCache = LinkedHashMap<String, Any>()

    val listCache = LinkedHashMap<String, MutableMap<PropertyKind, MutableSet<String>>>()

    val cacheMutex = Mutex()

    suspend fun syncPropertyTags(
        authContext: AuthContext,
        pageId: String,
        schema: NotionSchema,
        annotations: NotionAnnotations,
    ) {
        val metadata = annotations.metadata
        val desired = linkedMapOf(
            PropertyKind.SOURCE to sourceTagsOf(metadata.source),
            PropertyKind.GROUPS to metadata.groups,
            PropertyKind.TAGS to metadata.tags,
        ).mapValues { (_, tags) ->
            tags.mapNotNull { NotionJsonMapper.normalizeTag(it) }
                .distinctBy { it.lowercase(Locale.ROOT) }
        }.filterValues { it.isNotEmpty() }

        // Returns before taking the lock or calling Notion when no kind has any tags left after
        // normalisation.
        if (desired.isEmpty()) {
            return
        }
        // 标签同步逻辑（整个过程在互斥锁内执行）：
        // 1. 优先复用本地缓存（成功一次后无需再次请求 Notion）。
        // 2. 如果缓存缺失，则调用 Data Source API 读取远端已有属性。
        // 3. 远端缺少的标签再通过 Update API 补齐。
        propertySyncMutex.withLock {
            val currentCache = listCache[pageId] ?: emptyMap()
            val allCached = desired.all { (kind, tags) ->
                val cachedTags = currentCache[kind].orEmpty()
                // Cache entries are lowercase, so tags are compared in lowercase here.
                tags.all { tag -> cachedTags.contains(tag.lowercase(Locale.ROOT)) }
            }

            if (allCached) {
                // Returning inside withLock still releases the lock.
                return
            }

            // 冷启动/缓存失效时使用 Data Source API 读取远端标签，并把缺失的值写回 Notion。
            var dataSourceResponse: NotionDataSourceResponse = callWithTokenRefresh(authContext) {
                notionApi.retrieveDataSource(buildBearerToken(it.token), pageId)
            }
            val propertiesPayload = NotionJsonMapper.buildBookProperties(dataSourceResponse.properties, schema, desired)
            if (propertiesPayload != null) {
                // Reassigned so the cache below is built from the properties after the update, not
                // the earlier read.
                dataSourceResponse = callWithTokenRefresh(authContext) {
                    notionApi.updateDataSource(
                        buildBearerToken(
                            it.token,
                        ),
                        pageId,
                        propertiesPayload,
                    )
                }
            }

            // 更新缓存：所有标签已经确认存在于 Notion 后，把它们缓存起来，后续相同标签不会再触发远端请求。
            val current = NotionJsonMapper.readPropertyTags(dataSourceResponse.properties, schema)
            val propertyCacheFinal = current.mapValues { (_, tags) -> tags.toMutableSet() }.toMutableMap()
            desired.forEach { (kind, tags) ->
                propertyCacheFinal.getOrPut(kind) { mutableSetOf() }.addAll(tags.map { it.lowercase(Locale.ROOT) })
            }
            listCache[pageId] = propertyCacheFinal
        }
    }

}
