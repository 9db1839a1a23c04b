package callbacks

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.mvp.presenter.main.statistics.SaveReadingTimeLambda.saveReadingTime
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

/**
 * Confirm callbacks of the reading page's sheets; [index] picks the body. 17: the time-of-day
 * sheet's confirm: it closes the sheet and saves the picked daily reading time (seconds) as today's
 * target and the setting ("latest_reading_time_of_day"), then reloads the page.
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
                fragment.viewModel.timeOfDay.value = seconds
                fragment.viewModel.dismissTimeOfDaySheet()
                val presenter = fragment.presenter
                val state = presenter.homeViewModel
                if (state == null) {
                    fragment.component.preferences.edit().putLong("latest_reading_time_of_day", seconds).apply()
                    return
                }
                // The page's save (SaveReadingTimeLambda): today's target row and the setting; then the page loads anew.
                presenter.presenterScope.launch {
                    saveReadingTime(presenter, presenter.lastReadingId, seconds, state)
                    fragment.refreshContent()
                }
            }
        }
    }
}
