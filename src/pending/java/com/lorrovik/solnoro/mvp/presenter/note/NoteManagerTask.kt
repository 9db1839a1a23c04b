package com.lorrovik.solnoro.mvp.presenter.note

import callback.BookMoveCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import app.observer2.SharedInstanceHolder

internal class NoteManagerTask(private val presenter: NoteManagerPresenter, private val type: Int) :
    BookMoveCallback {
    override fun run() {
        // Every type other than 0 takes the sort-rule branch.
        when (type) {
            // Book list changed: notify listeners and close the screen
            0 -> {
                // With no view attached, neither event is posted and nothing finishes.
                presenter.view?.apply {
                    val bookListType = viewModel.bookListType
                    SharedInstanceHolder.bookListChangedCallback?.invoke()
                    LiveEventBus.get<Int>("action_book_list_changed").post(bookListType)
                    // Finishes only after both notifications are sent.
                    this.finish()
                }
            }

            // Sort rule changed: the rule is the selected page index plus one
            else -> {
                presenter.view?.apply {
                    val sortRule = this.drawerBinding.viewPager.currentItem + 1
                    LiveEventBus.get<Int>("action_sort_rule_changed").post(sortRule)
                }
            }
        }
    }

}
