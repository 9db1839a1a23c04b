/*
 * Carries a synced page's id and URL, along with created and skipped flags.
 */
package com.lorrovik.data.repository

data class NotionBookSyncResult(
    val pageId: String,
    val pageUrl: String,
    val created: Boolean,
    val skipped: Boolean,
)
