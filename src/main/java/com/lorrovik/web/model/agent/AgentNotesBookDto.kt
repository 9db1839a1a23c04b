package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Agent 图书摘要项，包含笔记数和书评数。
 */
@GsonContract
data class AgentNotesBookDto(
  @SerializedName("book_id") val id: String,
  @SerializedName("title") val name: String,
  val author: String,
  @SerializedName("note_count") val noteCount: Int,
  @SerializedName("review_count") val reviewCount: Int
)
