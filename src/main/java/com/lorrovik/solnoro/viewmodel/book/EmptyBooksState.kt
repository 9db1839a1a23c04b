package com.lorrovik.solnoro.viewmodel.book

/** A book list result with no books in it (the list loaded, or is reloading, and holds nothing). */
object EmptyBooksState : BaseResult2()
