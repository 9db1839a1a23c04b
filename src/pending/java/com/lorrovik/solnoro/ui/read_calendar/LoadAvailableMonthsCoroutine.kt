/*
 * Jumps once to a saved initial month after the view model is initialized and has available
 * months, showing either that month or the locked-month view.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.Calendar

internal class LoadAvailableMonthsCoroutine(
    private val activity: ReadCalendarActivity
) {
    operator fun invoke() {
        val viewModel = activity.viewModel
        val state = viewModel.uiState
        val autoJumpDone = activity.autoJumpDone
        if (!autoJumpDone && state.isInitialized && state.availableMonths.isNotEmpty()) {
            // The flag is set before any other work, so later calls do nothing, even when no
            // initial month was saved.
            activity.autoJumpDone = true
            val now = System.currentTimeMillis()
            val cal = Calendar.getInstance()
            cal.timeInMillis = now
            // Truncates to midnight on the first of the month in local time, e.g. 14:05 on the
            // 17th becomes 00:00:00.000 on the 1st.
            cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], 1, 0, 0, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val currentMonthStart = cal.timeInMillis

            val savedInitialMonth = activity.initialMonthMillis
            val lockedBeforeMonth = state.lockedBeforeMonthStart
            if (savedInitialMonth > 0) {
                val calInit = Calendar.getInstance()
                calInit.timeInMillis = savedInitialMonth
                calInit.set(calInit[Calendar.YEAR], calInit[Calendar.MONTH], 1, 0, 0, 0)
                calInit.set(Calendar.MILLISECOND, 0)
                // The result of this call, given the normalized saved month, the current month
                // start and the available months, is the month shown.
                val monthStart = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(
                    calInit.timeInMillis,
                    currentMonthStart,
                    state.availableMonths
                )
                // A month before lockedBeforeMonthStart shows the locked view; a null lock never
                // blocks.
                if (lockedBeforeMonth != null && monthStart < lockedBeforeMonth) {
                    activity.showLockedMonth()
                } else {
                    activity.showMonth(monthStart, false)
                }
            }
        }
    }
}
