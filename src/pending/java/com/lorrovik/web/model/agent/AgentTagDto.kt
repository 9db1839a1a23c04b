package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Both fields are non-null, and id is annotated as tag_id.
 */
@GsonContract
/** 标签信息。 */
data class AgentTagDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("tag_id")
    val id: String,
    val name: String
)
