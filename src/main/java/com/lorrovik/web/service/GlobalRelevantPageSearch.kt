/*
 * Trims the keyword, asks WebRelevantRepository for one page of global relevant items, and wraps
 * those items with pagination built from the reported total.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebGlobalRelevantDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.WebRelevantRepository
import kotlin.math.ceil

internal suspend fun globalRelevantPageSearch(
  keyword: String,
  bookId: Long,
  page: Int,
  pageSize: Int,
  categoryId: Long,
  sortBy: String,
  sortOrder: String,
  sortMode: String,
  excludeIds: List<Long>
): PageResult<WebGlobalRelevantDto> {
  val realKeyword = keyword.trim()
  val result = WebRelevantRepository.searchGlobalRelevant(
    realKeyword,
    bookId,
    page,
    pageSize,
    categoryId,
    sortBy,
    sortOrder,
    sortMode,
    excludeIds
  )
  // A zero total gives zero pages; otherwise the count rounds up, so a total of 21 with pageSize
  // 10 gives 3 pages.
  val totalPages = if (result.total == 0) 0 else ceil(result.total.toDouble() / pageSize).toInt()
  return PageResult(
    result.items,
    Pagination(
      page,
      pageSize,
      result.total.toLong(),
      totalPages
    )
  )
}
