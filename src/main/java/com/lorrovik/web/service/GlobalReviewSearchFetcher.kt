/*
 * Searches reviews by a trimmed keyword, passing book, sort, sort mode and excluded ids straight
 * to the repository, then wraps the matching page with pagination totals.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebGlobalReviewDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.WebReviewRepository
import kotlin.math.ceil

internal suspend fun searchGlobalReviewPage(
  keyword: String,
  bookId: Long,
  page: Int,
  pageSize: Int,
  sortBy: String,
  sortOrder: String,
  sortMode: String,
  excludeIds: List<Long>
): PageResult<WebGlobalReviewDto> {
  // Strips leading and trailing whitespace, so a padded keyword searches the same as its bare
  // form.
  val normalizedKeyword = keyword.trim()
  val result = WebReviewRepository.searchGlobalReviews(
    keyword = normalizedKeyword,
    bookId = bookId,
    page = page,
    pageSize = pageSize,
    sortField = sortBy,
    order = sortOrder,
    sortMode = sortMode,
    excludedIds = excludeIds
  )
  // Rounds up, so 25 hits at pageSize 10 give 3 pages; a zero total skips the division and gives 0
  // pages.
  val pages = if (result.total == 0) 0 else ceil(result.total.toDouble() / pageSize).toInt()
  return PageResult(
    items = result.items,
    pagination = Pagination(
      page = page,
      pageSize = pageSize,
      total = result.total.toLong(),
      totalPages = pages
    )
  )
}
