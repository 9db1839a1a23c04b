/*
 * Stores loaded book items in the view model, then returns the mapper's Wwwwwwwwwwwwwwwwwwww_2
 * built from the view model's bookList.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.common.model.vo.BookVo
import yh.Wwwwwwwwwwwwwwwwwwww_2

class MapBookListToFlow(
    private val presenter: BookEditPresenter
) : (List<BookItemVo>) -> Wwwwwwwwwwwwwwwwwwww_2<out BookVo> {
    override fun invoke(it: List<BookItemVo>): Wwwwwwwwwwwwwwwwwwww_2<out BookVo> {
        // Must run first, because bookList is read from the view model on the next line.
        presenter.viewModel.setBookItems(it)
        return presenter.mapper.toFlow(presenter.viewModel.bookList)
    }
}
