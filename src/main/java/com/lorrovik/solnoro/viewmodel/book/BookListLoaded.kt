package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

/** The plain book list has loaded; [books] may be empty. */
data class BookListLoaded(val books: List<Book>) : BookListResult()
