/*
 * Reloads the books and selected ids into presenter state, then passes them with the sort mode to
 * the view.
 */
package com.lorrovik.solnoro.mvp.presenter.note

internal suspend fun NoteReviewSettingPresenter.getBookList() {
    try {
        val result = bookRepository.loadBookList()
        // Clearing runs only after loading succeeds, so a failed load keeps the old list.
        state.bookList.clear()
        state.bookList.addAll(result)
        state.bookIds.clear()
        state.bookIds.addAll(settingsOf().ids())
        view.showBookList(result, state.bookIds, state.sortMode)
    } catch (e: Exception) {
        // Errors without a message are not shown to the user
        val message = e.message
        if (message != null) {
            view.showToast("出错了：$message")
        }
    }
}
