/*
 * A sheet action that carries one selected book, its BookSource and a what value.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.Book
import reading2.BookSource

internal data class SingleSelected(
    val what: Int,
    val book: Book,
    val source: BookSource
) : SheetAction()
