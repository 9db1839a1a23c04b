/*
 * Moves a chart item from one list position to another, renumbers every item and saves the list.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics

/**
 * @desc : 处理图表拖拽排序
 */
class ChartItemMoveHandler(val activity: StatisticsChartSettingActivity) :
    Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) {
        val stateVM = activity.viewModel
        if (from == to) {
            return
        }
        stateVM.chartItems.apply {
            add(to, removeAt(from))
            // Rewrites each index to its new position. For example, moving 0 to 2 in [A,B,C] gives
            // [B,C,A] with indices 0, 1 and 2.
            forEachIndexed { index, statisticsChartItem ->
                this[index] = statisticsChartItem.copy(
                    index = index
                )
            }
        }
        stateVM.saveChartItems()
    }
}
