/*
 * Wraps a list of per-book entries, each pairing a book id with tag ids.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookBatchReplaceTagsRequest(
  val items: List<BookBatchReplaceTagsItemRequest>
)
