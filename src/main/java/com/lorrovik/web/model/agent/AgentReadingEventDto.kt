package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * 保存统计读取指定的 `阅读时间事件定位` 响应字段，集中定义事件锚点契约。
 *
 */
@GsonContract
data class AgentReadingEventDto(
    @field:SerializedName("started_at")
    val startedAt: String?,
    @field:SerializedName("ended_at")
    val endedAt: String?,
    @field:SerializedName("reading_seconds")
    val readingSeconds: Long,
    @field:SerializedName("matched_reading_seconds")
    val matchedReadingSeconds: Long,
    val position: Double,
    @field:SerializedName("position_unit")
    val positionUnit: String,
)
