/*
 * Connects a book library to the Notion API. It finds or creates the library database and its data
 * source, brings the data source's properties in line with the book fields, and caches the
 * resulting property bindings. It also keeps tag options in sync, pages through queries, views and
 * block children, and works out the ids of blocks it has appended. Most remote calls go through
 * callWithTokenRefresh, which gets a token from the AuthRepository behind the auth context and
 * runs the call inside callWithRetry. callWithRetry first spaces requests with waitForDuration
 * under delayLock, then retries rate-limit responses. syncNotionLibrary is the top-level flow:
 * under cacheLock it reads the saved target from preferences, re-checks it or creates a new
 * database, ensures the schema, and writes the target back.
 */
package com.lorrovik.data.repository

import com.lorrovik.solnoro.BuildConfig
import androidx.core.content.edit
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse
import com.lorrovik.common.model.dto.notion.NotionPageResponse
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
import com.lorrovik.common.model.dto.notion.NotionBlockChildrenResponse
import com.lorrovik.common.model.dto.notion.NotionDataSourceQueryResponse
import app.export2.BlockJson.hashBlocks
import kotlinx.coroutines.sync.Mutex
import com.lorrovik.common.model.dto.notion.NotionDataSourcePropertyResponse
import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse
import java.util.Locale
import kotlinx.coroutines.sync.withLock
import util.sourceTagsOf
import com.lorrovik.common.model.dto.notion.NotionViewResponse
import retrofit2.HttpException
import android.content.Context
import kotlinx.coroutines.delay
import java.util.LinkedHashMap

class NotionRepository {

    companion object {
        @JvmField
        val BLOCK_ID_RESOLVER = Mutex()

        @JvmField
        val QUERY_RESULT_MAPPER = Mutex()

        /**
         * Held for the whole of syncNotionLibrary. Because it lives in the companion, two library
         * syncs never interleave their preference reads and writes, even across separate
         * repository instances.
         */
        @JvmField
        val cacheLock = Mutex()

        @JvmField
        val requestLock = Mutex()

        /**
         * Media type for every JSON request body built in this class, apart from the one in the
         * NotionAppendTarget overload of appendBlocks, which builds its own.
         */
        @JvmField
        val JSON_MEDIA_TYPE = "application/json".toMediaType()

        /**
         * Matches a leading "Bearer" followed by at least one whitespace character, ignoring case.
         * Unlike BEARER_PREFIX_REGEX, it requires the space and strips only one prefix.
         */
        @JvmField
        val bearerPrefixRegex = "^Bearer\\s+".toRegex(RegexOption.IGNORE_CASE)

        /**
         * Puts each block into a new JSONArray in list order. An empty list gives "[]".
         */
        @JvmStatic
        fun toJsonArray(
            blocks: List<JSONObject>,
        ): JSONArray = JSONArray().apply {
            blocks.forEach(::put)
        }

        /**
         * Writes the resolved target together with the connection key and data instance it belongs
         * to. syncNotionLibrary's sameTarget check later compares those two keys before trusting
         * the saved ids. The three pending-creation entries are removed in the same edit.
         */
        @JvmStatic
        fun PreferenceStore.saveTargetSettings(
            sourceConnectionKey: String,
            sourceDataInstanceId: String,
            target: NotionDatabaseTarget,
        ) {
            val databaseId = target.databaseId
            val resolvedDataSourceId = target.dataSourceId
            // A blank target name is replaced by a fixed default before it is stored, so the saved
            // name is never blank.
            val databaseName = target.databaseName.ifBlank { "\u7eb8\u95f4\u4e66\u6458 \u00b7 \u4e66\u5e93" }
            // The core-ktx edit helper applies the changes with apply() by default, so the disk
            // write happens asynchronously.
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
            val coverUrl = draft.lazyCoverUrl
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.takeIf {
                    // An empty enabledBookFieldIds means no field is restricted. For example, []
                    // or ["cover"] keeps the cover, while ["title"] drops it.
                    draft.metadata.enabledBookFieldIds.isEmpty() ||
                        draft.metadata.enabledBookFieldIds.contains("cover")
                }
                ?: return
            // The cover goes out as {"type":"external","external":{"url":...}}, with the trimmed
            // URL.
            body.put("cover", JSONObject().apply {
                put("type", "external")
                put("external", JSONObject().put("url", coverUrl))
            })
        }

        // Looks the property up by name first, then falls back to matching its id.
        @JvmStatic
        fun findProperty(
            page: NotionPageResponse,
            binding: NotionLibraryPropertyBinding,
        ): JsonObject? {
            page.properties[binding.name]?.let { return it }
            // Each value is cast to JsonObject, and the first one whose "id" equals binding.id
            // exactly wins. A property renamed in Notion is therefore still found by its stable
            // id.
            return page.properties.values.firstNotNullOfOrNull { raw ->
                val value = raw as JsonObject
                if (value["id"]?.asString == binding.id) value else null
            }
        }

        /**
         * Null becomes "", dashes are removed and letters are lowercased, so "ABCD-12ef" and
         * "abcd12EF" both give "abcd12ef". This lets the hyphenated and compact forms of an id
         * compare equal.
         */
        @JvmStatic
        fun String?.normalizeId(): String {
            return orEmpty().replace("-", "").lowercase()
        }

        // The same normalisation for the members that call it as normalizeId(id).
        @JvmName("normalizeIdOf")
        fun normalizeId(id: String?): String = id.normalizeId()

        /**
         * Concatenates the plainText of each title segment and trims the result. An empty title
         * list gives "".
         */
        @JvmStatic
        fun databaseTitle(
            database: NotionDatabaseResponse,
        ): String = database.title.joinToString("") { it.plainText }.trim()

        private val excerptSyncLock = Mutex()

        private const val TAG = "NotionRepository"

        private const val NOTION_VERSION = BuildConfig.NOTION_VERSION

        /**
         * Shared by all instances. syncPropertyTags holds it while it checks and rewrites
         * listCache, so concurrent tag syncs do not race on the cache or on the remote update.
         */
        val propertySyncMutex = Mutex()
        val pageSyncMutex = Mutex()

        /** 去除 token 中可能携带的 Bearer 前缀，只保留单段授权头。 */
        private val BEARER_PREFIX_REGEX = Regex(
            pattern = """^(?:Bearer[ _-]?)+""",
            option = RegexOption.IGNORE_CASE,
        )
    }

