package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.Note
import app.model5.SearchCategory

/**
 * Queries the book repository for the given item and awaits the Rx result.
 */
internal suspend fun SearchChapterRepository.fetchRxRecord(item: SearchCategory): Note {
    // Only item.id reaches the query, and its result passes through the imported rx2 call before
    // returning.
    return bookRepository.queryCountWithin(item.id).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
