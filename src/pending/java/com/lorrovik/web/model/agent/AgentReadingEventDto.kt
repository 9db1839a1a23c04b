package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 保存统计读取指定的 `阅读时间事件定位` 响应字段，集中定义事件锚点契约。
 *
 */
@GsonContract
data class AgentReadingEventDto(
    @field:JsonFieldName("started_at")
    val startedAt: String?,
    @field:JsonFieldName("ended_at")
    val endedAt: String?,
    @field:JsonFieldName("reading_seconds")
    val readingSeconds: Long,
    @field:JsonFieldName("matched_reading_seconds")
    val matchedReadingSeconds: Long,
    val position: Double,
    @field:JsonFieldName("position_unit")
    val positionUnit: String,
)
