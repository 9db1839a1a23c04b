/*
 * Updates the modified time of each requested book that exists and whose type is not 1, then posts
 * one change event if any was updated.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchDeleteRequest
import com.lorrovik.web.repository.WebBookRepository

suspend fun batchDeleteBooksCoroutine(request: BookBatchDeleteRequest) {
    var changed = false
    // distinct() makes a repeated id update only once.
    request.ids.distinct().forEach {
        val book = WebBookRepository.getBookById(it)
        if (book != null && book.type != 1) {
            BookService.bookRepository.updateModifiedTime(it)
            changed = true
        }
    }
    if (changed) {
        LiveEventBus.get<Any>("action_book_info_changed").post("")
    }
}
