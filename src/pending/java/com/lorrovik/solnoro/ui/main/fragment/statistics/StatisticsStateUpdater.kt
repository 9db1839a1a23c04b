/*
 * Two callbacks that share a `Ref.BooleanRef` first-load flag. The state updater rewrites the
 * status and year texts from the view model on every call, then refreshes the home page except on
 * the first call. The refresh trigger skips its first call and refreshes only while touch is not
 * being intercepted. If both hold the same Ref, whichever fires first clears the flag for both.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import java.util.Calendar
import kotlin.jvm.internal.Ref

// 监听统计概览区状态变更后的回调桥接。
internal class StatisticsStateUpdater(
    private val fragment: StatisticsFragment,
    private val firstLoad: Ref.BooleanRef
) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        // The callback's argument is ignored and the status comes from the view model. Codes 2, 3
        // and 4 have their own text; every other code shows the all-status text.
        when (fragment.viewModel.statusCode) {
            2 -> {
                fragment.binding.statusText.text = fragment.getString(R.string.statistics_read_status_borrow)
            }

            3 -> {
                fragment.binding.statusText.text = fragment.getString(R.string.statistics_read_status_read)
            }

            4 -> {
                fragment.binding.statusText.text = fragment.getString(R.string.statistics_read_status_like)
            }

            else -> {
                fragment.binding.statusText.text = fragment.getString(R.string.statistics_read_status_all)
            }
        }

        // When the flag in `yearState.third` is set, the label shows the whole range. Otherwise it
        // shows the year taken from `yearState.first`, read as epoch millis.
        if (fragment.viewModel.yearState.third) {
            fragment.binding.yearText.text = fragment.getString(R.string.statistics_date_range_year)
        } else {
            // `Calendar.getInstance` uses the device time zone, so a time near a year boundary can
            // give a different year on different devices.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = fragment.viewModel.yearState.first
            val topBarYear = calendar.get(Calendar.YEAR)
            fragment.binding.yearText.text = fragment.getString(R.string.statistics_de_current_reading, topBarYear)
        }

        // The texts above are updated even on the first call; only the refresh is skipped.
        if (firstLoad.element) {
            firstLoad.element = false
            return
        }
        // Flushes the pending page through the binding. When the safe call gives null, as it does
        // when `homeLoadBinding` is null, the presenter refreshes the home page instead.
        fragment.homeLoadBinding?.flushPendingPage() ?: (fragment.presenter as StatisticsPresenter).refreshHome()
    }
}

// 首次回调只清除标记；之后在未拦截触摸时刷新主页。
internal class StatisticsRefreshTrigger(
    private val firstLoad: Ref.BooleanRef,
    private val fragment: StatisticsFragment
) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (firstLoad.element) {
            firstLoad.element = false
            return
        }
        // While touch is intercepted this change gets no refresh here; it is dropped, not queued.
        if (!fragment.isTouchIntercepting) {
            fragment.homeLoadBinding?.flushPendingPage() ?: (fragment.presenter as StatisticsPresenter).refreshHome()
        }
    }
}
