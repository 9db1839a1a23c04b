/*
 * Immutable index record for one Notion library page, keeping separate metadata and content
 * fingerprints alongside its sync and trash state.
 */
package com.lorrovik.data.repository

data class NotionLibraryPageIndexEntry(
    val pageId: String,
    val pageUrl: String,
    val syncId: String,
    val metadataFingerprint: String,
    val contentFingerprint: String,
    val title: String,
    val syncStatus: String,
    val lastEditedTime: String,
    val inTrash: Boolean,
)
