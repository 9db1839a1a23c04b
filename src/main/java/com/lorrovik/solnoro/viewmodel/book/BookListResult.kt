package com.lorrovik.solnoro.viewmodel.book

/** The bookshelf's plain (unsectioned) list: loading, loaded with its books, or failed. */
sealed class BookListResult
