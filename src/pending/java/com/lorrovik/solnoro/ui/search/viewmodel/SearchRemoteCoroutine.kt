/*
 * Passes the query unchanged to searchRemote, whatever the value of loadingMore.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

suspend fun SearchViewModel.SearchRemoteCoroutine(query: String) {
    searchRemote(query)
}
