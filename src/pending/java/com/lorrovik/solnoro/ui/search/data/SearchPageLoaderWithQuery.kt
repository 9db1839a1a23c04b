/*
 * Fetches one page of relevance rows for a search by running a MainPageHelper through Room's
 * performSuspending on the repository's database.
 */
package com.lorrovik.solnoro.ui.search.data

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.MainPageHelper
import app.model5.SearchRequest
import app.search.SearchRelevantRow

/**
 * The field's queryValue leads the positional arguments and falls back to 0 when the request has
 * no field. The three like patterns go last, in latin, story, volume order.
 */
internal suspend fun SearchRepository.loadSearchPageWithQuery(
    anchorPatterns: VisibleTextCandidateLikePatterns,
    request: SearchRequest,
    id: Int,
    limit: Int,
): List<SearchRelevantRow> {
    // Read-only query, not wrapped in a transaction.
    return performSuspending(
        roomHolder.database,
        true,
        false,
        MainPageHelper(
            request.field?.queryValue ?: 0,
            limit,
            id,
            maxCount,
            resolveBookId(request.bookId),
            anchorPatterns.latin,
            anchorPatterns.story,
            anchorPatterns.volume,
        ),
    )
}
