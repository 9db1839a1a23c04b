/*
 * Deletes a group: its books with status 0 go to insertRecordAndCount, in query order or reversed
 * per placeAtEnd, then the group's book links and the group are deleted with one timestamp and
 * change events are posted.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.GroupRepository
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException40002

suspend fun deleteGroupCoroutine(id: Long, placeAtEnd: Boolean) {
    // A missing group throws before anything is changed.
    val group = GroupRepository.findGroupById(id)
            ?: throw CodedException40002("分组不存在: $id")
    val now = System.currentTimeMillis()
    // With placeAtEnd false the list is reversed, so [a,b,c] is handled c,b,a.
    val groupBookIds = BookService.queryBooks(id, "custom", "desc", false)

    (if (placeAtEnd) groupBookIds else groupBookIds.asReversed()).forEach { bookSid ->
        val book = BookCountRepository.getBookById(bookSid)?.takeIf { it.status == 0 }
        if (book != null) {
            BookCountRepository.insertRecordAndCount(bookSid, placeAtEnd)
        }
    }

    GroupRepository.deleteGroupBooks(id, now)
    GroupRepository.deleteGroup(id, now)
    // The book event is posted only when the group held books.
    if (groupBookIds.isNotEmpty()) {
        LiveEventBus
                .get<Any>("action_book_info_changed")
                .post("")
    }
    LiveEventBus
            .get<Any>("action_group_changed")
            .post("")
}
