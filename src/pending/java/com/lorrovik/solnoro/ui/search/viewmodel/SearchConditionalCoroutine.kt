/*
 * Sends the query to searchRemote while loadingMore is set; otherwise it goes to searchLocal.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

suspend fun SearchViewModel.SearchConditionalCoroutine(query: String) {
    if (loadingMore) {
        searchRemote(query)
    } else {
        searchLocal(query)
    }
}
