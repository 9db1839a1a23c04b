/*
 * Bundles a local page sync entity, its remote library index entry and a created flag into one
 * value.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.repository.NotionLibraryPageIndexEntry
import app.model2.NotionPageSyncEntity

internal data class ResolvedPage(
    val entity: NotionPageSyncEntity,
    val remote: NotionLibraryPageIndexEntry,
    val created: Boolean
)
