package app.calendar.ui

import com.lorrovik.solnoro.mvp.presenter.common.ReadCalendarPresenter
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment

class CalendarCallback(
    private val fragment: ReadCalendarFragment,
    // 0 refreshes the calendar list, any other value reloads the calendar when the view model asks for it
    private val type: Int
) : (Any?) -> Unit {

    /**
     * The passed value is ignored; only the type chosen at construction decides what happens.
     */
    override fun invoke(value: Any?) {
        // Any non-zero type requires the fragment's presenter to be a ReadCalendarPresenter, or
        // the cast throws.
        when (type) {
            0 -> fragment.adapterLazy.value.notifyDataSetChanged()
            else -> if (fragment.viewModel.needRefresh) (fragment.presenter as ReadCalendarPresenter).loadCalendar()
        }
    }

}
