/*
 * Fetches one keyset page of search note rows after a given id, combining the request's patterns,
 * field filter, cap, resolved item id and tag id in one DAO query.
 */
package com.lorrovik.solnoro.ui.search.data

import app.model5.SearchRequest
import app.model5.TagId
import app.search.SearchNoteRow

internal class SearchPageLoader2(
    private val repository: SearchRepository,
    private val patterns: VisibleTextCandidateLikePatterns,
    private val request: SearchRequest
) {
    suspend operator fun invoke(afterId: Long, limit: Int): List<SearchNoteRow> {
        val dao = repository.roomHolder
        val text = patterns.first
        val pTip = patterns.second
        val tBlur = patterns.third
        val fType = request.searchField?.queryValue ?: 0
        val bId = repository.resolveId(request.itemRef)
        // Tag id stays 0 unless the item reference is a TagId, in which case its tagId is sent
        // instead.
        var tagId = 0L
        val itemRef = request.itemRef
        tagId = if (itemRef is TagId) itemRef.tagId else tagId
        val vCand = repository.maxCount
        return dao.getSearchPageWrongSearch(
            text,
            pTip,
            tBlur,
            fType,
            vCand,
            bId,
            tagId,
            afterId,
            limit
        )
    }
}
