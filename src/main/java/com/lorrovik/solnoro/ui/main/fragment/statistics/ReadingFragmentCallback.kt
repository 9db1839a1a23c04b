/*
 * Dispatches several fragment events through one invoke, choosing the branch by the mode number
 * fixed at construction. Each mode expects its own payload type (an Int offset, a Boolean, a list
 * or a load state), and a mismatched payload fails at the cast. The branches scroll the page back
 * to the top, trigger or refresh content loading, sync the recent and finished book lists into
 * their adapters, and reveal the chart once both sections have loaded. Any mode outside 0 to 6
 * flushes the home load binding's pending page.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.dao.RoomQueryFunction
import app.diff.ListDiffCallback
import androidx.core.view.OneShotPreDrawListener
import app.statistics.LoadStatus
import app.statistics.ReadingBookSectionsInitialLoadState
import task.ViewRunnable
import wrapper.CallbackRunnable

class ReadingFragmentCallback(
    val fragment: ReadingFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                // A null offset never equals 0, so a null payload leaves the scroll position
                // alone.
                val offset = payload as Int?
                // Scroll back to the top
                if (offset == 0 && fragment.recordViewModel?.selectedCount == 0) {
                    // Scrolling by the negated current offsets lands at (0, 0); for example,
                    // scrollY 840 scrolls by -840.
                    fragment.binding.scrollView.smoothScrollBy(0 - fragment.binding.scrollView.scrollX, 0 - fragment.binding.scrollView.scrollY)
                }
            }

            1 -> {
                val contentCovered = payload as Boolean
                // Loading runs only when the content is not covered, so isCancel below is always
                // false here.
                if (!contentCovered) {
                    fragment.handleLoadDirective(
                        fragment.contentLoader.loadContent(
                            isCancel = contentCovered,
                            contentReady = fragment.isContentReady()
                        )
                    )
                }
            }

            2 -> {
                if (fragment.isContentReady()) {
                    fragment.refreshContent()
                }
            }

            3 -> {
                if (fragment.isContentReady()) {
                    fragment.refreshContent()
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = payload as List<Any>
                val recentReadingBooks = fragment.recentReadingBooks
                // The diff is computed synchronously against the old list with move detection on.
                // The backing list is therefore replaced only after the updates are dispatched.
                DiffUtil.calculateDiff(ListDiffCallback(recentReadingBooks, items, 0), true)
                    .dispatchUpdatesTo(fragment.recentReadingBookListAdapter)
                recentReadingBooks.clear()
                recentReadingBooks.addAll(items)
                val packageName = fragment.requireContext().packageName
                // The suffix match is case-sensitive.
                val isBenchmark = packageName.endsWith(".perfbenchmark", false)
                if (isBenchmark) {
                    // Benchmark builds label the list with the loaded items
                    @Suppress("UNCHECKED_CAST")
                    val itemLabel = RoomQueryFunction(26) as (Any) -> CharSequence
                    fragment.binding.recyclerView1.contentDescription =
                        "benchmark_recent_reading_ready:" + items.joinToString("|", transform = itemLabel)
                }
                fragment.setEmptyState(fragment.recentReadingBookListAdapter, 2131231404, fragment.getString(2131888750))
                // The follow-up task is scheduled only for a non-empty list. It is posted straight
                // away in benchmark builds and after 500 ms otherwise.
                if (items.isNotEmpty()) {
                    val pendingTask = CallbackRunnable(9, fragment)
                    if (isBenchmark) {
                        fragment.binding.recyclerView1.post(pendingTask)
                    } else {
                        fragment.binding.recyclerView1.postDelayed(pendingTask, 500L)
                    }
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val books = payload as List<Book>
                fragment.readDoneBookListAdapter.setList(books.toMutableList())
            }

            6 -> {
                val sections = payload as ReadingBookSectionsInitialLoadState
                // Nothing happens while either the annual or the recent section is still pending.
                if (sections.annualBooks == LoadStatus.PENDING || sections.recentBooks == LoadStatus.PENDING) {
                    return
                }
                val emptyView = fragment.binding.chartEmptyView
                val revealTask = ReadingFragmentTask(fragment, 1)
                // The listener is attached only while the empty view is hidden. requestLayout
                // forces a new pass, so its pre-draw callback gets a chance to fire.
                if (emptyView.visibility != View.VISIBLE) {
                    OneShotPreDrawListener.add(emptyView, ViewRunnable(2, emptyView, revealTask))
                    emptyView.requestLayout()
                }
            }

            else -> {
                fragment.homeLoadBinding.flushPendingPage()
            }
        }
    }
}
