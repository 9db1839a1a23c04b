/*
 * Reads the review setting's book ids in a coroutine, builds a list of books from them and hands
 * it to the view for the source title, showing any failure as an error message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import common.model.vo.Book
import app.mvp.base.errorMessage
import app.mvp.base.showError
import kotlinx.coroutines.launch

fun NoteReviewSettingPresenter.initBookSourceTitle() {
    launch {
        try {
            val sourceIds = reviewSetting.getBookIds()
            val bookList = mutableListOf<Book>()
            // A single source is loaded in full; several sources only carry their ids.
            if (sourceIds.size == 1) {
                bookList.add(repository.findBooks(bookId = sourceIds[0]))
            } else {
                // Each Book gets only its id set. An empty id list also lands here, so the view
                // receives an empty list.
                val bookSourceList = sourceIds.map { id -> Book().apply { this.id = id } }
                bookList.addAll(bookSourceList)
            }
            view.showBookSourceTitle(bookList)
        } catch (e: Exception) {
            val message = e.errorMessage(view)
            // The error is shown only when errorMessage returns a message; otherwise the exception
            // is dropped.
            if (message != null) {
                message.showError("出错了：", view)
            }
        }
    }
}
