/*
 * Describes one export file ready for download, with its size, SHA-256 digest, expiry and link;
 * Gson writes the multi-word fields under snake_case keys given by SerializedName.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentExportTicketDto(
    @SerializedName("ticket_id")
    val ticketId: String,
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("size_bytes")
    val sizeBytes: Long,
    val sha256: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("download_url")
    val downloadUrl: String,
)
