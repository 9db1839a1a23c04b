/*
 * Bundles a book, its group, its bound tags and the full tag list into one BookDataTuple. The load
 * handler reads them back as first through fourth, in that order.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.common.model.vo.BookVo
import tuple.BookDataTuple

/**
 * @desc  : 书籍信息元组工厂类
 */
object BookDataTupleFactory :
    (AuthorBookItem, BookVo, List<BookItemVo>, List<BookItemVo>) -> BookDataTuple<AuthorBookItem, BookVo, List<BookItemVo>, List<BookItemVo>> {
    override fun invoke(
        book: AuthorBookItem,
        group: BookVo,
        bindTags: List<BookItemVo>,
        tags: List<BookItemVo>,
    ): BookDataTuple<AuthorBookItem, BookVo, List<BookItemVo>, List<BookItemVo>> {
        return BookDataTuple(book, group, bindTags, tags)
    }

}
