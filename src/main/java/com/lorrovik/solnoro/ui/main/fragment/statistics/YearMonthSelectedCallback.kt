package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.App
import java.util.Calendar

/**
 * The statistics page's year-month picker callback ([YearMonthPickerView.selectedCallback]): the picked range's start
 * and end, and whether all years were picked. Case 0 (the only one built) keeps the pick as the page's last pick
 * (month 0 for a whole year; year and month 0 for all years, as nothing picked) and reloads the page.
 */
class YearMonthSelectedCallback(
    private val caseIndex: Int,
    private val fragment: StatisticsFragment,
) : (Long, Long, Boolean) -> Unit {

    override fun invoke(start: Long, end: Long, all: Boolean) {
        when (caseIndex) {
            0 -> {
                val from = Calendar.getInstance().apply { timeInMillis = start }
                val to = Calendar.getInstance().apply { timeInMillis = end }
                val sameMonth = from.get(Calendar.YEAR) == to.get(Calendar.YEAR) &&
                    from.get(Calendar.MONTH) == to.get(Calendar.MONTH)
                when {
                    all -> App.getSetting().setPickYearMonth(0, 0)
                    sameMonth -> App.getSetting().setPickYearMonth(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1)
                    else -> App.getSetting().setPickYearMonth(from.get(Calendar.YEAR), 0)
                }
                fragment.refreshData()
            }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
    }
}
