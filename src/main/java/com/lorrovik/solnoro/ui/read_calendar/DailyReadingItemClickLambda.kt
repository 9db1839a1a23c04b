/*
 * Handles a one-argument callback from the daily reading screen. Case 0 reloads the day's reading.
 * Any other index opens the book detail screen for the clicked book, passing its id and the
 * selected date cut back to the start of that day.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.content.Intent
import com.lorrovik.common.model.vo.BookWrapper
import java.util.Calendar

class DailyReadingItemClickLambda(
    val activity: DailyReadingActivity,
    val caseIndex: kotlin.Int
) : kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // The argument is ignored in this case.
            0 -> (activity
                    as com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity).apply {
                viewModel.loadDailyReading(this)
            }

            else -> (activity
                    as com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity).apply {
                val note = (p1 as BookWrapper)
                val bookId = note.book.id
                val dateMillis = viewModel.uiState.dateMillis
                // Truncate the selected date to the start of its day
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = dateMillis
                // In the device's default time zone, a selected time of 15:42:10.500 becomes
                // 00:00:00 of that same day.
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                // Setting year through second leaves milliseconds unchanged, so without this line
                // the day value would still carry the original 500 ms.
                calendar.set(Calendar.MILLISECOND, 0)
                val dayTime = calendar.timeInMillis
                val intent = Intent(this, DailyReadingBookActivity::class.java)
                intent.putExtra("ARG_BOOK_ID", bookId)
                intent.putExtra("ARG_DAY_TIME", dayTime)
                startActivity(intent)
            }
        }
    }

}
