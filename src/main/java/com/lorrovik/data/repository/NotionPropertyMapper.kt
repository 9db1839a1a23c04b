package com.lorrovik.data.repository

import org.json.JSONObject

/** Notion data source property JSON for the book fields. */
object NotionPropertyMapper {

    /** The schema that creates a property of the field's Notion type, with no further settings ({"rich_text": {}}). */
    fun buildPropertySchema(type: BookPropertyType): JSONObject = JSONObject().put(type.type, JSONObject())
}
