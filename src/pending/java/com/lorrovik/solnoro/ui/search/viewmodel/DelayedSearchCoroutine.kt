/*
 * Waits the view model's debounce interval, then runs a search for the query captured at
 * construction.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import kotlinx.coroutines.delay

internal class DelayedSearchCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        delay(viewModel.debounceMillis)
        viewModel.performSearch(query)
    }
}
