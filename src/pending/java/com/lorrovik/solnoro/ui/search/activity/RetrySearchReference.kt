/*
 * Reruns the local search on retry after resetting loadingMore.
 */
package com.lorrovik.solnoro.ui.search.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

class RetrySearchReference(private val receiver: SearchViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.run {
            loadingMore = false
            // A blank typed query falls back to the committed one: "  " trims to blank and
            // searches "tea" if "tea" was committed. An empty result skips the search.
            uiState.value.query.trim().ifBlank { uiState.value.committedQuery }.run {
                if (this.isEmpty()){
                    return@run
                }
                // The previous job is cancelled before its replacement is stored.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    searchLocal(this@run)
                }
            }
        }
    }
}
