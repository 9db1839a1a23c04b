/*
 * Suspending extension that runs a keyword search by passing it to performSearch.
 */
package com.lorrovik.solnoro.viewmodel.note

internal suspend fun SearchViewModel.runSearchKeyword(keyword: String) {
    performSearch(keyword)
}
