/*
 * Reads a data source's schema, fetches each page's sync-related properties, rewrites legacy
 * sync-status values on pages that have a sync ID, and returns the pages grouped by sync ID. One
 * AuthorizedRequest is shared by every repository call. The steps run in a fixed order: a first
 * property sync, the query, per-page status updates, a conditional second property sync, then
 * index building from the same query results.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import org.json.JSONObject

/**
 * 将旧版同步状态值迁移为新值，并构建按同步 ID 分组的页面索引。
 */
internal class NotionPageSyncAction(
    private val authorization: Authorization,
    private val notionRepository: NotionRepository,
    private val dataSourceId: String
) {

    suspend operator fun invoke(): NotionLibraryPageIndex {
        val request = AuthorizedRequest(authorization)
        val schema = notionRepository.fetchDataSourceSchema(request, dataSourceId)
        notionRepository.syncPageProperties(request, dataSourceId, schema, false)
        // The order fixes the positions read below: 0 is sync ID, 1 metadata fingerprint, 2
        // content fingerprint, 3 title and 4 sync status, so reordering this list breaks every
        // bindings[n] read.
        val bindings = listOf(
            schema.getBinding(PropertyKind.SYNC_ID),
            schema.getBinding(PropertyKind.METADATA_FINGERPRINT),
            schema.getBinding(PropertyKind.CONTENT_FINGERPRINT),
            schema.getBinding(PropertyKind.TITLE),
            schema.getBinding(PropertyKind.SYNC_STATUS)
        )
        // The body sets only a page_size of 100, with no filter or sort.
        val queryBody = JSONObject().put("page_size", 100)
        val pageResponses = notionRepository.queryAllPages(
            request = request,
            dataSourceId = dataSourceId,
            queryBody = queryBody,
            propertyIds = bindings.map { it.id }
        )
        // Keeps the raw status, before normalization, so the legacy checks below can still see the
        // old value.
        val rawIndexEntries = pageResponses.map { response ->
            val status = notionRepository.readPropertyValue(response, bindings[4])
            response to RawLibraryPageIndexEntry(
                syncId = notionRepository.readPropertyText(response, bindings[0], "rich_text"),
                syncStatus = status
            )
        }
        // Each page with a legacy status and a non-blank sync ID gets one updatePage call that
        // sets the normalized status. Pages with a blank sync ID are left unchanged.
        rawIndexEntries.filter { (_, entry) ->
            entry.syncId.isNotBlank() && entry.syncStatus in PropertyStatus.legacyPropertyValues
        }.forEach { (response, entry) ->
            val body = JSONObject()
            val properties = JSONObject().put(
                schema.getBinding(PropertyKind.SYNC_STATUS).id,
                NotionJsonMapper.buildStatusValue(PropertyStatus.normalizePropertyValue(entry.syncStatus))
            )
            val updateBody = body.put("properties", properties)
            notionRepository.callWithTokenRefresh(request) { accessToken ->
                notionRepository.notionApi.updatePage(
                    accessToken = accessToken,
                    pageId = response.id,
                    body = notionRepository.toJsonRequestBody(updateBody)
                )
            }
        }
        // 仍有无同步 ID 的旧版状态页面时，不进行最终的属性同步
        if (rawIndexEntries.none { (_, entry) ->
                entry.syncStatus in PropertyStatus.legacyPropertyValues && entry.syncId.isBlank()
            }) {
            notionRepository.syncPageProperties(request, dataSourceId, schema, true)
        }
        // Built from the responses read before the updates, so the status is normalized again here
        // rather than re-read. Pages with a blank sync ID are left out of the index.
        val pageIndex = pageResponses.mapNotNull { response ->
            val syncId = notionRepository.readPropertyText(response, bindings[0], "rich_text")
            if (syncId.isBlank()) {
                null
            } else {
                NotionLibraryPageIndexEntry(
                    pageId = response.id,
                    pageUrl = response.url,
                    syncId = syncId,
                    metadataFingerprint = notionRepository.readPropertyText(response, bindings[1], "rich_text"),
                    contentFingerprint = notionRepository.readPropertyText(response, bindings[2], "rich_text"),
                    title = notionRepository.readPropertyText(response, bindings[3], "title"),
                    syncStatus = PropertyStatus.normalizePropertyValue(notionRepository.readPropertyValue(response, bindings[4])),
                    lastEditedTime = response.lastEditedTime,
                    inTrash = response.inTrash
                )
            }
        }
        // Duplicates are kept: two pages sharing sync ID "a" give a single key "a" mapped to a
        // list holding both entries.
        return NotionLibraryPageIndex(pageIndex.groupBy { it.syncId })
    }

}
