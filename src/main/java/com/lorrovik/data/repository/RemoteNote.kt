/*
 * A note for chapterUid; range, content and idea may be null.
 */
package com.lorrovik.data.repository

data class RemoteNote(
    val chapterUid: String,
    val range: String?,
    val content: String?,
    val idea: String?,
)
