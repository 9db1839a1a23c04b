/*
 * Request body with the list of book ids to delete together.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchDeleteRequest(
  val ids: List<Long>
)
