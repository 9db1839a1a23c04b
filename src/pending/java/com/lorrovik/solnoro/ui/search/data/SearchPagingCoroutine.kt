package com.lorrovik.solnoro.ui.search.data

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.SearchPagingQuery
import reading.ReadingRequest
import app.search.SearchReadingInsightRow

/**
 * Loads one page of search rows matching the given patterns as a read-only query
 * outside a transaction.
 */
internal suspend fun SearchRepository.searchPaging(
    patterns: VisibleTextCandidateLikePatterns,
    request: ReadingRequest,
    startPos: Int,
    pageSize: Int,
): List<SearchReadingInsightRow> {
    val dao = database
    val firstPattern = patterns.firstPattern
    val secondPattern = patterns.secondPattern
    val thirdPattern = patterns.thirdPattern
    // The query filters by the resolved book id, not the raw request value.
    val bookId = resolveSearchBookId(request.bookId)
    // pageSize and startPos are both Int, so swapping them still compiles; keep this argument
    // order.
    return performSuspending(
        dao.db,
        true,
        false,
        SearchPagingQuery(pageSize, startPos, 1, maxCount, bookId, firstPattern, secondPattern, thirdPattern)
    )
}
