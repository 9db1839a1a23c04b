/*
 * Passes the query unchanged to searchLocal, with no check of loadingMore.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

suspend fun SearchViewModel.SearchCoroutine(query: String) {
    searchLocal(query)
}
