/*
 * Plain value holding a chapter's id, title and source fields.
 */
package com.lorrovik.data.repository

internal data class LocalChapter(
    val id: Long,
    val title: String,
    val sourceType: Int,
    val sourceUid: String?,
    val sourcePath: String?,
)
