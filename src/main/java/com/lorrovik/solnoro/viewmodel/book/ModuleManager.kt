package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.data.repository.BookRepository2

/** Hands the shelf list view models the data sources they read. */
object ModuleManager {

    /** The bookshelf's data: the book repository, which loads the shelf's groups and books. */
    fun bookShelfDataState(): Any = BookRepository2()
}
