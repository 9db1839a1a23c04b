/*
 * Holds a successful load's book list, with untyped elements, as a BookLoadResult.
 */
package com.lorrovik.solnoro.viewmodel.book

class BookListStateSuccess(val bookList: List<*>) : BookLoadResult()
