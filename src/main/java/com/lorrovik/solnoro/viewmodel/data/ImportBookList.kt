package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.common.model.vo.Book

/** Posted on the WeRead batch import's event flow when a batch's books are stored. */
data class ImportBookList(val bookList: List<Book>)
