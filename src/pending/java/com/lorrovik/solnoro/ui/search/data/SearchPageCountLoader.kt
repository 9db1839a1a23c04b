/*
 * Fetches one offset-paged slice of count rows for a search request by handing the request's
 * patterns, field filter and cap to a single DAO query.
 */
package com.lorrovik.solnoro.ui.search.data

import app.model5.SearchRequest
import search.SearchPageRow

internal class SearchPageCountLoader(
    private val repository: SearchRepository,
    private val patterns: VisibleTextCandidateLikePatterns,
    private val request: SearchRequest
) {
    suspend operator fun invoke(offset: Int, limit: Int): List<SearchPageRow> {
        val dao = repository.roomHolder
        val text = patterns.first
        val pTip = patterns.second
        val tBlur = patterns.third
        // A request without a search field sends 0 as the field filter.
        val fType = request.searchField?.queryValue ?: 0
        val vCand = repository.maxCount
        return dao.getSearchPageCount(
            text,
            pTip,
            tBlur,
            fType,
            vCand,
            limit,
            offset
        )
    }

}
