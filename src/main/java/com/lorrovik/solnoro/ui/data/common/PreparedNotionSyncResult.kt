/*
 * Pairs a name with an optional Notion page sync result.
 */
package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.NotionPageSyncResult

data class PreparedNotionSyncResult(
    val name: String,
    val result: NotionPageSyncResult?,
)
