/*
 * A no-argument callable whose selector, fixed at construction, picks one action on the activity.
 * Selectors 0 and 2 return a repository or preference instance. The others go back, finish the
 * page or refresh the view model, and return Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.data.repository.BookGroupRepository2
import preference.AppPreference

class BookActionCoroutine(val activity: ReadCalendarActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> BookGroupRepository2(activity.application)
        1 -> {
            activity.onBackPressedDispatcher.onBackPressed()
            // Unit is returned so that every branch fits the Any result type.
            Unit
        }
        2 -> AppPreference.getInstance(activity.application)
        3 -> {
            activity.finishPage()
            Unit
        }
        4 -> {
            activity.viewModel.refresh(activity)
            Unit
        }
        5 -> {
            activity.viewModel.refresh(activity)
            Unit
        }

        else -> {
            activity.viewModel.refresh(activity)
            Unit
        }
    }
}
