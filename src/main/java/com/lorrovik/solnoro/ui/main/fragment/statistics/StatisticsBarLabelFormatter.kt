/*
 * Builds bar labels that join the bar's amount with the count stored at the same index in the view
 * model's `barEntries`. Zero amounts get no label.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarEntry
import labels.joinAmountUnit
import labels.joinCountUnit
import app.ui.support.formatDecimal

class StatisticsBarLabelFormatter(
    private val entries: List<BarEntry>,
    private val fragment: StatisticsFragment
) : ValueFormatter() {

    override fun getBarLabel(entry: BarEntry): String {
        // `indexOf` matches by equality, so the label's position comes from this formatter's own
        // list.
        val index = entries.indexOf(entry)
        // 同一位置的数量（"，N本"），拼在金额后面
        val noteCount = if (index < fragment.viewModel.barEntries.size) {
            fragment.viewModel.barEntries[index].y.toInt().joinCountUnit("，", "本")
        } else {
            ""
        }
        // A zero amount gives an empty label even when the count at that index is nonzero.
        return if (entry.y == 0f) "" else formatDecimal(entry.y).joinAmountUnit("元", noteCount)
    }
}
