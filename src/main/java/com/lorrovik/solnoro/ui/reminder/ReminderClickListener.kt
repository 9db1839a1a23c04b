/*
 * Routes one click to an action on the read plan edit screen, chosen by the arity value fixed when
 * the listener is built. Values 0 to 3 open a book search sheet, a start date picker, a book type
 * popup menu or a reminder time picker. Each picker hands its result to a callback object built
 * with the activity. Any other value validates the view model state and saves the plan, closing
 * the screen after a successful insert.
 */
package com.lorrovik.solnoro.ui.reminder

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.paging.saveReadPlan
import kotlinx.coroutines.rx2.await as awaitSuspending
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.bottom_sheet.createSearchSheet
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.TimeOfDay
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import picker.applyTemporalModifier
import app.util5.CommonUtils.createCascadeLayout
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class ReminderClickListener(
    private val activity: ReadPlanEditActivity,
    private val arity: Int,
) : View.OnClickListener {
    /**
     * Each constant is matched against arity in onClick; any value outside 0 to 3 falls through to
     * the save branch.
     */
    private companion object {
        const val BOOK_SEARCH = 0
        const val START_DATE = 1
        const val BOOK_SCOPE = 2
        const val REMINDER_TIME = 3
    }

    override fun onClick(
        p1: View?
    ) {
        when (arity) {
            BOOK_SEARCH -> {
                activity.run {
                    createSearchSheet(ReadPlanEditExitCoroutine(this, 0))
                }
            }

            START_DATE -> {
                activity.run {
                    val zoneId = ZoneId.systemDefault()
                    // A stored start date of 0 or less counts as unset, so the picker opens on
                    // today; a positive epoch-millisecond value is turned into a local date in the
                    // system zone.
                    val selectedDate = viewModel.state.readStartDate
                        .takeIf { it > 0L }
                        ?.let { Instant.ofEpochMilli(it).atZone(zoneId).toLocalDate() }
                        ?: LocalDate.now(zoneId)
                    applyTemporalModifier(
                        config = TemporalInputConfig(
                            kind = TemporalKind.Date,
                            title = getString(R.string.read_plan_start_date),
                            initialValue = DateValue(selectedDate),
                            isDateInput = true,
                        ),
                        onResult = ReadCalendarLambda(9, activity, zoneId),
                    )
                }
            }

            BOOK_SCOPE -> {
                activity.run {
                    // The popup is anchored to the clicked view, so this branch requires a
                    // non-null view.
                    CascadePopupMenu(
                        context = activity.context,
                        anchor = p1!!,
                        gravity = Gravity.END,
                        styler = createCascadeLayout(activity.context)
                    ).apply {
                        // One menu item is added per bookTypeFilters entry, labelled by its first
                        // value, with a callback that receives the whole pair.
                        bookTypeFilters.forEach { pair ->
                            menu.addMenuItem(pair.first, ReadCalendarLambda(10, activity, pair))
                        }
                        show()
                    }
                }
            }

            REMINDER_TIME -> {
                val (hour, minute) = activity.viewModel.state.getReminderTimeForPicker()
                activity.applyTemporalModifier(
                    TemporalInputConfig(
                        kind = TemporalKind.ClockTime,
                        title = activity.getString(R.string.reminder_time),
                        initialValue = TimeOfDay(hour, minute, 0)
                    ),
                    ReadPlanEditExitCoroutine(activity, 3)
                )
            }

            else -> {
                activity.run {
                    // validate returns a success flag and a message; the message is shown as a
                    // toast only when validation fails.
                    val (success, _) = viewModel.state.validate().apply {
                        if (!first) {
                            showToast(second)
                        }
                    }
                    if (success) {
                        lifecycleScope.launch {
                            // The coroutine suspends until the Rx save result arrives, without
                            // blocking the main thread.
                            val insertCount = viewModel.saveReadPlan().awaitSuspending()
                            // The screen closes only when at least one row was inserted; a count
                            // of 0 leaves it open.
                            if (insertCount > 0) {
                                withContext(Dispatchers.Main) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
