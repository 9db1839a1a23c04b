/*
 * Holds one chapter's computed source type and catalog key.
 */
package com.lorrovik.data.repository

internal data class ImportedChapterIdentityUpdate(
    val chapterId: Long,
    val sourceType: Int,
    val sourceUid: String
)
