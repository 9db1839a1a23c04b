/*
 * Moves each requested book that exists and whose type is not 1, then posts the change event even
 * if no book moved.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchMoveOutRequest
import com.lorrovik.web.repository.WebBookRepository
import com.lorrovik.web.repository.BookCountRepository

suspend fun batchMoveOutCoroutine(request: BookBatchMoveOutRequest) {
    // When not placing at the end, the ids run in reverse order, so for [a, b] book b moves before
    // a.
    val ids = if (request.placeAtEnd) request.ids else request.ids.asReversed()
    ids.forEach {
        val book = BookCountRepository.getBookById(it)
        if (book != null && book.type != 1) {
            WebBookRepository.moveBook(bookId = it, placeAtEnd = request.placeAtEnd)
        }
    }
    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
