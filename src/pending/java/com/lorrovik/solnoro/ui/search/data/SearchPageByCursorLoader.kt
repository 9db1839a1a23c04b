/*
 * Fetches one page of chapter rows for a search by running a SearchQuery through Room's
 * performSuspending on the repository's database. The query is built from the request, the
 * repository's maxCount and the three like patterns.
 */
package com.lorrovik.solnoro.ui.search.data

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.SearchQuery
import app.model5.SearchRequest
import app.search.SearchChapterRow

/**
 * The id is a Long cursor passed straight into the query. A request with no field sends position
 * 0.
 */
internal suspend fun SearchRepository.loadSearchPageByCursor(
    anchorPatterns: VisibleTextCandidateLikePatterns,
    request: SearchRequest,
    id: Long,
    limit: Int,
): List<SearchChapterRow> {
    // Read-only query, not wrapped in a transaction.
    return performSuspending(
        roomHolder.database,
        true,
        false,
        SearchQuery(
            bookCount = maxCount,
            id = id,
            bookId = resolveBookId(request.bookId),
            position = request.field?.queryValue ?: 0,
            query = anchorPatterns.latin,
            query2 = anchorPatterns.story,
            query3 = anchorPatterns.volume,
            limit = limit,
        ),
    )
}
