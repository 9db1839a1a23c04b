package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 用户媒体 DTO，包含归属信息、排序和下载地址。
 */
@GsonContract
data class AgentMediaDto(
    @JsonFieldName("media_id") val mediaId: String,
    @JsonFieldName("owner_type") val ownerType: String,
    @JsonFieldName("owner_id") val ownerId: String,
    val order: Int,
    @JsonFieldName("download_url") val downloadUrl: String
)
