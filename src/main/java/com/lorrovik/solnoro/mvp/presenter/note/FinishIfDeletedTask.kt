package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

/**
 * 书籍已删除或加载失败时关闭页面
 */
internal suspend fun NoteManagerPresenter.finishIfDeleted() {
    // A failed load closes the page just like a deleted book.
    try {
        val book = bookRepository.loadByIdSuspend(viewModel.bookId)
        // Only the value 1 counts as deleted.
        if (book.isDeleted == 1) {
            (view as NoteManagerActivity?)?.finish()
        }
    } catch (e: Exception) {
        (view as NoteManagerActivity?)?.finish()
    }
}
