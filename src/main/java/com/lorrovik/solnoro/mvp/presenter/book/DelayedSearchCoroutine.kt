/*
 * Waits five seconds, then may show the waiting tip on the book search screen.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import kotlinx.coroutines.delay

/**
 * 当搜索时间超过了5s 时，展示搜索提示界面，让用户等待
 *
 */
suspend fun BookSearchPresenter.delayedSearch(searchKey: String) {
    delay(5000)
    // A null current request also differs, so the tip shows.
    if (currentRequest?.searchKey != searchKey) {
        view?.let {
            val fragment = it as BookSearchFragment
            fragment.emptyTipVisible = true
            fragment.setTipVisible(true, true)
        }
    }
}
