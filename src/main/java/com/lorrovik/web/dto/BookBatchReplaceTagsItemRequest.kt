/*
 * Pairs one book id with its list of tag ids; BookBatchReplaceTagsRequest holds a list of these.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchReplaceTagsItemRequest(
  val id: Long,
  val tagIds: List<Long>
)
