/*
 * Appends a newly received book item to the presenter's state and to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo

/**
 * 添加列表项的处理器
 */
class AddBookItemHandler(private val presenter: EditOrAddBookPresenter) : Function1<BookItemVo, Unit> {
    override fun invoke(item: BookItemVo) {
        // The item goes into items and its selector form into selectorItems in the same call,
        // before the view adds it.
        presenter.viewModel.items.add(item)
        presenter.viewModel.selectorItems.add(item.toSelectorItem())
        presenter.view?.addBookItem(item)
    }
}
