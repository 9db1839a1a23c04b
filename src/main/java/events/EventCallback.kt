package events

import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import heatchart.reloadChart

/**
 * Event observers by [kind]; 2 is the heat chart page's "what the chart shows changed": the data
 * type sent with the event (or, without one, the stored setting) is taken and the chart reloads.
 */
class EventCallback(
    private val kind: Int,
    private val fragment: HeatChartFragment,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (kind == 2) {
            fragment.viewModel.chartSettings = event as? Int ?: fragment.component.heatChartStatisticsDataType
            fragment.reloadChart()
        }
    }
}
