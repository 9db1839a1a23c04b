/*
 * Forwards results from the statistics presenter to its view, choosing rank items or plain
 * statistics by arity.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

internal class StatisticsFunction(
    private val p: StatisticsPresenter,
    private val arity: Int,
) : (Any?) -> Unit {

    // arity selects which view callback this function feeds
    override fun invoke(args: Any?) {
        val view = p.view
        when (arity) {
            0 -> {
                // Arity 0 expects a Triple of sort, count and list; the list is re-sorted before
                // display.
                val (sort, count, list) = (args as Triple<String, Long, List<Statistics>>)
                view?.updateRankItems(
                    sort,
                    count,
                    list.sortedWith(RankItemComparator())
                )
            }
            else -> {
                view?.updateStatistics((args as List<Statistics>))
            }
        }

    }
}
