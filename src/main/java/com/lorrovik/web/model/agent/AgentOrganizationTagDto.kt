package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Agent 组织标签摘要。
 */
@GsonContract
data class AgentOrganizationTagDto(
  @SerializedName("tag_id") val id: String,
  val name: String,
  @SerializedName("tag_type") val tagType: String,
  @SerializedName("book_count") val bookCount: Int,
  @SerializedName("note_count") val noteCount: Int
)
