package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

/** The delete confirmation of one book is up, for [book]. */
data class SingleBookDeleteDialogShow(val book: Book)
