/*
 * Wraps a list of books in a BaseResult2 subclass.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book as BookItemVO

class BookListContent(val bookList: List<BookItemVO>) : BaseResult2()
