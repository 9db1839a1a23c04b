package heatchart

import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.widget.chart.HistoryChart
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment

/**
 * Reloads the chart's days after its data changed, with the year, month and data type it shows;
 * a chart whose parent page loads it ("parent_managed") is left to that page.
 */
internal fun HeatChartFragment.reloadChart() {
    if (isParentManaged()) return
    presenter?.loadData(viewModel.startDate, viewModel.endDate, viewModel.chartSettings)
}

/**
 * The heat chart page's event observers by [kind]: 0 reading-time records changed and 1 a check-in
 * was made; both reload the chart.
 */
class HeatChartStatisticsCallback(
    private val fragment: HeatChartFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0, 1 -> fragment.reloadChart()
        }
    }
}

/**
 * The heat chart page's callbacks by [kind]: 0 the heat chart settings changed (an event
 * observer: the chart takes the new colours and data type and reloads); 1 the chart's controller.
 */
class HeatChartViewCreator(
    private val fragment: HeatChartFragment,
    private val kind: Int,
) : (Any?) -> Unit, HistoryChart.Controller {
    override fun invoke(event: Any?) {
        if (kind == 0) {
            fragment.applyChartTheme()
            fragment.viewModel.chartSettings = fragment.component.heatChartStatisticsDataType
            fragment.reloadChart()
        }
    }

    /** No file says what a tap on a day opens; the tap is taken and nothing more happens. */
    override fun onItemClick(item: ExportFlags) {
    }
}
