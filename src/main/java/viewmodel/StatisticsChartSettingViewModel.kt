package viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ChapterStateHolder

/**
 * Order and visibility of the statistics charts (StatisticsChartSettingActivity). The list starts
 * from the saved chart config; every change is saved at once, so the statistics page reads it on
 * its next start.
 */
class StatisticsChartSettingViewModel : ViewModel() {

    sealed class Action {
        class Move(val from: Int, val to: Int) : Action()

        /** Shows a hidden chart, or hides a shown one. */
        class ResetOrResetAll(val id: String) : Action()
    }

    val chartItems: SnapshotStateList<StatisticsChartItem> = mutableStateListOf()

    init {
        val saved = App.preferences.statisticsChartConfig.orEmpty().sortedBy { it.order }
        val savedIds = saved.map { it.id }
        // Saved items keep their place; charts the config does not know yet follow, shown.
        chartItems.addAll(saved.filter { it.id in ChapterStateHolder.FIELDS })
        ChapterStateHolder.FIELDS.filter { it !in savedIds }.forEach {
            chartItems.add(StatisticsChartItem(it, titleOf(it)))
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Move -> {
                if (action.from !in chartItems.indices || action.to !in chartItems.indices) return
                chartItems.add(action.to, chartItems.removeAt(action.from))
            }
            is Action.ResetOrResetAll -> {
                val index = chartItems.indexOfFirst { it.id == action.id }
                if (index < 0) return
                val item = chartItems[index]
                chartItems[index] = item.copy(isVisible = !item.isVisible)
            }
        }
        chartItems.forEachIndexed { index, item -> item.order = index }
        App.preferences.saveStatisticsChartConfig(chartItems.toList())
    }

    private fun titleOf(id: String): Int = when (id) {
        "reading_time" -> R.string.statistics_chart_reading_time
        "note_count" -> R.string.statistics_chart_note_count
        "note_tag" -> R.string.statistics_chart_note_tag
        "read_done_count" -> R.string.statistics_chart_read_done_count
        "read_word_count" -> R.string.statistics_chart_read_word_count
        "book_status" -> R.string.statistics_chart_book_status
        "book_source" -> R.string.statistics_chart_book_source
        "book_purchase" -> R.string.statistics_chart_book_purchase
        else -> R.string.statistics_chart_book_tag
    }
}
