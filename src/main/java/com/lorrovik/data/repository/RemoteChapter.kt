/*
 * Holds one chapter's uid, title, source path and source order.
 */
package com.lorrovik.data.repository

data class RemoteChapter(
    val uid: String,
    val title: String,
    val sourcePath: String,
    val sourceOrder: Long
)
