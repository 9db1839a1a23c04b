package com.lorrovik.solnoro.ui.search.data

import app.model5.SearchPage
import app.model5.SearchRequest

/**
 * Queries the page for the request, then completes it according to the request kind.
 */
internal class SearchRequestRunner(
    private val repository: SearchRepository,
    private val request: SearchRequest
) {
    /**
     * Each call queries again; nothing is cached here.
     */
    suspend operator fun invoke(): SearchPage {
        val kind = request.kind
        val query = repository.queryPage(request)
        // The kind decides how the raw page is completed.
        return repository.fillPage(kind, query)
    }

}
