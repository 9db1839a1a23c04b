package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * 用户媒体 DTO，包含归属信息、排序和下载地址。
 */
@GsonContract
data class AgentMediaDto(
    @SerializedName("media_id") val mediaId: String,
    @SerializedName("owner_type") val ownerType: String,
    @SerializedName("owner_id") val ownerId: String,
    val order: Int,
    @SerializedName("download_url") val downloadUrl: String
)
