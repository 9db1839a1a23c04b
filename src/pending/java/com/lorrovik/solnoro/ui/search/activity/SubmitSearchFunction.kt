/*
 * Starts a search for the trimmed draft query and keeps the job so the next submit can cancel it.
 */
package com.lorrovik.solnoro.ui.search.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.search.viewmodel.SearchCoroutine
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

class SubmitSearchFunction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() {
        // Paging is reset and the old job is cancelled before the blank check, so a blank submit
        // still stops a running search.
        receiver.loadingMore = false
        receiver.searchJob?.cancel()
        val query = receiver.draftStateFlow.value.query.trim()
        if (query.isEmpty()) {
            return
        }
        receiver.searchJob = receiver.viewModelScope.launch(block = SearchCoroutine(receiver, query, null))
    }
}
