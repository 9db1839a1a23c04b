package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Agent API 的通用分页包装结构。
 */
@GsonContract
data class AgentPageDto<T>(
  val items: List<T>,
  val page: Int,
  @SerializedName("page_size") val pageSize: Int,
  val total: Int,
  @SerializedName("total_pages") val totalPages: Int
)
