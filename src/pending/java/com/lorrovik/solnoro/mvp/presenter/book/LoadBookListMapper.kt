/*
 * Maps a loaded item list to a follow-up book load. The items are stored in the view model first,
 * and then the book is loaded by the view model's bookId.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.common.model.vo.BookVo
import yh.Wwwwwwwwwwwwwwwwwwww_2

/**
 * 更新列表后加载书籍信息的映射器
 */
class LoadBookListMapper(private val presenter: EditOrAddBookPresenter) : Function1<List<BookItemVo>, Wwwwwwwwwwwwwwwwwwww_2<out BookVo>> {
    override fun invoke(items: List<BookItemVo>): Wwwwwwwwwwwwwwwwwwww_2<out BookVo> {
        // The items are stored as a side effect before the returned load is built.
        presenter.viewModel.updateItems(items)
        return presenter.bookModel.loadBook(presenter.viewModel.bookId)
    }
}
