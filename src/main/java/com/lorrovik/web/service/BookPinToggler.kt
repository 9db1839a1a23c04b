/*
 * Sets a book's pinned state: it reads the book and ensures the group exists, then returns early
 * if nothing changes, otherwise writes the new state, rereads the book, runs the cached callback
 * and posts a change event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.WebBookPinResultDto
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder

/**
 * 书籍置顶 / 取消置顶。
 */
object BookPinToggler {

    suspend fun togglePin(
        id: Long,
        groupId: Long?,
        pinned: Boolean
    ): WebBookPinResultDto {
        // 1. 读取 Book
        val book = ReadingRecordFacade.getBook(id)

        // 2. 确保目标分组存在
        BookGroupSorter.ensureGroupExists(groupId)

        // Only a stored value of 1 counts as pinned; any other value reads as unpinned.
        val currentlyPinned = book.pinned == 1

        // 3. 若当前 pinned 状态已符合目标 → 直接返回
        if (currentlyPinned == pinned) {
            // This early return skips the write, callback and broadcast, so a repeated request
            // changes nothing and notifies no one.
            return WebBookPinResultDto(book.id, currentlyPinned, book.pinOrder)
        }

        // 4. 决定分组：分组有效且 hasBooksBetween 成立时使用该分组，否则为 null
        val effectiveGroupId = when {
            // Short-circuiting means hasBooksBetween runs only for a positive groupId; a groupId
            // of 0, for example, yields null.
            groupId != null && groupId > 0 && BookCountRepository.hasBooksBetween(id, groupId) -> groupId
            else -> null
        }

        // 5. 更新置顶状态
        BookCountRepository.insertRecordWithDelay(id, pinned, effectiveGroupId)

        // 6. 重新读取 Book 获取最新状态
        val updated = DatabaseProvider.requireDatabase().bookDao().getBookById(id)!!

        // 7. 调用已设置的回调
        SharedInstanceHolder.cachedSource?.invoke()

        // 8. 广播书籍信息变更事件
        LiveEventBus.get<Any>("action_book_info_changed").post("")

        // 9. 返回操作结果
        return WebBookPinResultDto(
            id = updated.id,
            isPinned = updated.pinned == 1,
            pinOrder = updated.pinOrder
        )
    }
}
