package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

/**
 * Agent API 的购买价格事件；未指定币种时为 "unspecified"。
 */
@GsonContract
data class AgentPurchaseEventDto(
  val price: Double,
  val currency: String = "unspecified"
)
