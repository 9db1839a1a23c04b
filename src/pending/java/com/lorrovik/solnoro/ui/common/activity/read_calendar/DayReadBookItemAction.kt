/*
 * Turns a list item into an "open book" entry for one day's reading record by setting its label
 * and attaching a tap action.
 */
package com.lorrovik.solnoro.ui.common.activity.read_calendar

import com.lorrovik.solnoro.R
import app.calendar.BookReadingStats
import app.book.listener.BookDaoImpl

class DayReadBookItemAction(
        private val activity: DayReadBookActivity,
        private val dayBook: BookReadingStats
) {

    operator fun invoke(item: BookDaoImpl.Item) {
        item.run {
            text = activity.context.getString(R.string.text_open_book)
            setAction {
                    // A new open action is built on each tap from the same activity and day stats,
                    // then invoked right away.
                    DayReadBookOpenAction(activity, dayBook)()
            }
        }
    }
}
