package com.lorrovik.web.service

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/** 清理队列持久化记录。 */
@GsonContract
data class PendingCleanupTaskRecord(
    @SerializedName("ticketId")
    val ticketId: String,

    @SerializedName("objectKey")
    val objectKey: String,

    @SerializedName("createdAt")
    val createdAt: Long,

    @SerializedName("updatedAt")
    var updatedAt: Long,

    @SerializedName("attemptCount")
    var attemptCount: Int = 0,

    @SerializedName("nextRetryAt")
    var nextRetryAt: Long = createdAt
)
