/*
 * Plain note value tied to a chapter id; range, content and idea may be null.
 */
package com.lorrovik.data.repository

data class LocalNote(
    val id: Long,
    val chapterId: Long,
    val range: String?,
    val content: String?,
    val idea: String?
)
