/*
 * Request body with book ids to move out; placeAtEnd defaults to true in the constructor.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchMoveOutRequest(
  val ids: List<Long>,
  val placeAtEnd: Boolean = true
)