    /**
     * Epoch milliseconds of the last spaced request, written only inside waitForDuration under
     * delayLock. The initial 0 makes the first call's elapsed time huge, so it does not wait.
     */
    @JvmField
    var lastRequestTime = 0L

    @JvmField
    val notionApi = AppUtils.getNotionServiceSingleton()

    /**
     * Minimum gap in milliseconds between requests started through callWithRetry.
     */
    @JvmField
    val delay = 350L

    /**
     * Keyed by the id passed to syncPropertyTags. For each property type it holds the tag names
     * known to exist remotely, so repeated syncs of the same tags skip the network.
     */
    @JvmField
    val listCache = LinkedHashMap<String, MutableMap<BookPropertyType, MutableSet<String>>>()

    /**
     * Maps a data source id to its resolved bindings and is filled by loadDataSourceSchema.
     * Nothing here removes entries, so this instance does not re-read a schema that is later
     * changed in Notion.
     */
    @JvmField
    val dataSourceCache = LinkedHashMap<String, NotionLibraryPropertyBindings>()

    /**
     * Makes concurrent waitForDuration callers take turns, so the read and write of
     * lastRequestTime happen one caller at a time.
     */
    @JvmField
    val delayLock = Mutex()

    val cacheMutex = Mutex()

    private var listSchemaIntegrityChecked: Boolean = false

    // 重试前的等待
    private val retryDelay: suspend (Long) -> Unit = { delay(it) }

    /**
     * Runs on the IO dispatcher and hands the whole list to NotionBlockBatchAppender, with an
     * empty afterBlockId and a no-op batch callback. How batches are split and positioned is left
     * to that class.
     */
    suspend fun appendBlocks(
        authorization: Authorization,
        pageId: String,
        blocks: List<JSONObject>,
        apiVersion: String,
    ) = withContext(Dispatchers.IO) {
        NotionBlockBatchAppender(
            blocks = blocks,
            authorization = authorization,
            afterBlockId = "",
            repository = this@NotionRepository,
            parentId = pageId,
            onBatchAppended = {},
        ).append()
    }

    /**
     * Serialises the JSONObject to its JSON text and wraps it with JSON_MEDIA_TYPE.
     */
    fun buildJsonBody(
        block: JSONObject,
    ): RequestBody {
        return block.toString().toRequestBody(JSON_MEDIA_TYPE)
    }

    /**
     * kind names the array field inside the property, such as "title" or "rich_text". For example,
     * [{plain_text:"A"},{plain_text:"B"}] gives "AB". A non-array value under kind fails the cast.
     */
    fun readPropertyText(
        page: NotionPageResponse,
        binding: NotionLibraryPropertyBinding,
        kind: String,
    ): String {
        // A missing property or field gives "", and each element contributes its plain_text.
        return (findProperty(page, binding)?.get(kind) as JsonArray?)?.joinToString("") { it.asJsonObject.get("plain_text")?.asString.orEmpty() }.orEmpty()
    }

    fun readSelectName(
        page: NotionPageResponse,
        binding: NotionLibraryPropertyBinding,
    ): String {
        // Returns "" when the property, its select object or the option name is absent.
        return findProperty(page, binding)?.getAsJsonObject("select")?.get("name")?.asString.orEmpty()
    }

