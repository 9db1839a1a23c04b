/*
 * Completion Action for a book deletion: notifies the view, then broadcasts the deleted id.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Action

class BookDeletedRunnable(private val presenter: BookPresenter, private val bookId: Long) : Action {

    override fun run() {
        // With no view attached, only the bus post happens.
        presenter.view?.onBookDeleted()
        // 发送书籍已经被删除了的消息
        LiveEventBus.get<Long>(
            "action_collection_book_deleted_completed"
        ).post(bookId)
    }

}
