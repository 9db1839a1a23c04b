package com.lorrovik.solnoro.viewmodel.book

/**
 * A BaseResult subtype holding the book items.
 */
class BookListContent(val bookList: List<BookItemVO>) : BaseResult()