    /**
     * 对齐当前页 block_ids 与 Notion 返回结果，必要时定位刚插入的 block id。
     */
    suspend fun alignBlockChildIds(
        request: AuthorizedRequest,
        pageId: String,
        expectedBlocks: List<JSONObject>,
        afterBlockId: String?,
        blockChildrenRes: NotionBlockChildrenResponse
    ): List<String> {
        // Only results that report a parent are filtered by page. When none report one, every
        // result is taken as it is.
        val childrenPageScoped = blockChildrenRes.results
            .filter { it.parent != null }
        val alignedResults = if (childrenPageScoped.isEmpty()) {
            blockChildrenRes.results
        } else {
            // A result is kept when its parent page id, or failing that its parent block id,
            // equals pageId after normalizeId.
            childrenPageScoped.filter {
                val parentPageId = it.parent?.pageId ?: it.parent?.blockId
                normalizeId(parentPageId) == normalizeId(pageId)
            }
        }
        val alignedBlockIds = alignedResults
            .mapNotNull { it.id.takeIf { id -> id.isNotBlank() } }
        // Every non-blank id from the original response, normalised. The anchored window below is
        // accepted only if all its ids appear here.
        val latestChildIds = blockChildrenRes.results
            .mapNotNull { it.id.takeIf { id -> id.isNotBlank() }?.let(::normalizeId) }
            .toSet()
        // Fast path: when the page-scoped results give exactly one non-blank id per expected
        // block, they are returned in response order with no further request. For example, 3
        // expected blocks and 3 results with ids are returned as they are.
        if (alignedResults.size == expectedBlocks.size && alignedBlockIds.size == expectedBlocks.size) {
            return alignedBlockIds
        }
        // Otherwise the parent's full child list is re-read, paging and recursing through
        // collectChildBlocks, and the expected blocks are located in it.
        val latestChildren = collectChildBlocks(request, pageId)
        // 先按 afterBlockId（或末尾）定位，结果中的 id 必须都出现在原始返回里
        val exactAnchorStart = if (!afterBlockId.isNullOrBlank()) {
            // The window starts just after afterBlockId. If that id is not found, indexOfFirst
            // gives -1, so the start becomes 0.
            latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(afterBlockId) } + 1
        } else {
            // Without an anchor, the appended blocks are assumed to be the last ones. For example,
            // with 10 children and 3 expected blocks the window starts at index 7.
            latestChildren.size - expectedBlocks.size
        }
        // The window must fit inside the child list. A negative start or an overrun skips this
        // strategy.
        if (exactAnchorStart >= 0 && exactAnchorStart + expectedBlocks.size <= latestChildren.size) {
            val aligned = latestChildren
                .subList(exactAnchorStart, exactAnchorStart + expectedBlocks.size)
                .mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
            if (aligned.size == expectedBlocks.size &&
                aligned.all { normalizeId(it) in latestChildIds }
            ) {
                return aligned
            }
        }
        // Second strategy: anchor on the first id the response did return. This runs only when
        // every page-scoped result had a non-blank id. The window is accepted only if it begins
        // with those same ids, in the same order.
        if (alignedBlockIds.isNotEmpty() && alignedBlockIds.size == alignedResults.size) {
            val firstAlignedBlockId = alignedBlockIds.first()
            val anchorIndex = latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(firstAlignedBlockId) }
            if (anchorIndex >= 0 && anchorIndex + expectedBlocks.size <= latestChildren.size) {
                val aligned = latestChildren
                    .subList(anchorIndex, anchorIndex + expectedBlocks.size)
                    .mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
                if (aligned.size == expectedBlocks.size &&
                    alignedBlockIds.size <= aligned.size &&
                    alignedBlockIds.indices.all { normalizeId(aligned[it]) == normalizeId(alignedBlockIds[it]) }
                ) {
                    return aligned
                }
            }
        }
        // 依次尝试各个候选起点，只接受内容哈希与期望块一致的窗口
        buildList {
            // The candidate starts are the index of the last returned id (not one past it), one
            // past afterBlockId when it is non-null, and the tail start when afterBlockId is null
            // or blank. A blank afterBlockId adds both 0 and the tail start.
            alignedBlockIds.lastOrNull()?.let { lastAlignedBlockId ->
                add(latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(lastAlignedBlockId) })
            }
            if (afterBlockId != null) {
                add(latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(afterBlockId) } + 1)
            }
            if (afterBlockId.isNullOrBlank()) {
                add(latestChildren.size - expectedBlocks.size)
            }
        }.filter { it >= 0 && it + expectedBlocks.size <= latestChildren.size }
            .distinct()
            .mapNotNull { start ->
                val candidate = latestChildren.subList(start, start + expectedBlocks.size)
                // A window is accepted only if it has a non-blank id for every block and
                // hashBlocks of its content equals that of the expected blocks. The first such
                // window, in candidate order, is returned.
                candidate.mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
                    .takeIf { ids ->
                        ids.size == expectedBlocks.size &&
                            hashBlocks(candidate) == hashBlocks(expectedBlocks)
                    }
            }
            .distinct()
            .firstOrNull()
            ?.let { return it }
        // Reached when no strategy fits. The message gives the page-scoped count against the
        // expected count, and the raw result count.
        throw IllegalStateException(
            "Notion 返回的 Block 映射无法精确补全：" +
                "${alignedResults.size}/${expectedBlocks.size}，原始结果 ${blockChildrenRes.results.size}"
        )
    }

    /**
     * 分页查询数据源，直到没有下一页游标为止。
     */
    @Throws(JSONException::class)
    suspend fun queryAllPages(
        request: AuthorizedRequest,
        dataSourceId: String,
        queryBody: JSONObject,
        ref: ArrayList<String>
    ): List<NotionPageResponse> {
        // Results collect across pages in the order Notion returns them.
        val allPages = mutableListOf<NotionPageResponse>()
        var startCursor: String? = null

        do {
            // A fresh copy of queryBody is parsed on each loop, so start_cursor is never written
            // into the caller's object.
            val body = JSONObject(queryBody.toString())
            if (startCursor != null) body.put("start_cursor", startCursor)

            val res: NotionDataSourceQueryResponse =
                callWithTokenRefresh(request) { notionApi.queryDataSource(buildBearerToken(it), dataSourceId, ref, body.toString().toRequestBody(JSON_MEDIA_TYPE)) }

            allPages.addAll(res.results)

            // The loop stops when hasMore is false or the cursor is null or blank. For example,
            // hasMore true with a null cursor ends the loop after that page.
            startCursor = if (!res.hasMore || res.nextCursor.isNullOrBlank()) null else res.nextCursor
        } while (startCursor != null)

        return allPages
    }

    // Loads the schema of a Notion data source, maps its properties onto the tracked book fields,
    // renames or adds properties when needed, and caches the resulting bindings.
    private suspend fun loadDataSourceSchema(
        auth: SyncEventMarker,
        dataSourceId: String,
    ): NotionLibraryPropertyBindings {
        // A cache hit returns without any network call or migration.
        dataSourceCache[dataSourceId]?.let { return it }
        val response = callWithTokenRefresh(auth) { token ->
            notionApi.getDataSource(
                buildBearerToken(token),
                dataSourceId,
            )
        }
        // There must be exactly one title-typed property. None, or more than one, throws
        // IllegalStateException.
        val title = response.properties.values
            .filter { it.type == BookPropertyType.TITLE.type }
            .singleOrNull()
            ?.let { it as? NotionDataSourcePropertyResponse }
            ?: error("Notion 数据源必须且只能包含一个标题属性")
        val responseProperties = response.properties.values
        // Tracks the property names as they will be after the planned renames and additions. This
        // set is what the free-name search below checks against.
        val existingNames = responseProperties.mapTo(mutableSetOf()) { it.name }
        // Renames are keyed by the existing property id, and additions by the new property name.
        // Both are sent together in a single update.
        val migratedProperties = JSONObject()
        val bindingNames = linkedMapOf<BookPropertyType, String>()
        // A title still carrying Notion's default name is renamed unless the preferred name is already taken.
        bindingNames[BookPropertyType.TITLE] = if (title.name == "Page") {
            if (responseProperties.any { it.name == BookPropertyType.TITLE.preferredName }) {
                title.name
            } else {
                migratedProperties.put(
                    title.id,
                    JSONObject().put("name", BookPropertyType.TITLE.preferredName),
                )
                existingNames.remove(title.name)
                existingNames.add(BookPropertyType.TITLE.preferredName)
                BookPropertyType.TITLE.preferredName
            }
        } else {
            title.name
        }

        // Each non-title field is bound in this order of preference: the preferred name with the
        // right type, then a legacy name renamed to the preferred name, then an existing or newly
        // added "SolnoRo" property.
        BookFields.fields.filterNot { it == BookPropertyType.TITLE }.forEach { type ->
            val preferredProperty = responseProperties.firstOrNull { property -> property.name == type.preferredName }
            // Legacy names are tried in the order type.legacyNames lists them. A legacy property
            // is used only if it also has the expected type.
            val legacyProperty = type.legacyNames.asSequence()
                .mapNotNull { legacyName ->
                    responseProperties.firstOrNull { it.name == legacyName && it.type == type.type }
                }
                .firstOrNull()

            when {
                preferredProperty != null && preferredProperty.type == type.type -> {
                    bindingNames[type] = preferredProperty.name
                }
                // A legacy property is only renamed when the preferred name is free. If that name is held
                // by another type, this falls through to creating an "SolnoRo" property.
                legacyProperty != null && preferredProperty == null -> {
                    migratedProperties.put(legacyProperty.id, JSONObject().put("name", type.preferredName))
                    existingNames.remove(legacyProperty.name)
                    existingNames.add(type.preferredName)
                    bindingNames[type] = type.preferredName
                }
                else -> {
                    // Reusing an existing "SolnoRo" property of the right type keeps repeated runs from
                    // adding duplicates. The prefix test also matches numbered names like "SolnoRo Author 2".
                    val extensionRawName = responseProperties.firstOrNull { property ->
                        property.name.startsWith("SolnoRo ${type.preferredName}") &&
                            property.type == type.type
                    }?.name
                    if (extensionRawName != null) {
                        bindingNames[type] = extensionRawName
                    } else {
                    // The preferred name is occupied by a property of another type, so a free "SolnoRo" name is chosen.
                    val createdName = if (preferredProperty == null) {
                        // When no property of that name exists at all, the new property simply
                        // takes the preferred name.
                        type.preferredName
                    } else {
                        "SolnoRo ${type.preferredName}".let { base ->
                            var candidate = base
                            // For example, if "SolnoRo Author" and "SolnoRo Author 2" exist, this yields "SolnoRo
                            // Author 3".
                            var index = 2
                            // Names already present, or claimed earlier in this run, are skipped
                            // until a free number is found.
                            while (candidate in existingNames) {
                                candidate = "$base $index"
                                index++
                            }
                            candidate
                        }
                    }
                    // A new property is added under its name, with the schema NotionPropertyMapper
                    // builds for the field type.
                    migratedProperties.put(createdName, NotionPropertyMapper.buildPropertySchema(type))
                    existingNames.add(createdName)
                    bindingNames[type] = createdName
                    }
                }
            }
        }

        // An update is sent only when at least one rename or addition was planned. Otherwise the
        // first response is reused.
        val migration = if (migratedProperties.length() == 0) {
            null
        } else {
            JSONObject().put("properties", migratedProperties)
        }
        val plan = NotionLibrarySchemaMigration(migration, bindingNames)
        val refreshedResponse = if (migration == null) {
            response
        } else {
            // The result of the update is not used. The data source is read again so that the ids
            // of added and renamed properties are known.
            callWithTokenRefresh(auth) { token ->
                notionApi.updateDataSource(
                    buildBearerToken(token),
                    dataSourceId,
                    migration.toString().toRequestBody(JSON_MEDIA_TYPE),
                )
            }
            callWithTokenRefresh(auth) { token ->
                notionApi.getDataSource(
                    buildBearerToken(token),
                    dataSourceId,
                )
            }
        }

        val finalProperties = refreshedResponse.properties.values
        // Every field, title included, is resolved by name and type in the final schema. Any
        // missing or mistyped property throws, and in that case nothing is cached.
        val bindings = BookFields.fields.associateWith { type ->
            val name = plan.bindingNames[type] ?: error("Notion 属性绑定缺少名称：${type.preferredName}")
            val property = finalProperties.firstOrNull { item ->
                item.name == name && item.type == type.type
            } ?: error("Notion 数据源属性不匹配：$name 应为 ${type.type}")
            NotionLibraryPropertyBinding(property.id, property.name, property.type)
        }
        // A LinkedHashMap copy of the bindings is stored under the data source id and also
        // returned.
        return NotionLibraryPropertyBindings(LinkedHashMap(bindings)).also { dataSourceCache[dataSourceId] = it }
    }

    suspend fun syncPropertyTags(
        authContext: SyncEventMarker,
        pageId: String,
        schema: NotionLibraryPropertyBindings,
        annotations: NotionPageDraft,
    ) {
        val metadata = annotations.metadata
        // Source tags come from sourceTagsOf. Each tag is normalised by normalizeTag, with nulls
        // dropped, and de-duplicated ignoring case while keeping the first spelling, so
        // ["Poetry","poetry"] becomes ["Poetry"]. Kinds left empty are dropped.
        val desired = linkedMapOf(
            BookPropertyType.SOURCE to sourceTagsOf(metadata.source),
            BookPropertyType.GROUPS to metadata.groups,
            BookPropertyType.TAGS to metadata.tags,
        ).mapValues { (_, tags) ->
            tags.mapNotNull { NotionJsonMapper.normalizeTag(it) }
                .distinctBy { it.lowercase(Locale.ROOT) }
        }.filterValues { it.isNotEmpty() }

        // With no tags to sync, no lock is taken and no request is made.
        if (desired.isEmpty()) {
            return
        }
        // 标签同步逻辑（整个过程在互斥锁内执行）：
        // 1. 优先复用本地缓存（成功一次后无需再次请求 Notion）。
        // 2. 如果缓存缺失，则调用 Data Source API 读取远端已有属性。
        // 3. 远端缺少的标签再通过 Update API 补齐。
        propertySyncMutex.withLock {
            val currentCache = listCache[pageId] ?: emptyMap()
            // Checks whether every desired tag of every kind is already cached, comparing in
            // lowercase.
            val allCached = desired.all { (kind, tags) ->
                val cachedTags = currentCache[kind].orEmpty()
                tags.all { tag -> cachedTags.contains(tag.lowercase(Locale.ROOT)) }
            }

            if (allCached) {
                return
            }

            // 冷启动/缓存失效时使用 Data Source API 读取远端标签，并把缺失的值写回 Notion。
            var dataSourceResponse: NotionDataSourceResponse = callWithTokenRefresh(authContext) {
                // The id passed as pageId is used here as the data source id.
                notionApi.getDataSource(buildBearerToken(it), pageId)
            }
            // A null payload means nothing needs to be added, so the fetched response is used for
            // the cache as it is.
            val propertiesPayload = NotionJsonMapper.buildBookProperties(dataSourceResponse.properties, schema, desired)
            if (propertiesPayload != null) {
                dataSourceResponse = callWithTokenRefresh(authContext) {
                    notionApi.updateDataSource(
                        buildBearerToken(
                            it,
                        ),
                        pageId,
                        propertiesPayload,
                    )
                }
            }

            // 更新缓存：所有标签已经确认存在于 Notion 后，把它们缓存起来，后续相同标签不会再触发远端请求。
            val current = NotionJsonMapper.readPropertyTags(dataSourceResponse.properties, schema)
            // Tags read back from Notion are stored as returned. The desired tags are added in
            // lowercase, matching the lookup above.
            val propertyCacheFinal = current.mapValues { (_, tags) -> tags.toMutableSet() }.toMutableMap()
            desired.forEach { (kind, tags) ->
                propertyCacheFinal.getOrPut(kind) { mutableSetOf() }.addAll(tags.map { it.lowercase(Locale.ROOT) })
            }
            // Replaces the whole entry for this id with the freshly built sets.
            listCache[pageId] = propertyCacheFinal
        }
    }

    /**
     * 解析数据库目标；若响应未携带数据源，则使用用户的 integration token 重新拉取数据库详情。
     */
    suspend fun resolveDatabaseTarget(
            authContext: SyncEventMarker,
            response: NotionDatabaseResponse,
    ): NotionDatabaseTarget {
        // Only when the response lists no data sources is the database fetched again by its id.
        val resolvedResponse = if (response.dataSources.isEmpty()) {
            callWithTokenRefresh(authContext) { token ->
                notionApi.getDatabase(
                    buildBearerToken(token),
                    response.id,
                )
            }
        } else {
            response
        }
        // Exactly one data source is required. Zero or several throw IllegalStateException.
        val initialDataSource = resolvedResponse.dataSources.singleOrNull()
            ?: error("Notion \u6570\u636e\u5e93\u672a\u8fd4\u56de\u552f\u4e00\u7684\u521d\u59cb\u6570\u636e\u6e90")
        return NotionDatabaseTarget(
            databaseId = resolvedResponse.id,
            dataSourceId = initialDataSource.id,
            databaseName = databaseTitle(resolvedResponse),
        )
    }

    /**
     * 将用户填写的 integration token 统一转换为 Bearer 授权头。
     */
    fun buildBearerToken(token: String): String {
        // The trimmed token loses every repeated leading "Bearer" prefix, each optionally followed
        // by a space, "_" or "-". For example, "  bearer Bearer_abc " becomes "abc", and the
        // method returns "Bearer abc".
        val normalizedToken = token.trim()
            .replaceFirst(BEARER_PREFIX_REGEX, "")
            .trim()
        // A token that is blank after stripping fails with IllegalArgumentException.
        require(normalizedToken.isNotBlank()) { "Notion integration token \u4e0d\u80fd\u4e3a\u7a7a" }
        return "Bearer $normalizedToken"
    }

    /** The blocks (Notion block JSON objects) as the JSON array a children request carries, in order. */
    private fun blocksToJson(blocks: List<*>): org.json.JSONArray = org.json.JSONArray().apply { blocks.forEach { put(it) } }

    /**
     * 构造向父块追加 children 的请求体，可通过 afterBlockId 指定插入位置。
     */
    fun buildAppendChildrenBody(
            blocks: List<*>,
            afterBlockId: String? = null,
    ): JSONObject = JSONObject().apply {
        put("children", blocksToJson(blocks))
        // A null or blank afterBlockId appends at the end. "abc" gives
        // {"type":"after_block","after_block":{"id":"abc"}}.
        val position = if (!afterBlockId.isNullOrBlank()) {
            JSONObject().apply {
                put("type", "after_block")
                put("after_block", JSONObject().put("id", afterBlockId))
            }
        } else {
            JSONObject().put("type", "end")
        }
        put("position", position)
    }

    /**
     * 在 IO 调度器上执行 appendBlocks 的远程写入。
     */
    suspend fun appendBlocks(
            authorization: NotionAppendTarget,
            blocks: List<*>,
    ) {
        // Sends the header stored on the target without calling buildBearerToken. The call does
        // not go through callWithTokenRefresh, so it gets no spacing, retry or 401 refresh. Blocks
        // always go to the end of the parent.
        withContext(Dispatchers.IO) {
            notionApi.appendBlockChildren(
                authorization.authorization,
                authorization.blockId,
                buildAppendChildrenBody(blocks).toString()
                    .toRequestBody("application/json".toMediaType()),
            )
        }
    }

    /**
     * 递归拉取某个父块下的所有 children；对 has_children=true 的子节点继续展开。
     */
    suspend fun collectChildBlocks(
            authContext: SyncEventMarker,
            blockId: String,
    ): List<JSONObject> {
        val allBlocks = mutableListOf<JSONObject>()
        var nextCursor: String? = null
        do {
            // Children are requested in pages of 100, continuing from the previous page's cursor.
            val response = callWithTokenRefresh(authContext) { token ->
                notionApi.listBlockChildren(
                    buildBearerToken(token),
                    blockId,
                    100, nextCursor,
                )
            }
            // The response's string form is parsed into org.json, so each block can be edited and
            // nested.
            val responseJson = JSONObject(response.toString())
            val results = responseJson.optJSONArray("results") ?: JSONArray()
            for (index in 0 until results.length()) {
                val block = results.getJSONObject(index)
                // Recursion is depth-first. Grandchildren are stored under a "children" array on
                // their parent, so the result is a tree rather than a flat list.
                if (block.optBoolean("has_children")) {
                    val childBlocks = collectChildBlocks(
                        authContext = authContext,
                        blockId = block.getString("id"),
                    )
                    block.put("children", blocksToJson(childBlocks))
                }
                allBlocks += block
            }
            // For a JSON null cursor, optString yields the text "null", which is filtered out
            // together with absent and blank cursors.
            nextCursor = responseJson.optString("next_cursor")
                .takeIf { responseJson.optBoolean("has_more") && it.isNotBlank() && it != "null" }
        } while (nextCursor != null)
        return allBlocks
    }

    suspend fun fetchViews(authorization: SyncEventMarker, databaseId: String): List<NotionViewResponse> {
        // The ordered set keeps the first-seen order and drops ids repeated across pages.
        val viewIds = linkedSetOf<String>()
        var nextCursor: String? = null
        do {
            val response = callWithTokenRefresh(authorization) { notionApi.listViews(buildBearerToken(it), databaseId, 100, nextCursor) }
            response.results.forEach { viewItem ->
                if (viewItem.id.isBlank()) {
                    // A blank id throws at once instead of being skipped.
                    throw IllegalStateException("Notion 视图列表返回空 ID")
                }
                viewIds += viewItem.id
            }
            // Unlike queryAllPages, hasMore without a cursor is treated as an error rather than as
            // the last page.
            nextCursor = if (response.hasMore) {
                response.nextCursor?.takeIf { it.isNotBlank() }
                    ?: throw IllegalStateException("Notion 视图分页响应缺少 next_cursor")
            } else {
                null
            }
        } while (nextCursor != null)
        // Each view is fetched one after another with its own call, so every fetch is spaced by
        // waitForDuration.
        return viewIds.map { viewId ->
            callWithTokenRefresh(authorization) { notionApi.getView(buildBearerToken(it), viewId) }
        }
    }

    /**
     * 按已保存 data_source_id 复核目标库；404 只表示目标不存在，其他错误继续抛出。
     */
    suspend fun findDataSource(
        authorization: SyncEventMarker,
        databaseId: String,
        dataSourceId: String,
        fallbackDataSourceName: String,
    ): NotionDatabaseTarget? {
        // A blank database id returns null with no request made.
        if (databaseId.isBlank()) return null
        val database = try {
            callWithTokenRefresh(authorization) { notionApi.getDatabase(buildBearerToken(it), databaseId) }
        } catch (error: HttpException) {
            // Only 404 maps to null. Other HTTP errors, including the ones callWithTokenRefresh
            // could not recover from, propagate.
            if (error.code() == 404) return null else throw error
        }
        // Only a database whose parent is the workspace and that is not in the trash counts as the
        // library target.
        if (database.parent?.type != "workspace" || database.inTrash) return null
        val expectedDataSourceId = normalizeId(dataSourceId)
        // The saved data source is preferred, matching ids after normalizeId. Otherwise the first
        // data source is used. A database with none gives null.
        val dataSource = database.dataSources.firstOrNull { normalizeId(it.id) == expectedDataSourceId }
            ?: database.dataSources.firstOrNull()
            ?: return null
        return NotionDatabaseTarget(
            databaseId = database.id,
            dataSourceId = dataSource.id,
            databaseName = databaseTitle(database).ifBlank { fallbackDataSourceName },
        )
    }

    /**
     * 在工作区下创建数据库，再按创建结果处理数据源。
     */
    suspend fun createDatabase(
        authorization: Authorization,
        pageName: String,
        iconEmoji: String,
    ): NotionDatabaseTarget {
        val session = AuthorizedRequest(authorization)
        // One property per book field is created, keyed by its preferred name, so the initial data
        // source starts close to the library schema.
        val properties = JSONObject().apply {
            BookFields.fields
                .forEach { field ->
                    put(field.preferredName, NotionPropertyMapper.buildPropertySchema(field))
                }
        }
        // The body makes a workspace-level database with an emoji icon, a single-segment text
        // title and the initial data source's properties.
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
            // The newly created data source goes through the same schema check, which also caches
            // its bindings.
            ensureDatabaseSchema(session, target, true)
        }
    }

    /** Creates a database from the request body (POST v1/databases), refreshing the token on a 401. */
    suspend fun requestCreateDatabase(
        request: SyncEventMarker,
        body: JSONObject,
    ): NotionDatabaseResponse = callWithTokenRefresh(request) { token ->
        notionApi.createDatabase(buildBearerToken(token), buildJsonBody(body))
    }

    /**
     * Brings the target's data source to the library schema (loadDataSourceSchema renames or adds the
     * book properties and caches their bindings) and hands the target back. [isNewDatabase] tells a
     * database just created from one found again.
     */
    suspend fun ensureDatabaseSchema(
        request: SyncEventMarker,
        target: NotionDatabaseTarget,
        isNewDatabase: Boolean,
    ): NotionDatabaseTarget {
        // Schema errors propagate. On success the target is returned unchanged.
        loadDataSourceSchema(request, target.dataSourceId)
        return target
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
        // Any recorded mismatch for this target is cleared before anything else is read.
        store.clearPendingNotionLibraryMismatch(
            targetConnectionKey = targetConnectionKey,
            targetDataInstanceId = targetDataInstanceId
        )
        val prefs = store.preferences
        // A pending name takes priority. A new database is created with that name and saved,
        // without checking the saved target.
        val pendingCreateName = store.getNotionPendingDatabaseName(targetConnectionKey, targetDataInstanceId).trim()
        if (pendingCreateName.isNotBlank()) {
            return@withLock createDatabase(authRepository, pendingCreateName, iconEmoji = "📚").also {
                store.saveTargetSettings(targetConnectionKey, targetDataInstanceId, it)
            }
        }
        // The saved ids are used only when they were written for this same connection key and data
        // instance. Otherwise blank ids make findDataSource return null, which leads to a new
        // database.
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
                ensureDatabaseSchema(api, existing, false)
            }
            // A blank name falls back to the saved name, then to the default title.
            val resolved = if (synced.databaseName.isBlank()) {
                synced.copy(databaseName = cachedDatabaseName.ifBlank { "纸间书摘 · 书库" })
            } else {
                synced
            }
            store.saveTargetSettings(targetConnectionKey, targetDataInstanceId, resolved)
            return@withLock resolved
        }
        // Reached when no usable saved database exists. A new one is created with the default
        // title.
        val title = "纸间书摘 · 书库"
        val created = createDatabase(authRepository, title, iconEmoji = "📚")
        store.saveTargetSettings(targetConnectionKey, targetDataInstanceId, created)
        created
    }

    suspend fun waitForDuration() {
        // A zero or negative spacing skips both the lock and the timing.
        if (delay <= 0L) {
            return
        }
        // The lock makes concurrent callers take turns, so their requests are spaced delay
        // apart; finally releases it even if delay is cancelled.
        delayLock.lock()
        try {
            // 等待剩余时间
            val elapsed = System.currentTimeMillis() - lastRequestTime
            // With delay 1000 and 300 ms elapsed, this waits 700 ms.
            val remaining = delay - elapsed
            if (remaining > 0) {
                delay(remaining)
            }
            // 记录本次请求时间
            lastRequestTime = System.currentTimeMillis()
        } finally {
            delayLock.unlock(null)
        }
    }

    suspend fun <T> callWithRetry(block: suspend () -> T): T {
        // Counts retries, not calls. The first try is attempt 0.
        var attempt = 0
        while (true) {
            try {
                // Spacing runs before every attempt, so retries also respect the minimum gap.
                waitForDuration()
                return block()
            } catch (e: HttpException) {
                // Only 429 and 529 responses are retried. Every other HTTP error, and every
                // non-HTTP exception, propagates on the first failure.
                if (e.code() == 429 || e.code() == 529) {
                    if (attempt < 3) {
                        val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                        // A numeric Retry-After is read as seconds, so "5" waits 5000 ms. Without
                        // one, or with a non-numeric value, the wait is 1 s, 2 s and then 4 s for
                        // attempts 0 to 2. The fourth failure is rethrown.
                        val delayTime = (retryAfter ?: (1L shl attempt)) * 1000L
                        retryDelay(delayTime)
                        attempt++
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
        }
    }

    suspend fun <T> callWithTokenRefresh(
        authContext: SyncEventMarker,
        block: suspend (token: String) -> T,
    ): T {
        // The context must be an AuthorizedRequest whose provider is an AuthRepository. Anything
        // else fails with ClassCastException.
        val authorizedRequest = authContext as AuthorizedRequest
        val authRepository = authorizedRequest.provider as AuthRepository
        // The token is fetched once per call, and the same token serves every rate-limit retry.
        val token = authRepository.getAccessToken()
        return try {
            callWithRetry { block(token) }
        } catch (e: HttpException) {
            // 401 时刷新令牌后重试一次
            if (e.code() == 401) {
                // The stale token is handed to the refresh. A second 401 after refreshing
                // propagates, so there is at most one refresh per call.
                val refreshedToken = authRepository.refreshAccessToken(token)
                callWithRetry { block(refreshedToken) }
            } else {
                throw e
            }
        }
    }
}


/**
 * Fixed view names, kept as string constants.
 */
private const val VIEW_FULL_ARCHIVE = "完整档案"

private const val VIEW_READING_STATUS = "阅读状态"

private const val VIEW_CONFLICTS = "同步问题"

private const val VIEW_RECENT_READING = "最近阅读"

private const val VIEW_BOOKSHELF = "书架"
