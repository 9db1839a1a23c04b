/*
 * A two-argument callable whose selector decides how its untyped arguments are read. Selector 0
 * reads them as a clicked date and that day's books, and selector 1 reads the first one as a
 * Compose Composer for drawing the activity content. Any other selector ignores them and refreshes
 * the view model. It always returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.calendar2.ReadCalendarDayBook

class BookListHandler : (Any?, Any?) -> Any? {
    val selector: Int
    val activity: ReadCalendarActivity

    // Always selects the content recomposition branch.
    constructor(activity: ReadCalendarActivity, ignored: Int) {
        selector = 1
        this.activity = activity
    }

    /**
     * The marker byte is never read, and the selector is stored as given.
     */
    constructor(activity: ReadCalendarActivity, selector: Int, marker: Byte) {
        this.selector = selector
        this.activity = activity
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (selector) {
            0 -> {
                // These casts throw ClassCastException if the caller passes anything other than a
                // Long and a list.
                val clickedDate = first as Long
                @Suppress("UNCHECKED_CAST")
                val books = second as List<ReadCalendarDayBook>
                activity.viewModel.selectDate(clickedDate)
                DailyReadingActivity.start(
                    activity,
                    books.map { it.bookId }.toLongArray(),
                    clickedDate
                )
            }

            1 -> activity.Content(first as Composer, updateChangedFlags(1))

            else -> {
                activity.viewModel.refresh(activity)
            }
        }
        return Unit
    }
}
