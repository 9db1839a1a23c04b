package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.model.vo.Book

/**
 * What BookInfoMerger reports its matching progress to (its presenter field): after each fetch
 * task ends, the number of books done, the number of books and the book just handled.
 */
interface BookDataPresenter {
    fun updateProgress(count: Int, total: Int, book: Book)
}
