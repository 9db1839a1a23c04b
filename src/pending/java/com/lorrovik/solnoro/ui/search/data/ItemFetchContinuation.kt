/*
 * Suspends until reviewRepository.observeBook yields a result for the row's id.
 */
package com.lorrovik.solnoro.ui.search.data

import kotlinx.coroutines.rx2.await
import search.SearchResultRow

private suspend fun SearchChapterRepository.loadItem(
    item: SearchResultRow,
) = reviewRepository.observeBook(item.id).await()
