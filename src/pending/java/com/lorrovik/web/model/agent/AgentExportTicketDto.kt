package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
data class AgentExportTicketDto(
    @JsonFieldName("ticket_id")
    val ticketId: String,
    @JsonFieldName("file_name")
    val fileName: String,
    @JsonFieldName("content_type")
    val contentType: String,
    @JsonFieldName("size_bytes")
    val sizeBytes: Long,
    val sha256: String,
    @JsonFieldName("expires_at")
    val expiresAt: String,
    @JsonFieldName("download_url")
    val downloadUrl: String,
)
