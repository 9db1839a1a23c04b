package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.overview.DataOverview
import kotlin.jvm.internal.Ref

/**
 * The statistics page's observers of its two lists (built as the page builds them): (flag, page) hears the chart
 * list and lays the chart cards out again; (page, flag) hears the overview list and shows its items. The flag says
 * whether the list already held a value when observing began (a replay of the last value); it is cleared by the
 * first value heard.
 */
class StatisticsDataObserver private constructor(
    private val fragment: StatisticsFragment,
    private val hadValue: Ref.BooleanRef,
    private val overview: Boolean,
) : (List<*>?) -> Any? {

    /** The chart list's observer. */
    constructor(hadValue: Ref.BooleanRef, fragment: StatisticsFragment) : this(fragment, hadValue, false)

    /** The overview list's observer. */
    constructor(fragment: StatisticsFragment, hadValue: Ref.BooleanRef) : this(fragment, hadValue, true)

    override fun invoke(list: List<*>?): Any? {
        hadValue.element = false
        if (list == null) return Unit
        if (overview) {
            val items = fragment.viewModel.overviewItems
            items.clear()
            items.addAll(list.filterIsInstance<DataOverview>())
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.updateChartItemVisibility()
        }
        return Unit
    }
}
