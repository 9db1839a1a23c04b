package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Notion 同步仓库，封装数据库创建、目标库复核和视图拉取。
 */
class NotionRepository(
    private val notionApi: NotionApi,
    private val notionViewApi: NotionViewApi,
    private val taskDoneSettingRepository: TaskDoneSettingRepository,
    private val pagePayloadBuilder: NotionPagePayloadBuilder,
) {

    suspend fun fetchViews(authorization: NotionViewSession, databaseId: String): List<NotionViewResponse> {
        // The ordered set drops view IDs repeated across pages and keeps the listed order for the
        // getView calls below.
        val viewIds = linkedSetOf<String>()
        var nextCursor: String? = null
        do {
            val response = callWithTokenRefresh(authorization) { notionViewApi.listViews(databaseId, nextCursor, it) }
            response.results.forEach { viewItem ->
                if (viewItem.id.isBlank()) {
                    throw IllegalStateException("Notion 视图列表返回空 ID")
                }
                viewIds += viewItem.id
            }
            // A page that reports more results must carry a cursor. Without this check, a null
            // cursor would end the loop and silently drop the later views.
            nextCursor = if (response.hasMore) {
                response.nextCursor?.takeIf { it.isNotBlank() }
                    ?: throw IllegalStateException("Notion 视图分页响应缺少 next_cursor")
            } else {
                null
            }
        } while (nextCursor != null)
        // Views are fetched one by one after paging, so a single failure aborts the whole list.
        return viewIds.map { viewId ->
            callWithTokenRefresh(authorization) { notionViewApi.getView(viewId, it) }
        }
    }

    /**
     * 按已保存 data_source_id 复核目标库；404 只表示目标不存在，其他错误继续抛出。
     */
    suspend fun findDataSource(
        authorization: NotionApiSession,
        databaseId: String,
        dataSourceId: String,
        fallbackDataSourceName: String,
    ): NotionDatabaseTarget? {
        // A blank ID means no target was saved, so no request is made.
        if (databaseId.isBlank()) return null
        val database = try {
            callWithTokenRefresh(authorization) { notionApi.getDatabase(databaseId, it) }
        } catch (error: HttpException) {
            if (error.code() == 404) return null else throw error
        }
        // Only a workspace-level database that is not in the trash counts as the target.
        if (database.parent?.type != "workspace" || database.inTrash) return null
        val expectedDataSourceId = normalizeId(dataSourceId)
        // IDs are compared after normalizeId, so differently formatted copies still match. If the
        // saved source is gone, the first data source is used. If there are none, there is no
        // target.
        val dataSource = database.dataSources.firstOrNull { normalizeId(it.id) == expectedDataSourceId }
            ?: database.dataSources.firstOrNull()
            ?: return null
        return NotionDatabaseTarget(
            databaseId = database.id,
            dataSourceId = dataSource.id,
            dataSourceName = extractTitle(database).ifBlank { fallbackDataSourceName },
        )
    }

    suspend fun createDatabaseOnIo(authorization: Authorization, pageName: String) =
        withContext(Dispatchers.IO) {
            callWithTokenRefresh(NotionApiSession(authorization)) { notionApi.createDatabase(pageName, it) }
        }

    /**
     * 在工作区下创建数据库，再按创建结果处理数据源。
     */
    suspend fun createDatabase(
        authorization: Authorization,
        pageName: String,
        iconEmoji: String,
    ): NotionDatabaseTarget {
        val session = NotionApiSession(authorization)
        // Properties are keyed by preferredName, so fields sharing a name keep only the last
        // schema put.
        val properties = JSONObject().apply {
            headers2
                .forEach { field ->
                    put(field.preferredName, NotionPropertyMapper.buildPropertySchema(field))
                }
        }
        val requestBody = JSONObject().apply {
            put("parent", JSONObject().apply {
                put("type", "workspace")
                put("workspace", true)
            })
            put("icon", JSONObject().apply {
                put("type", "emoji")
                put("emoji", iconEmoji)
            })
            put("title", JSONArray().apply {
                put(JSONObject().apply {
                    put("type", "text")
                    put("text", JSONObject().apply { put("content", pageName) })
                })
            })
            put("initial_data_source", JSONObject().apply {
                put("properties", properties)
            })
        }
        val created = withContext(Dispatchers.IO) {
            requestCreateDatabase(session, requestBody)
        }
        val target = NotionDatabaseTarget.withDataSourceName(created, pageName)
        return withContext(Dispatchers.IO) {
            ensureDatabaseSchema(session, target, true)
        }
    }

}
