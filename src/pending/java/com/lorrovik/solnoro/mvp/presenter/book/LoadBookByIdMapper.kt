/*
 * Turns a book id into the data source's load result for that id, for use as a mapping step in a
 * call chain.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo
import yh.Wwwwwwwwwwwwwwwwwwww_2

/**
 * 根据 ID 加载书籍项的映射器
 */
class LoadBookByIdMapper(private val presenter: EditOrAddBookPresenter) : Function1<Long, Wwwwwwwwwwwwwwwwwwww_2<out BookItemVo>> {
    override fun invoke(id: Long): Wwwwwwwwwwwwwwwwwwww_2<out BookItemVo> {
        return presenter.bookDataSource.loadBookById(id)
    }
}
