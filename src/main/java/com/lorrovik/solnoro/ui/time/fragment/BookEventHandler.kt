package com.lorrovik.solnoro.ui.time.fragment

import androidx.lifecycle.Observer
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter

/**
 * The timer screen's book events: mode 0 a book picked in the search sheet (the event's second
 * part), any other mode a book just added (the first of the event's list). The picked book
 * becomes the timer's book and is loaded.
 */
class BookEventHandler(private val fragment: ReadTimingFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as? Triple<*, *, *> ?: return
        val book = when (mode) {
            0 -> event.second as? Book
            else -> (event.first as? List<*>)?.firstOrNull() as? Book
        } ?: return
        fragment.viewModel.setBookId(book.id)
        (fragment.presenter as ReadTimingPresenter).startTimingRecord(book.id)
    }
}
