/*
 * Passes the query unchanged to searchLocal, the same call SearchCoroutine makes.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

suspend fun SearchViewModel.SearchLocalCoroutine(query: String) {
    searchLocal(query)
}
