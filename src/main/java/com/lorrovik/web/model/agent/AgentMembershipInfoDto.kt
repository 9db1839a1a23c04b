package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

/**
 * 会员提示 DTO，action 默认为打开 Skills。
 */
@GsonContract
data class AgentMembershipInfoDto(
    val reason: String,
    val message: String,
    val action: String = "open_solnoro_skills"
)
