/*
 * Request body with book ids, the pinned value to apply, and an optional groupId.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchPinRequest(
  val ids: List<Long>,
  val pinned: Boolean,
  val groupId: Long? = null
)
