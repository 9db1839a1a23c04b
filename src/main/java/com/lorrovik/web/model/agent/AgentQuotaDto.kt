package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * Agent 模块的响应投影模型，统一声明接口稳定的 JSON 字段名。
 */
/**
 * 保存 `Agent Web 接口响应` 相关字段，集中描述结构化数据。
 *
 */
@GsonContract
data class AgentQuotaDto(
    @field:SerializedName("membership_status")
    val membershipStatus: String,
    @field:SerializedName("used_today")
    val usedToday: Int,
    @field:SerializedName("daily_limit")
    val dailyLimit: Int?,
    val remaining: Int?,
    val unlimited: Boolean,
    @field:SerializedName("local_date")
    val localDate: String,
)
