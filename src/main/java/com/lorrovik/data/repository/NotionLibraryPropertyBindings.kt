/*
 * Looks up the Notion binding for a book property type and throws IllegalStateException naming the
 * property when none is bound.
 */
package com.lorrovik.data.repository

import java.util.LinkedHashMap

data class NotionLibraryPropertyBindings(
    private val values: LinkedHashMap<BookPropertyType, NotionLibraryPropertyBinding>,
) {
    fun getBinding(property: BookPropertyType): NotionLibraryPropertyBinding {
        return values[property] ?: error("Notion 数据源缺少属性：${property.preferredName}")
    }
}
