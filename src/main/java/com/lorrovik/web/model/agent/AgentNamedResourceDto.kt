package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

/**
 * 带字符串 id 和名称的资源 DTO。
 */
@GsonContract
data class AgentNamedResourceDto(val id: String, val name: String)
