package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourcePropertyResponse
import com.lorrovik.common.model.dto.notion.NotionSelectOptionResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The JSON of the library data source's tag properties (SOURCE, GROUPS, TAGS): the option names
 * NotionRepository.syncPropertyTags compares, and the data source update that adds the missing ones.
 */
object NotionJsonMapper {

    /** A tag as an option name: trimmed; a blank tag gives null. */
    fun normalizeTag(tag: String): String? = tag.trim().takeIf { it.isNotEmpty() }

    /**
     * The data source update (PATCH v1/data_sources/{id}) that adds to each bound property the
     * [desired] tags its options lack, compared without case; the property's existing options are
     * sent along so that they stay. Null when no property lacks a tag.
     */
    fun buildBookProperties(
        properties: Map<String, NotionDataSourcePropertyResponse>,
        schema: NotionLibraryPropertyBindings,
        desired: Map<BookPropertyType, List<String>>,
    ): RequestBody? {
        val updates = JSONObject()
        desired.forEach { (kind, tags) ->
            val binding = schema.getBinding(kind)
            val options = findProperty(properties, binding)?.let(::optionsOf).orEmpty()
            val known = options.mapTo(HashSet()) { it.name.lowercase(Locale.ROOT) }
            val missing = tags.filter { known.add(it.lowercase(Locale.ROOT)) }
            if (missing.isEmpty()) return@forEach
            val optionArray = JSONArray()
            options.forEach { option -> optionArray.put(JSONObject().put("id", option.id).put("name", option.name)) }
            missing.forEach { name -> optionArray.put(JSONObject().put("name", name)) }
            updates.put(binding.id, JSONObject().put(binding.type, JSONObject().put("options", optionArray)))
        }
        if (updates.length() == 0) return null
        return JSONObject().put("properties", updates).toString()
            .toRequestBody("application/json".toMediaType())
    }

    /** Each tag kind's option names in the data source, in lower case (as the tag cache keeps them). */
    fun readPropertyTags(
        properties: Map<String, NotionDataSourcePropertyResponse>,
        schema: NotionLibraryPropertyBindings,
    ): Map<BookPropertyType, List<String>> =
        listOf(BookPropertyType.SOURCE, BookPropertyType.GROUPS, BookPropertyType.TAGS).associateWith { kind ->
            findProperty(properties, schema.getBinding(kind))?.let(::optionsOf).orEmpty()
                .map { it.name.lowercase(Locale.ROOT) }
        }

    // The property by its id, else by its name (the response is keyed by name).
    private fun findProperty(
        properties: Map<String, NotionDataSourcePropertyResponse>,
        binding: NotionLibraryPropertyBinding,
    ): NotionDataSourcePropertyResponse? =
        properties.values.firstOrNull { it.id == binding.id } ?: properties[binding.name]

    private fun optionsOf(property: NotionDataSourcePropertyResponse): List<NotionSelectOptionResponse> =
        (property.multiSelect ?: property.select)?.options.orEmpty()
}
