/*
 * Closes the note manager screen when its book is flagged deleted or fails to load.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import kotlin.coroutines.cancellation.CancellationException

/**
 * 书籍已删除或加载失败时关闭页面
 */
internal suspend fun NoteManagerPresenter.finishIfDeleted() {
    try {
        val book = bookRepository.loadByIdSuspend(viewModel.bookId)
        if (book.isDeleted == 1) {
            (view as NoteManagerActivity?)?.finish()
        }
    } catch (e: Exception) {
        // Rethrows cancellation so a cancelled coroutine does not also close the screen.
        if (e is CancellationException) throw e
        (view as NoteManagerActivity?)?.finish()
    }
}
