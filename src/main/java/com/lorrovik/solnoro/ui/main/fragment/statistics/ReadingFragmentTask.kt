package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.View

/**
 * Steps of the reading page run on its views, by [index]: 1 reveals the chart's empty view once
 * both book sections have loaded and it has been laid out.
 */
class ReadingFragmentTask(
    private val fragment: ReadingFragment,
    private val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            1 -> fragment.binding.chartEmptyView.visibility = View.VISIBLE
        }
    }
}
