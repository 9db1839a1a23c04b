/*
 * Holds a property's id, name and type text as one plain value.
 */
package com.lorrovik.data.repository

@Suppress("unused")
data class NotionLibraryPropertyBinding(
    val id: String,
    val name: String,
    val type: String,
)
