/*
 * Pairs an optional JSON update body with property-name bindings kept in insertion order.
 */
package com.lorrovik.data.repository

import org.json.JSONObject

internal data class NotionLibrarySchemaMigration(
    val updateBody: JSONObject?,
    val bindingNames: LinkedHashMap<BookPropertyType, String>
)
