/*
 * A sheet action that carries several selected books, their BookSource and a what value.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.Book
import reading2.BookSource

internal data class MultipleSelected(
    val what: Int,
    val books: ArrayList<Book>,
    val source: BookSource
) : SheetAction()
