package com.lorrovik.data.repository

import coroutine.CoroutineScopeHolder
import com.lorrovik.common.model.dto.notion.NotionDataSourcePropertyResponse
import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.remote.NotionApi

class NotionRepository(
  private val notionApi: NotionApi,
  private val oAuthCache: LinkedHashMap<String, Any>,
  private val authMutex: Any,
  private val delayCoroutine: DelayCoroutine,
  private val dataSourceCache: LinkedHashMap<String, NotionPropertyBindings>,
  private val listCache: LinkedHashMap<String, Any>,
  private val scopeHolder: CoroutineScopeHolder,
) {
  companion object {
    private const val TAG = "NotionRepository"

    private const val NOTION_VERSION = BuildConfig.NOTION_VERSION
  }

  private var listSchemaIntegrityChecked: Boolean = false

  // Loads the schema of a Notion data source, maps its properties onto the tracked book fields,
  // renames or adds properties when needed, and caches the resulting bindings.
  private suspend fun loadDataSourceSchema(
    auth: SyncEventMarker,
    dataSourceId: String,
  ): NotionPropertyBindings {
    // A cache hit skips every network call, so a schema edited in Notion afterwards is not seen
    // here.
    dataSourceCache[dataSourceId]?.let { return it }
    val response = callWithTokenRefresh(auth) { token, workspaceId, authAppCode ->
      notionApi.fetchDataSource(
        dataSourceId = dataSourceId,
        authorization = "Bearer $token",
        notionVersion = NOTION_VERSION,
        workspaceId = workspaceId,
        authAppCode = authAppCode,
      )
    }
    // Zero or several title properties both throw before anything is renamed or created.
    val title = response.properties.values
      .filter { it.type == BookPropertyType.TITLE.type }
      .singleOrNull()
      ?.let { it as? NotionDataSourcePropertyResponse }
      ?: error("Notion 数据源必须且只能包含一个标题属性")
    val responseProperties = response.properties.values
    // This set tracks names as they will be after the pending renames and creations, so generated
    // names never collide with earlier decisions in this pass.
    val existingNames = responseProperties.mapTo(mutableSetOf()) { it.name }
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

    BookFields.fields.filterNot { it == BookPropertyType.TITLE }.forEach { type ->
      val preferredProperty = responseProperties.firstOrNull { property -> property.name == type.preferredName }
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
            type.preferredName
          } else {
            "SolnoRo ${type.preferredName}".let { base ->
              var candidate = base
              // For example, if "SolnoRo Author" and "SolnoRo Author 2" exist, this yields "SolnoRo
              // Author 3".
              var index = 2
              while (candidate in existingNames) {
                candidate = "$base $index"
                index++
              }
              candidate
            }
          }
          migratedProperties.put(createdName, NotionPropertyMapper.buildPropertySchema(type))
          existingNames.add(createdName)
          bindingNames[type] = createdName
          }
        }
      }
    }

    // Only one update request is sent, holding all renames and creations, and only when something
    // changed.
    val migration = if (migratedProperties.length() == 0) {
      null
    } else {
      JSONObject().put("properties", migratedProperties)
    }
    val plan = NotionLibrarySchemaMigration(migration, bindingNames)
    val refreshedResponse = if (migration == null) {
      response
    } else {
      callWithTokenRefresh(auth) { token, workspaceId, authAppCode ->
        notionApi.updateDataSource(
          dataSourceId = dataSourceId,
          authorization = "Bearer $token",
          notionVersion = NOTION_VERSION,
          body = migration.toString().toRequestBody(JSON_MEDIA_TYPE),
          workspaceId = workspaceId,
          authAppCode = authAppCode,
        )
      }
      // The data source is fetched again so that ids of newly created properties are known.
      callWithTokenRefresh(auth) { token, workspaceId, authAppCode ->
        notionApi.fetchDataSource(
          dataSourceId = dataSourceId,
          authorization = "Bearer $token",
          notionVersion = NOTION_VERSION,
          workspaceId = workspaceId,
          authAppCode = authAppCode,
        )
      }
    }

    val finalProperties = refreshedResponse.properties.values
    // Every binding is checked against the final schema by name and type. A mismatch throws, so
    // nothing is cached.
    val bindings = BookFields.fields.associateWith { type ->
      val name = plan.bindingNames[type] ?: error("Notion 属性绑定缺少名称：${type.preferredName}")
      val property = finalProperties.firstOrNull { item ->
        item.name == name && item.type == type.type
      } ?: error("Notion 数据源属性不匹配：$name 应为 ${type.type}")
      NotionLibraryPropertyBinding(property.id, property.name, property.type)
    }
    return NotionPropertyBindings(bindings).also { dataSourceCache[dataSourceId] = it }
  }

}
