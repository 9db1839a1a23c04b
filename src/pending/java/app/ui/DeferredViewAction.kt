/*
 * Runs screen-specific work when a start or end callback fires, casting target to the class its
 * kind expects. On start, kind 3 sets a book container's title text, and any other kind moves a
 * non-empty note review back to its first note. On end, kind 0 clears the month picker and reports
 * a range from its start year to the end of the current year. Kinds 1 and 2 hide a loading or done
 * view, and any other kind detaches a confetti view and calls its end hook.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrovik.common.widget.YearMonthPickerView
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import o6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import o6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.Calendar

// Start and end callbacks shared by several screens; [kind] selects the target and what is done.
class DeferredViewAction(
    val kind: Int,
    val target: Any,
) : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    override fun onStart() {
        when (kind) {
            3 -> {
                // If a kind is paired with a target of another class, this cast throws
                // ClassCastException.
                val fragment = target as BookContainerFragment
                (fragment.binding.titleBar.titleView as TextView).text =
                    fragment.resources.getString(2131888921)
            }
            else -> {
                val fragment = target as NoteReviewFragment
                if (fragment.viewModel.notes.isNotEmpty()) {
                    fragment.binding.reviewList.scrollToPosition(0)
                    // The list scroll, the stored position and the shown note are all reset to
                    // index 0 together, so they stay in step.
                    fragment.viewModel.updateCurrentPosition(0)
                    fragment.showNote(fragment.viewModel.notes[0])
                }
            }
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        when (kind) {
            0 -> {
                val yearMonthPickerView = target as YearMonthPickerView
                yearMonthPickerView.monthItems.clear()
                yearMonthPickerView.monthAdapter.notifyDataSetChanged()
                // The range starts at midnight on January 1 of startYear, with milliseconds set to
                // zero.
                val startTime = Calendar.getInstance().apply {
                    set(yearMonthPickerView.startYear, Calendar.JANUARY, 1, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // The range ends at 23:59:59.999 on December 31 of the current year, the last
                // instant of that year.
                val endTime = Calendar.getInstance().apply {
                    set(currentYear, Calendar.DECEMBER, 31, 23, 59, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                yearMonthPickerView.selectedCallback?.invoke(startTime, endTime, true)
            }
            1 -> {
                val activity = target as EditCollectionBookActivity
                activity.binding.loadingView.visibility = View.GONE
            }
            2 -> {
                val activity = target as EditOrAddBookActivity
                activity.binding.doneView.visibility = View.GONE
            }
            else -> {
                val callback = target as CelebrationConfettiView
                (callback.parent as ViewGroup).removeView(callback)
                callback.onCelebrationEnd?.invoke()
            }
        }
    }
}
