/*
 * Notion connection snapshot: connected flag, workspace name, attempt status, nullable error code
 * and update time.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NotionConnectionStatusDto(
    val connected: Boolean,
    val workspaceName: String,
    val attemptStatus: String,
    val errorCode: String?,
    val updatedAt: Long,
)
