/*
 * Formats chart values, pie labels and bar labels, choosing the format by an integer mode. Each
 * callback handles only some modes. Any other mode falls back to the `ValueFormatter` default.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.common.utils.extensions.joinDurationUnits
import units.withUnit

class StatisticsValueFormatter : ValueFormatter {

    /**
     * Modes 0, 4 and 8 affect `getFormattedValue`. Modes 1, 2, 3 and 5 affect pie labels, and
     * modes 6 and 7 affect bar labels.
     */
    private val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    // 固定使用 mode 7：柱子标签走 StatisticsFragment.formatCount
    constructor(fragment: StatisticsFragment) {
        mode = 7
    }

    override fun getFormattedValue(value: Float): String {
        return when (mode) {
            0 -> value.toInt().withUnit("日")
            // Zero values get an empty label. Other values are cut to Int, so 3.9 shows as 3.
            4 -> if (value == 0f) "" else value.toInt().withUnit("条")
            // The value is cut to Long before the units are joined.
            8 -> joinDurationUnits(value.toLong())
            else -> super.getFormattedValue(value)
        }
    }

    override fun getPieLabel(cumulativeValue: Float, pieEntry: PieEntry): String {
        return when (mode) {
            // In these modes each `PieEntry.data` must be a String, or the cast throws
            // `ClassCastException`.
            1, 2, 3, 5 -> {
                // 扇区文字直接取自 entry 的 data
                pieEntry.data as String
            }
            else -> super.getPieLabel(cumulativeValue, pieEntry)
        }
    }

    override fun getBarLabel(entry: BarEntry): String {
        return when (mode) {
            6 -> {
                if (entry.y == 0f) "" else entry.y.toInt().withUnit("本")
            }
            7 -> {
                if (entry.y == 0f) "" else {
                    // The bar value is cut to Long before `formatCount`, so 12.7 is formatted as
                    // 12.
                    StatisticsFragment.formatCount(entry.y.toLong())
                }
            }
            else -> super.getBarLabel(entry)
        }
    }
}
