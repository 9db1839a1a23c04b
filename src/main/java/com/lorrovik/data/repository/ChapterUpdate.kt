/*
 * Bundles a chapter id with its source uid and source order as one immutable value.
 */
package com.lorrovik.data.repository

data class ChapterUpdate(
    val chapterId: Long,
    val sourceUid: String,
    val sourceOrder: Long
)
