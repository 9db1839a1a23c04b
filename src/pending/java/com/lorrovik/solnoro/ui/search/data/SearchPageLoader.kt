/*
 * Fetches one page of review rows for a search by running a NoteFilterRequest through Room's
 * performSuspending on the repository's database.
 */
package com.lorrovik.solnoro.ui.search.data

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.NoteFilterRequest
import app.model5.SearchRequest
import app.search.SearchReviewRow

/**
 * The arguments are positional, so their order must match NoteFilterRequest's parameters. Limit
 * comes before id here, and the book id goes through resolveBookId first.
 */
internal suspend fun SearchRepository.loadSearchPage(
    anchorPatterns: VisibleTextCandidateLikePatterns,
    request: SearchRequest,
    id: Int,
    limit: Int,
): List<SearchReviewRow> {
    // Read-only query, not wrapped in a transaction.
    return performSuspending(
        roomHolder.database,
        true,
        false,
        NoteFilterRequest(
            limit,
            id,
            0,
            maxCount,
            resolveBookId(request.bookId),
            anchorPatterns.latin,
            anchorPatterns.story,
            anchorPatterns.volume,
        ),
    )
}
