package callbacks

import androidx.compose.ui.platform.ComposeView
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

/**
 * Confirm callbacks of the reading page's sheets; [index] picks the body. 17: the time-of-day
 * sheet's confirm, which keeps the picked time (seconds after midnight) where the page reads it
 * ("latest_reading_time_of_day") and closes the sheet.
 */
class SheetCallbacks(
    private val index: Int,
    private val fragment: ReadingFragment,
    private val composeView: ComposeView,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            else -> {
                val seconds = (p1 as Duration2).seconds
                fragment.component.preferences.edit().putLong("latest_reading_time_of_day", seconds).apply()
                fragment.viewModel.timeOfDay.value = seconds
                fragment.viewModel.dismissTimeOfDaySheet()
            }
        }
    }
}
