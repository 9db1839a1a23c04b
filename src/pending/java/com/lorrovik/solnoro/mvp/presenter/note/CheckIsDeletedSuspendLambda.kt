/*
 * Presenter extension that reads the current book by its id and may ask the attached view to
 * refresh.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import kotlin.coroutines.cancellation.CancellationException

/**
 * 检查书籍是否已删除，已删除或查询出错时刷新视图
 */
private suspend fun NoteManagerPresenter.checkIsDeleted() {
    try {
        val book = bookRepository.getBook(bookArgs.bookId)
        if (book.isDeleted == 1) {
            view?.refresh()
        }
    } catch (throwable: Exception) {
        // Cancellation is rethrown so a cancelled coroutine ends here instead of being treated as
        // a failed lookup that refreshes the view.
        if (throwable is CancellationException) throw throwable
        view?.refresh()
    }
}
