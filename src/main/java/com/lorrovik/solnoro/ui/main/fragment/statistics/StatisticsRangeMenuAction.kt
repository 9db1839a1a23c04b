package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.MenuItem

/**
 * An item of the statistics page's range menu (StatisticsClickListener case 10): [entry] is the item's (title, range
 * code) pair. Case 29 (the only one built) makes the code the page's range, shows the title on the range line and
 * reloads the page.
 */
class StatisticsRangeMenuAction(
    private val caseIndex: Int,
    private val fragment: StatisticsFragment,
    private val entry: Pair<*, *>,
) : (MenuItem) -> Any? {

    override fun invoke(item: MenuItem): Any? {
        when (caseIndex) {
            29 -> {
                fragment.viewModel.rangeType = entry.second as Int
                fragment.binding.textViewBuyInfo.text = entry.first as CharSequence
                fragment.refreshData()
            }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
        return true
    }
}
