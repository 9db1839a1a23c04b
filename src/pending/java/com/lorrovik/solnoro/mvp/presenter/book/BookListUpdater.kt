/*
 * Stores the fetched source list in the view model and hands it to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.Source

/**
 * 书籍来源列表更新器
 */
class BookListUpdater(private val presenter: EditOrAddBookPresenter) : Function1<List<Source>?, Unit> {
    override fun invoke(list: List<Source>?) {
        presenter.viewModel.sources = list
        // A null list is still stored in sources, but the !! then throws NullPointerException.
        presenter.view?.showBookList(list!!)
    }
}
