/*
 * Stores a freshly loaded book in the view model, then has the view show its cover and save the
 * book with its name, cover path and tags.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookVo

/**
 * 书籍信息更新器
 */
class BookInfoUpdater(private val presenter: EditOrAddBookPresenter) : Function1<BookVo, Unit> {
    override fun invoke(bookVo: BookVo) {
        val viewModel = presenter.viewModel
        // The LiveData value and the plain book field both get the same bookVo before the view is
        // called.
        viewModel.bookLiveData.value = bookVo
        viewModel.book = bookVo
        presenter.view?.showBookInfo(presenter.viewModel.getCoverPath())
        presenter.view?.saveBook(
            presenter.viewModel.bookName,
            presenter.viewModel.getCoverPath(),
            presenter.viewModel.book,
            presenter.viewModel.getTagList() as ArrayList
        )
    }
}
