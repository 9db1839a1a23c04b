/*
 * Branches on arity: 0 returns a TimeoutPoller whose tick and timeout callbacks build and call new
 * providers with arity 1 and 2. Arity 1 starts the search fragment's refresh spinner and any other
 * value hides it. The return type is Any so the poller and Unit can share one return.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import reading2.BookSource

internal class SearchPollProvider(
    private val firstArg: BookSearchPresenter,
    private val arity: Int
) : () -> Any {

    override operator fun invoke(): Any = when (arity) {
        0 -> {
            TimeoutPoller().apply {
                onTickCallback = { SearchPollProvider(firstArg, 1)() }
                onTimeoutCallback = { SearchPollProvider(firstArg, 2)() }
            }
        }
        1 -> {
            (firstArg.searchFragment as BookSearchFragment?)?.run {
                // Example: checkedCount 4, an ONLINE source and keyword "" show the empty-keyword
                // view, yet refreshing is still switched on below.
                if (viewModel.checkedCount == 4 &&
                    viewModel.sourceType != BookSource.LOCAL &&
                    viewModel.keyword.isEmpty()
                ) {
                    showEmptyView(
                        R.drawable.ic_empty_view_keyword,
                        getString(R.string.tip_search_keyword_empty)
                    )
                }
                binding.refreshLayout.isRefreshing = true
            }
            Unit
        }
        else -> {
            (firstArg.searchFragment as BookSearchFragment?)?.hideRefreshing()
            Unit
        }
    }
}
