/*
 * Returns one page of a book's reviews with pagination totals, after first looking up the book and
 * then querying the repository.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.WebReviewRepository
import kotlin.math.ceil

internal suspend fun fetchBookReviewPage(
  bookId: Long,
  sortBy: String,
  sortOrder: String,
  page: Int,
  pageSize: Int
): PageResult<WebBookReviewDto> {
  // The returned book is unused; only the lookup runs before the query.
  ReadingRecordFacade.getBook(bookId)
  val result = WebReviewRepository.queryBookReviews(bookId, sortBy, sortOrder, page, pageSize)
  // Rounds up, so 21 reviews at pageSize 10 give 3 pages; a zero total gives 0 pages.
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
