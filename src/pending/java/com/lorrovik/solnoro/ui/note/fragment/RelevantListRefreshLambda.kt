/*
 * Handles three-argument callbacks for RelevantListFragment; each branch acts only when its guard
 * matches and then also posts an empty-string event on the recent book list channel.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import reading2.BookSource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.launch

// Three-argument callbacks of RelevantListFragment, selected by caseIndex.
class RelevantListRefreshLambda(private val fragment: RelevantListFragment, private val caseIndex: Int) :
        (Any?, Any?, Any?) -> Unit {

    override fun invoke(relevantList: Any?, action: Any?, book: Any?) {
        when (caseIndex) {
            0 -> {
                val actionValue = action as Int
                val bookValue = book as Int
                when {
                    // Only action 3 paired with a second value of 1 refreshes; any other pair is
                    // ignored.
                    actionValue == 3 && bookValue == 1 -> {
                        fragment.refreshList()
                        LiveEventBus.get<Any>("action_update_recent_book_list").post("")
                    }
                }
            }
            else -> {
                val bookId = relevantList as Int
                val changedBook = action as Book
                val source = book as BookSource
                when {
                    // Accepts a book only when its code equals the view model's requestCode, as
                    // set on the search sheet builder, the source is BOTH and the fragment is
                    // resumed; the update then runs in the lifecycle scope.
                    bookId == fragment.viewModel.requestCode && fragment.isResumed && source == BookSource.BOTH -> {
                        fragment.lifecycleScope.launch(block = RelevantListBookUpdateLambda(fragment, changedBook))
                        LiveEventBus.get<Any>("action_update_recent_book_list").post("")
                    }
                }
            }
        }
    }
}
