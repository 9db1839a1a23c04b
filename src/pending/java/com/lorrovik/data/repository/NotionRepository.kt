package com.lorrovik.data.repository

import androidx.core.content.edit
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse
import com.lorrovik.common.model.dto.notion.NotionPageResponse
import concurrent.BackgroundDispatcher
import app.export2.NotionPageDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.settings.PreferenceStore
import java.util.LinkedHashMap

class NotionRepository {

    companion object {
        @JvmField
        val BLOCK_ID_RESOLVER = BackgroundDispatcher()

        @JvmField
        val QUERY_RESULT_MAPPER = BackgroundDispatcher()

        @JvmField
        val cacheLock = BackgroundDispatcher()

        @JvmField
        val JSON_MEDIA_TYPE = "application/json".toMediaType()

        /**
         * Matches a leading "Bearer" in any letter case plus all whitespace after it, so "bearer
         * abc" matches "bearer  ".
         */
        @JvmField
        val bearerPrefixRegex = "^Bearer\\s+".toRegex(RegexOption.IGNORE_CASE)

        @JvmStatic
        fun toJsonArray(
            blocks: List<JSONObject>,
        ): JSONArray = JSONArray().apply {
            // Blocks keep their list order in the array.
            blocks.forEach(::put)
        }

        @JvmStatic
        fun PreferenceStore.saveTargetSettings(
            sourceConnectionKey: String,
            sourceDataInstanceId: String,
            target: NotionDatabaseTarget,
        ) {
            val databaseId = target.databaseId
            val resolvedDataSourceId = target.dataSourceId
            // A blank name is replaced with a fixed default, so the stored name is never blank.
            val databaseName = target.databaseName.ifBlank { "\u7eb8\u95f4\u4e66\u6458 \u00b7 \u4e66\u5e93" }
            // The pending keys are removed in the same edit that stores the target, so a pending
            // selection and a saved target are not both left after it is applied.
            preferences.edit {
                putString("notionLibraryDatabaseId", databaseId)
                putString("notionLibraryDataSourceId", resolvedDataSourceId)
                putString("notionLibraryDatabaseName", databaseName)
                putString("notionLibraryTargetConnectionKey", sourceConnectionKey)
                putString("notionLibraryTargetDataInstanceId", sourceDataInstanceId)
                remove("notionLibraryPendingDatabaseName")
                remove("notionLibraryPendingConnectionKey")
                remove("notionLibraryPendingDataInstanceId")
            }
        }

        // Adds an external cover only when a URL is present and the cover field is enabled (or no fields are restricted).
        @JvmStatic
        @Throws(JSONException::class)
        fun attachCover(
            body: JSONObject,
            draft: NotionPageDraft,
        ) {
            // Whitespace-only URLs are skipped, and the trimmed URL is what gets stored.
            val coverUrl = draft.lazyCoverUrl
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.takeIf {
                    draft.metadata.enabledBookFieldIds.isEmpty() ||
                        draft.metadata.enabledBookFieldIds.contains("cover")
                }
                ?: return
            body.put("cover", JSONObject().apply {
                put("type", "external")
                put("external", JSONObject().put("url", coverUrl))
            })
        }

        // Looks the property up by name first, then falls back to matching its id.
        @JvmStatic
        fun findProperty(
            page: NotionPageResponse,
            binding: PropertyBinding,
        ): JsonObject? {
            page.properties[binding.name]?.let { return it }
            return page.properties.values.firstNotNullOfOrNull { raw ->
                val value = raw as JsonObject
                if (value["id"]?.asString == binding.id) value else null
            }
        }

        @JvmStatic
        fun String?.normalizeId(): String {
            // Null becomes "", so "1A2b-3C" and "1a2b3c" compare equal after this.
            return orEmpty().replace("-", "").lowercase()
        }

        @JvmStatic
        fun databaseTitle(
            database: NotionDatabaseResponse,
        ): String = database.title.joinToString("") { it.plainText }.trim()
    }

    @JvmField
    var lastRequestTime = 0L

    @JvmField
    val notionApi = AppUtils.getNotionServiceSingleton()

    @JvmField
    val dataSourceClock = DataSourceDao(null)

    @JvmField
    val delay = 350L

    @JvmField
    val listCache = LinkedHashMap<String, NotionDatabaseResponse>()

    @JvmField
    val dataSourceCache = LinkedHashMap<String, NotionDatabaseResponse>()

    @JvmField
    val backgroundDispatcher = BackgroundDispatcher()

    suspend fun appendBlocks(
        authorization: Authorization,
        pageId: String,
        blocks: List<JSONObject>,
        apiVersion: String,
    ) = withContext(Dispatchers.IO) {
        // A new appender is built on every call.
        NotionBlockBatchAppender(
            notionApi = notionApi,
            missingPageIdMessage = AppMessages.NOTION_PAGE_NOT_FOUND,
        ).append(
            authorization = authorization,
            pageId = pageId,
            blocks = blocks,
            apiVersion = apiVersion,
        )
    }

    fun buildJsonBody(
        block: JSONObject,
    ): RequestBody {
        return block.toString().toRequestBody(JSON_MEDIA_TYPE)
    }

    fun readPropertyText(
        page: NotionPageResponse,
        binding: PropertyBinding,
        kind: String,
    ): String {
        // A missing property or field gives "", but each element must be a primitive or asString
        // throws.
        return (findProperty(page, binding)?.get(kind) as JsonArray?)?.joinToString("") { it.asString }.orEmpty()
    }

    fun readSelectName(
        page: NotionPageResponse,
        binding: PropertyBinding,
    ): String {
        // A missing property, select or name gives "".
        return findProperty(page, binding)?.getAsJsonObject("select")?.get("name")?.asString.orEmpty()
    }
}
