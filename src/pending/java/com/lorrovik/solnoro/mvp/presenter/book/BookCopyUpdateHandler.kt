/*
 * Stores an updated book in the presenter's view model, with a copy of it as the edit target, and
 * then has the view show and refresh that book.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.AuthorBookItem

/**
 * @desc  : 书籍信息修改后，UI的处理逻辑
 */
class BookCopyUpdateHandler(
    private val presenter: BookEditPresenter,
) : (AuthorBookItem) -> Unit {

    override fun invoke(book: AuthorBookItem) {
        presenter.mViewModel.apply {
            this.book = book
            this.editBook = this.book.copy()
        }
        // 刷新UI
        presenter.mView?.showBook(presenter.mViewModel.bookId)
        // The refresh passes a new empty tag list, where the load handler passes the selected
        // tags.
        presenter.mView?.refreshBook(
            presenter.mViewModel.sourceType,
            presenter.mViewModel.bookId,
            presenter.mViewModel.selectedGroup,
            java.util.ArrayList()
        )
    }
}
