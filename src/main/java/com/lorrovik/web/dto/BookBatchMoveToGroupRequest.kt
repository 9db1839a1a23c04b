/*
 * Request body naming book ids, the targetGroupId to move them into, and an optional
 * sourceGroupId.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchMoveToGroupRequest(
  val ids: List<Long>,
  val targetGroupId: Long,
  val sourceGroupId: Long? = null
)
