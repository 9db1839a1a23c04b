package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * AI 配置更新请求
 */
@GsonContract
data class AIConfigUpdateRequestDto(
  val isEnabled: Boolean?,
  val provider: Int?,
  val deepSeek: ProviderConfigDto?,
  val siliconFlow: ProviderConfigDto?,
  val prompts: PromptsConfigDto?
)
