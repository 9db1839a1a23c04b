/*
 * Supplies one of three fragment pieces chosen by the id fixed at construction, returning it
 * untyped as Any. It takes no arguments and reads fragment state at each call, so the view model,
 * presenter and layout inflater must be ready by then. The binding path throws when a required
 * child view is absent, naming the view that was not found.
 */
package app.calendar.ui

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.mvp.presenter.common.ReadCalendarPresenter
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.adapter.ReadCalendarAdapter
import common.Empty
import kotlin.Function0 as Provider
import ui.binding.CircleProgressHolder

// id 0 refreshes the data when needed, id 1 builds the view binding, any other id creates the adapter.
class CalendarViewFactory(val fragment: ReadCalendarFragment, val id: Int) : Provider<Any> {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                if (fragment.viewModel.needRefresh) {
                    (fragment.presenter as ReadCalendarPresenter).refresh()
                }
                // Empty.INSTANCE is returned whether or not a refresh ran.
                return Empty.INSTANCE
            }
            1 -> {
                // Inflated with no parent, so the view is not attached here.
                val view = fragment.layoutInflater.inflate(2131493055, null, false)
                // Tracks which lookup is running so the exception names the missing view: it
                // starts at the progress bar id and moves to the list id once the bar is found.
                var missingId = 2131297547
                val progressBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297547) as ProgressBar?
                if (progressBar != null) {
                    missingId = 2131297703
                    val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297703) as RecyclerView?
                    if (recyclerView != null) {
                        // The root must be a ConstraintLayout; any other root throws
                        // ClassCastException here.
                        val layout = view as ConstraintLayout
                        return CircleProgressHolder(layout, progressBar, recyclerView)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // The adapter holds the view model's days list itself, which the long-press
                // listener indexes by adapter position.
                return ReadCalendarAdapter(2131493115, fragment.viewModel.days)
            }
        }
    }
}
