/*
 * Pairs a tag id with a keyword as one immutable value.
 */
package com.lorrovik.data.repository

internal data class NoteSelectionScope(
    val tagId: Long,
    val keyword: String
)
