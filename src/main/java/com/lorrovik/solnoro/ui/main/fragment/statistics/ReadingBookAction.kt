/*
 * A three-argument callback whose arguments are cast by mode; both paths may open read timing for
 * a book through ReadTimingLauncher.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import reading2.BookSource
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher

class ReadingBookAction(private val fragment: ReadingFragment, private val mode: Int) :
    (Any, Any, Any) -> Unit {
    override fun invoke(arg1: Any, arg2: Any, arg3: Any) {
        when (mode) {
            0 -> {
                val loadLimiter = arg1 as Int
                val book = arg2 as Book
                val bookSource = arg3 as BookSource
                // Timing opens only if the Int equals the view model's current loadLimiter and the
                // source is the LOCAL instance itself.
                if (loadLimiter == fragment.viewModel.loadLimiter) {
                    if (bookSource === BookSource.LOCAL) {
                        ReadTimingLauncher.openReadTiming(fragment.context, book.id)
                    }
                }
            }

            else -> {
                val books = arg1 as List<Book>
                val limit = arg2 as Int
                val action = arg3 as Int

                // 选中书籍就启动阅读计时
                if (fragment.startTiming) {

                    if (action == 1 && limit == 1) {
                        ReadTimingLauncher.openReadTiming(fragment.context, books[0].id)
                    }
                    // The flag is cleared whenever it was set, even when no timing opened, so one
                    // selection consumes it; only action 1 with limit 1 opens timing, for the
                    // first book in the list.
                    fragment.startTiming = false
                }
            }
        }
    }
}
